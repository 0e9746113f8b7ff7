/*
 * Computes how many UTF-16 chars the first maxChars code points of a byte array occupy, rejecting
 * malformed or unwanted text. The scan makes one pass: it sorts each lead byte by its high bits,
 * checks the continuation bytes, and rebuilds the code point by XOR against fixed masks. Runs of
 * single-byte code points are consumed in an inner loop, while each longer form is validated and
 * then counted. utf8Prefix and hexDigitValue only forward to utf8PrefixLength and hexDigitToInt.
 */
package bufferutil

import okio.ByteString
import okio.Buffer

fun utf8Prefix(bs: ByteArray, i: Int) = utf8PrefixLength(bs, i)

fun hexDigitValue(c: Char) = hexDigitToInt(c)

val HEX_DIGIT_CHARS = "0123456789abcdef".toCharArray()

/**
 * Either case is accepted, so 'B' gives 'B' - 'A' + 10 = 11; anything outside the three ranges
 * throws.
 */
fun hexDigitToInt(c: Char): Int {
    return when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

/**
 * endIndex is exclusive, so the range 2 to 5 writes three bytes starting at data[2].
 */
fun ByteString.writeRangeTo(buffer: Buffer, beginIndex: Int, endIndex: Int) {
    buffer.write(data, beginIndex, endIndex - beginIndex)
}

// Masks that strip the UTF-8 lead and continuation bits while decoding a code point.
private const val MASK_2BYTES = 0xf80
private const val MASK_3BYTES = 0xfffe1f80.toInt()
private const val MASK_4BYTES = 0x381f80

/**
 * Returns the number of UTF-16 chars used by the first [maxChars] code points of [bs], or the
 * chars of all of [bs] if it has fewer code points.
 *
 * Returns -1 if malformed UTF-8, a control character other than '\n' and '\r', or U+FFFD is
 * found before that point.
 */
fun utf8PrefixLength(
    bs: ByteArray,
    maxChars: Int
): Int {
    val size = bs.size
    var index = 0
    // charCount is measured in UTF-16 units while codePoints counts code points, so a
    // supplementary character adds 2 to the first and 1 to the second.
    var charCount = 0
    var codePoints = 0

    while (index < size) {
        val b0 = bs[index].toInt()

        // b0 is the signed byte, so 0 to 127 is ASCII and every multi-byte lead or continuation
        // byte is negative.
        if (b0 >= 0) {
            // A run of single-byte code points is consumed in one go.
            var b = b0
            index++
            while (true) {
                // The check runs before counting: with maxChars 2 and "abc", the third test sees 2
                // and returns charCount 2 without inspecting 'c'.
                if (codePoints++ == maxChars) {
                    return charCount
                }
                // Only \n and \r pass among control characters; a tab (9) or DEL (127) makes the
                // whole result -1.
                if (b != '\n'.code && b != '\r'.code && (b in 0 until 32 || b in 127 until 160) || b == 0xfffd) {
                    return -1
                }
                charCount += if (b < 0x10000) 1 else 2
                if (index >= size) {
                    break
                }
                b = bs[index].toInt()
                // A negative byte ends the ASCII run and hands control back to the outer loop
                // without advancing index.
                if (b < 0) {
                    break
                }
                index++
            }
            continue
        }

        // The sign-extended lead shifts to -2 for 110xxxxx, for example 0xC3 (-61) shr 5 = -2.
        if (b0 shr 5 == -2) {
            // Two bytes of character data.
            if (size <= index + 1) {
                // A truncated or malformed sequence still yields charCount when exactly maxChars
                // code points were already taken, since the bad bytes lie past the requested
                // prefix.
                return if (codePoints == maxChars) charCount else -1
            }
            val b1 = bs[index + 1].toInt()
            if ((b1 and 0xc0) != 0x80) {
                return if (codePoints == maxChars) charCount else -1
            }
            // For "é" (C3 A9): (-61 shl 6) xor (-87 xor 0xF80) gives 0xE9.
            val codePoint = (b0 shl 6) xor (b1 xor MASK_2BYTES)
            // A value below 0x80 means an overlong encoding, which is treated as malformed.
            if (codePoint < 0x80) {
                return if (codePoints == maxChars) charCount else -1
            }
            if (codePoints++ == maxChars) {
                return charCount
            }
            if (codePoint != '\n'.code && codePoint != '\r'.code &&
                (codePoint in 0 until 32 || codePoint in 127 until 160) || codePoint == 0xfffd) {
                return -1
            }
            // Two- and three-byte code points stay below 0x10000, so here this always adds 1.
            charCount += if (codePoint < 0x10000) 1 else 2
            index += 2
            continue
        }

        if (b0 shr 4 == -2) {
            // Three bytes of character data.
            if (size <= index + 2) {
                return if (codePoints == maxChars) charCount else -1
            }
            val b1 = bs[index + 1].toInt()
            if ((b1 and 0xc0) != 0x80) {
                return if (codePoints == maxChars) charCount else -1
            }
            val b2 = bs[index + 2].toInt()
            if ((b2 and 0xc0) != 0x80) {
                return if (codePoints == maxChars) charCount else -1
            }
            val codePoint = (b0 shl 12) xor (b2 xor MASK_3BYTES xor (b1 shl 6))
            if (codePoint < 0x800) {
                return if (codePoints == maxChars) charCount else -1
            }
            // Surrogate values U+D800 to U+DFFF are not valid in UTF-8 and count as malformed.
            if (codePoint in 0xd800 until 0xe000) {
                return if (codePoints == maxChars) charCount else -1
            }
            if (codePoints++ == maxChars) {
                return charCount
            }
            if (codePoint != '\n'.code && codePoint != '\r'.code &&
                (codePoint in 0 until 32 || codePoint in 127 until 160) || codePoint == 0xfffd) {
                return -1
            }
            charCount += if (codePoint < 0x10000) 1 else 2
            index += 3
            continue
        }

        // Any other lead, including a stray continuation byte 10xxxxxx or bytes 0xF8 and above,
        // ends the scan here.
        if (b0 shr 3 != -2) {
            return if (codePoints == maxChars) charCount else -1
        }

        // Four bytes of character data.
        if (size <= index + 3) {
            return if (codePoints == maxChars) charCount else -1
        }
        val b1 = bs[index + 1].toInt()
        if ((b1 and 0xc0) != 0x80) {
            return if (codePoints == maxChars) charCount else -1
        }
        val b2 = bs[index + 2].toInt()
        if ((b2 and 0xc0) != 0x80) {
            return if (codePoints == maxChars) charCount else -1
        }
        val b3 = bs[index + 3].toInt()
        if ((b3 and 0xc0) != 0x80) {
            return if (codePoints == maxChars) charCount else -1
        }
        val codePoint = (b0 shl 18) xor (b3 xor MASK_4BYTES xor (b2 shl 6) xor (b1 shl 12))
        // Values past U+10FFFF lie outside Unicode.
        if (codePoint > 0x10ffff) {
            return if (codePoints == maxChars) charCount else -1
        }
        if (codePoint in 0xd800 until 0xe000) {
            return if (codePoints == maxChars) charCount else -1
        }
        // A four-byte form below 0x10000 is overlong.
        if (codePoint < 0x10000) {
            return if (codePoints == maxChars) charCount else -1
        }
        if (codePoints++ == maxChars) {
            return charCount
        }
        if (codePoint != '\n'.code && codePoint != '\r'.code &&
            (codePoint in 0 until 32 || codePoint in 127 until 160) || codePoint == 0xfffd) {
            return -1
        }
        // Every accepted four-byte code point is at least 0x10000, so it needs a surrogate pair
        // and adds 2.
        charCount += if (codePoint < 0x10000) 1 else 2
        index += 4
    }

    // Reached when the input ends before maxChars code points: "ab" with maxChars 5 returns 2, and
    // an empty array returns 0.
    return charCount
}
