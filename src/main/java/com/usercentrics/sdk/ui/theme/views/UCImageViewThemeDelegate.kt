/*
 * Tints image views with the theme's palette color100, and the accent and text icon styles apply
 * the same color and blend mode.
 */
package com.usercentrics.sdk.ui.theme.views

import android.graphics.PorterDuff
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCImageViewThemeDelegate : UCImageViewTheme {

    /**
     * Looked up lazily on the first styling call.
     */
    private val theme: UCTheme by lazy { UCTheme.get() }

    override fun styleAccent(view: UCImageView) {
        // SRC_IN paints the palette color over the image's opaque area.
        view.setColorFilter(theme.colorPalette.color100, PorterDuff.Mode.SRC_IN)
    }

    override fun styleTextIcon(view: UCImageView) {
        view.setColorFilter(theme.colorPalette.color100, PorterDuff.Mode.SRC_IN)
    }
}
