package app.alerts.model

import analytics3.AppLogger
import android.graphics.Color
import quadalia.myo2.utils.StringUtils
import com.google.gson.annotations.SerializedName
import model.Model

/**
 * Contains element around color.
 */
class ThemeColors(
    @field:SerializedName("gradient") val gradient: List<String>,
    @field:SerializedName("color") val color: String,
    @field:SerializedName("image") val image: String
) : Model() {
    companion object {
        /**
         * Convert a string to a color or null.
         * @param colorString A string to be converted to a color
         */
        fun parseColorOrNull(colorString: String) : Int? {
            // Empty input returns null without logging, which also guarantees colorString[0] below
            // exists.
            if (StringUtils.isEmpty(colorString)) {
                return null
            }

            var result: Int? = null
            try {
                result = Color.parseColor(colorString)
            } catch (e: Exception) {
                // This logs even when the '#'-prefixed retry below then succeeds.
                AppLogger.logErrorWithThrowable("Cannot toJsonObject Value to Color!", e)
            }

            // A value without a leading '#' gets a second try with one, so "FF0000" parses as
            // "#FF0000"; if that also fails the result stays null.
            if (result == null && colorString[0] != '#') {
                try {
                    result = Color.parseColor("#$colorString")
                } catch (ignored: Exception) {
                }

            }

            return result
        }

        /**
         * Convert a list of strings to a list of colors.
         * @param stringList A list of strings to be converted to a list of colors
         */
        fun parseColorList(stringList: List<String>?) : List<Int> {
            // Entries that fail to parse are dropped, so the result can be shorter than the input;
            // a null list gives an empty list.
            val colors = ArrayList<Int>()
            if (stringList != null) {
                for (gradient in stringList) {
                    val color = parseColorOrNull(gradient)
                    if (color != null) {
                        colors.add(color)
                    }
                }
            }
            return colors.toList()
        }
    }
}
