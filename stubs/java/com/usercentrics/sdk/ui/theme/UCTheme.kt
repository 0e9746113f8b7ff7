// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the predefined UI's theme: its color palette and fonts (the plain defaults below; no settings
// customization is loaded), and the text styles, which UCTextViewThemeDelegate applies.
package com.usercentrics.sdk.ui.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ProgressBar
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ui.theme.views.UCTextViewTheme
import com.usercentrics.sdk.ui.theme.views.UCTextViewThemeDelegate

/** The theme's colors (ARGB ints): accent, text at 100/80/16 percent, layer background. */
class UCColorPalette(
    val color100: Int,
    val text100: Int,
    val text80: Int,
    val text16: Int,
    val layerBackgroundColor: Int
)

/** Text sizes in sp. */
class UCFontSizes(val title: Int, val body: Int, val small: Int, val tiny: Int)

class UCFonts(val font: Typeface, val sizes: UCFontSizes)

class UCTheme internal constructor(
    val colorPalette: UCColorPalette,
    val fonts: UCFonts
) : UCTextViewTheme by UCTextViewThemeDelegate() {

    /** Tab indicator in the accent color, on the layer background. */
    fun styleTabLayout(view: TabLayout) {
        view.setSelectedTabIndicatorColor(colorPalette.color100)
        view.setBackgroundColor(colorPalette.layerBackgroundColor)
    }

    /** The spinner in the accent color. */
    fun styleProgressBar(view: ProgressBar) {
        view.indeterminateTintList = ColorStateList.valueOf(colorPalette.color100)
    }

    companion object {
        private val default = UCTheme(
            UCColorPalette(
                color100 = Color.parseColor("#0045a5"),
                text100 = Color.parseColor("#303030"),
                text80 = Color.parseColor("#595959"),
                text16 = Color.parseColor("#d6d6d6"),
                layerBackgroundColor = Color.WHITE
            ),
            UCFonts(Typeface.DEFAULT, UCFontSizes(title = 20, body = 14, small = 12, tiny = 10))
        )

        fun get(): UCTheme = default
    }
}
