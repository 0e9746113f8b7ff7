/*
 * Loads an icon drawable whose resource id each subclass supplies, then tints it with the theme's
 * text80 color so the icon follows the current palette.
 */
package com.usercentrics.sdk.ui.components.drawable

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.usercentrics.sdk.ui.theme.UCColorPalette
import com.usercentrics.sdk.ui.theme.UCTheme

internal abstract class ColoredIconDrawable {
    /**
     * Lazy, so UCTheme is first read on the first getDrawable call and must be ready by then;
     * after that this instance keeps the same palette.
     */
    private val colorPalette: UCColorPalette by lazy { UCTheme.get().colorPalette }

    fun getDrawable(context: Context): Drawable? {
        val drawable = AppCompatResources.getDrawable(context, iconResource())
        // SRC_IN keeps the icon's alpha shape and swaps its color; a null drawable is passed back
        // untouched.
        drawable?.colorFilter = PorterDuffColorFilter(colorPalette.text80, PorterDuff.Mode.SRC_IN)
        return drawable
    }

    abstract fun iconResource(): Int
}
