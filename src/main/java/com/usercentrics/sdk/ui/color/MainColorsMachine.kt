/*
 * Makes lighter tints of one color by blending it with white. color100 is the parsed base color
 * turned back to hex. color80, color16 and color2 keep 80%, 16% and 2% of the base, and white
 * fills the rest.
 */
package com.usercentrics.sdk.ui.color

import kotlin.math.floor

internal class MainColorsMachine: ColorsMachine {

    // region PRIVATE PROPERTIES

    private val white = Color(255, 255, 255)

    // endregion

    // region PRIVATE FUNCTIONS

    private fun shadedColorBy(baseColor: Color, percentage: Double): String {
        // Mixes the base color with white by the given weight
        val newPercent = ((percentage * 2) - 1 + 1) / 2

        // newPercent works out to percentage itself, so each channel is floor(base*p + 255*(1-p)).
        // For red 0, p 0.80 gives floor(51.0)=51 and p 0.16 gives floor(214.2)=214.
        val red = floor((baseColor.red * newPercent) + (white.red * (1 - newPercent)))
        val green = floor((baseColor.green * newPercent) + (white.green * (1 - newPercent)))
        val blue = floor((baseColor.blue * newPercent) + (white.blue * (1 - newPercent)))

        return Color(red.toInt(), green.toInt(), blue.toInt()).toHex()
    }

    // endregion

    // region PUBLIC FUNCTIONS

    override fun generateShadedColor(baseHexColor: String): UCShadedColor {
        val baseColor = Color.fromHex(baseHexColor)

        return UCShadedColor(
            color100 = baseColor.toHex(),
            color80 = shadedColorBy(baseColor, 0.80),
            color16 = shadedColorBy(baseColor, 0.16),
            color2 = shadedColorBy(baseColor, 0.02)
        )
    }

    // endregion
}
