package bufferutil

import okio.Buffer
import okio.Options
import okio.Segment
import okio.asUtf8ToByteArray

/**
 * Lowercase hex digit bytes, where entry n is the digit for the value n.
 */
val HEX_DIGITS =
    "0123456789abcdef".asUtf8ToByteArray()

/**
 * Compares [bytes] from [bytesOffset] until [bytesLimit] with the data starting at [segmentPos]
 * in [segment], following the chain of segments when one runs out.
 */
fun rangeEquals(
    segment: Segment,
    segmentPos: Int,
    bytes: ByteArray,
    bytesOffset: Int,
    bytesLimit: Int
): Boolean {
    var current = segment
    var pos = segmentPos
    var limit = current.limit
    var data = current.data

    var i = bytesOffset
    while (i < bytesLimit) {
        // The caller must guarantee that bytesLimit - bytesOffset bytes follow segmentPos. No
        // end-of-chain check is made here.
        if (pos == limit) {
            current = current.next!!
            data = current.data
            pos = current.pos
            limit = current.limit
        }
        if (data[pos] != bytes[i]) {
            return false
        }
        pos++
        i++
    }
    return true
}

/**
 * Reads the text before the line break at [newline] and consumes the break, which is either
 * "\n" or "\r\n".
 */
fun Buffer.readUtf8LineEndingAt(newline: Long): String {
    // A '\r' just before the '\n' belongs to the break. For "ab\r\n", newline is 3, so "ab" is
    // read and 2 bytes are skipped. The newline > 0 check avoids reading before the start.
    if (newline > 0L && this[newline - 1] == '\r'.code.toByte()) {
        val line = readUtf8(newline - 1)
        skip(2L)
        return line
    }
    val line = readUtf8(newline)
    skip(1L)
    return line
}

/**
 * Walks the trie of [options] over the buffered bytes and returns the index of the matching
 * option, or -1 when none matches. When the buffer ends before a decision can be made, -2 is
 * returned if [selectTruncated] is set.
 */
fun Buffer.selectOptionIndex(options: Options, selectTruncated: Boolean = false): Int {
    // An empty buffer matches no option, and it counts as truncated when asked.
    val head = this.head ?: return if (selectTruncated) -2 else -1

    var segment: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit

    val trie = options.trie
    var triePos = 0
    var prefixIndex = -1

    navigate@ while (true) {
        // Each trie node starts with two ints: the scan or select header, then the option index
        // matched if input stops here (-1 for none).
        val scanOrSelect = trie[triePos++]
        val possiblePrefixIndex = trie[triePos++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        // Input is exhausted at this node, so the result comes from the truncated or prefix case
        // below.
        if (segment == null) {
            break@navigate
        }

        val nextStep: Int
        if (scanOrSelect < 0) {
            // A negative entry is a run of bytes that must all match in order.
            val scanLimit = triePos + -1 * scanOrSelect
            while (true) {
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[triePos++]) {
                    return prefixIndex
                }
                val scanComplete = triePos == scanLimit

                // Segments form a ring, so returning to head means every buffered byte has been
                // read.
                if (pos == limit) {
                    segment = segment!!.next!!
                    pos = segment.pos
                    data = segment.data
                    limit = segment.limit
                    if (segment === head) {
                        // The input ended mid-scan, so no decision can be made.
                        if (!scanComplete) {
                            break@navigate
                        }
                        segment = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // A non-negative entry lists the bytes that may follow, then where each one leads.
            val byte = data[pos++].toInt() and 0xff
            val selectLimit = triePos + scanOrSelect
            while (true) {
                if (triePos == selectLimit) {
                    // No listed byte matched, so the longest option matched so far is returned, or
                    // -1.
                    return prefixIndex
                }
                if (byte == trie[triePos]) {
                    nextStep = trie[triePos + scanOrSelect]
                    break
                }
                triePos++
            }

            if (pos == limit) {
                segment = segment.next!!
                pos = segment.pos
                data = segment.data
                limit = segment.limit
                if (segment === head) {
                    segment = null
                }
            }
        }

        // A non-negative step is a matched option index. A negative step is the negated trie
        // position of the next node.
        if (nextStep >= 0) {
            return nextStep
        }
        triePos = -nextStep
    }

    // When selectTruncated is set, -2 wins even if a shorter option already matched.
    if (selectTruncated) {
        return -2
    }
    return prefixIndex
}
