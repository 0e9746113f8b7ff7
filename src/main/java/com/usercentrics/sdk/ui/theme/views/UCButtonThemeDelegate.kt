/*
 * Styles a button by first resetting its label to the theme's bold font and body size with no
 * forced caps, then applying the customization's background, its corner radius and, when it
 * parses, its text color.
 */
package com.usercentrics.sdk.ui.theme.views

import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.extensions.tryToParseColor
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCButtonThemeDelegate : UCButtonTheme {

    /**
     * Resolved on first use, so the shared theme is looked up only when a button is first styled.
     */
    private val theme: UCTheme by lazy { UCTheme.get() }

    private fun addBaseStyle(view: UCButton) {
        view.ucButtonText.run {
            isAllCaps = false
            setTypeface(theme.fonts.font, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body.toFloat())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                letterSpacing = 0.0.toFloat()
            }
        }
    }

    override fun style(view: UCButton, customization: UCCustomizationColorButton) {
        addBaseStyle(view)
        view.setCustomBackground(customization.background, customization.cornerRadius)
        // An unparsable color leaves the label's current text color unchanged.
        customization.text.tryToParseColor()?.let {
            view.ucButtonText.setTextColor(it)
        }
    }
}
