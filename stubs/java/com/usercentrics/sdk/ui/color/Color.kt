// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// an RGB color read from and written as a "#rrggbb" hex string.
package com.usercentrics.sdk.ui.color

internal class Color(val red: Int, val green: Int, val blue: Int) {

    fun toHex(): String = String.format("#%02x%02x%02x", red, green, blue)

    companion object {
        /** Reads "#rrggbb" or "#rgb" (the # may be left out). */
        fun fromHex(hex: String): Color {
            var digits = hex.trim().removePrefix("#")
            if (digits.length == 3) {
                digits = digits.map { "$it$it" }.joinToString("")
            }
            require(digits.length == 6) { "Not a hex color: $hex" }
            val value = digits.toInt(16)
            return Color((value shr 16) and 0xff, (value shr 8) and 0xff, value and 0xff)
        }
    }
}
