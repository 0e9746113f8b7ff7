package app.alerts.model

import app.support.LayoutHelper
import com.google.gson.annotations.SerializedName
import model.Model

/**
 * Contains element around background.
 */
class AlertBackground : Model() {
    companion object {
        /**
         * Shared instance with every field unset, so alertStyle is HINT and isDark() is false.
         */
        private val EMPTY = AlertBackground()
        val empty: AlertBackground
            get() = EMPTY
    }

    enum class AlertStyle {
        HINT,
        WARNING,
        SUCCESS,
        DANGER
    }

    @SerializedName("alertStyle")
    private var alertStyleOrNull: AlertStyle? = null

    val alertStyle: AlertStyle
        get() {
            // A missing style falls back to HINT, so callers never see null.
            return alertStyleOrNull ?: AlertStyle.HINT
        }

    @SerializedName("gradient")
    val gradient: List<String>? = null

    @SerializedName("light")
    val light: ThemeColors? = null

    @SerializedName("dark")
    val dark: ThemeColors? = null

    fun isDark(): Boolean {
        // Only the first parsed gradient color decides; a null or empty gradient counts as not
        // dark.
        return gradient != null && gradient.isNotEmpty() && !LayoutHelper.isLightColor(gradientColorList[0])
    }

    /**
     * A list of colors extracted from the String.
     */
    val gradientColorList: List<Int>
        get() {
            return ThemeColors.parseColorList(gradient)
        }

    /**
     * Light Mode color as HEX number and ARGB color encoding
     */
    val lightColor: Int?
        get() {
            // Null when light is absent, its color is absent, or the color fails to parse.
            return light?.color?.let { ThemeColors.parseColorOrNull(it) }
        }

    /**
     * A list of Light Mode gradient colors extracted from the string as HEX number and ARGB color encoding.
     */
    val lightGradientColorList: List<Int>
        get() {
            return ThemeColors.parseColorList(light?.gradient)
        }
}
