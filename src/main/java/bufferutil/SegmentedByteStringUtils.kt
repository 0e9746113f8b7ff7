/*
 * A binary search over a sorted IntArray range feeds segmentIndex, which reads a miss's encoded
 * insertion point back as a segment index.
 */
package bufferutil

import okio.SegmentedByteString

fun IntArray.binarySearchRange(value: Int, fromIndex: Int, toIndex: Int): Int {
    var left = fromIndex
    var right = toIndex - 1

    while (left <= right) {
        val middle = (left + right) ushr 1
        val middleVal = this[middle]

        when {
            middleVal < value -> left = middle + 1
            middleVal > value -> right = middle - 1
            else -> return middle
        }
    }
    // A miss returns minus the insertion point minus one, for example -2 when left ends at 1.
    return -left - 1
}

// Index of the segment holding [pos], found by searching the directory for [pos] + 1.
fun SegmentedByteString.segmentIndex(pos: Int): Int {
    val i = directory.binarySearchRange(pos + 1, 0, segments.size)
    return if (i >= 0) i else i.inv()
}
