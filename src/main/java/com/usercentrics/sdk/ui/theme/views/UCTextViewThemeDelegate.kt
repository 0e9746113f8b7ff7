/*
 * Applies the theme's font, text sizes and palette colors to text views for each role: body,
 * section title, small, tiny, title and tabs. Each method reads the lazily resolved shared theme
 * and sets typeface, color and size directly on the view. styleSelectedTab and styleUnselectedTab
 * change only the weight, so tab colors come from the state list that styleTab sets.
 */
package com.usercentrics.sdk.ui.theme.views

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.theme.UCColorPalette
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCTextViewThemeDelegate : UCTextViewTheme {

    private val theme: UCTheme by lazy { UCTheme.get() }
    /**
     * Lazily reads the palette from the lazily resolved theme, so both are resolved on the first
     * styling call.
     */
    private val colorPalette: UCColorPalette by lazy { theme.colorPalette }

    override fun styleBody(view: UCTextView, isBold: Boolean, isAccent: Boolean) {
        if (isBold) {
            view.setTypeface(theme.fonts.font, Typeface.BOLD)
        } else {
            view.setTypeface(theme.fonts.font)
        }
        view.setTextColor(if (isAccent) colorPalette.color100 else colorPalette.text100)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body.toFloat())
        // Assigning rather than or-ing replaces every paint flag, so an underline set earlier by
        // styleSmall is cleared.
        view.paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    override fun styleSectionTitle(view: UCTextView) {
        view.run {
            setTypeface(theme.fonts.font, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body.toFloat())
            setTextColor(colorPalette.text100)
            paintFlags = Paint.ANTI_ALIAS_FLAG
        }
    }

    /**
     * Changes the weight only, and the color follows the selected state through the list set by
     * styleTab.
     */
    override fun styleSelectedTab(view: UCTextView) {
        view.setTypeface(theme.fonts.font, Typeface.BOLD)
    }

    override fun styleSmall(view: UCTextView, isUnderline: Boolean, isBold: Boolean, isSecondary: Boolean) {
        if (isBold) {
            view.setTypeface(theme.fonts.font, Typeface.BOLD)
        } else {
            view.setTypeface(theme.fonts.font)
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.small.toFloat())
        view.setTextColor(if (isSecondary) colorPalette.text80 else colorPalette.text100)
        // Anti-aliasing is always kept: isUnderline true gives ANTI_ALIAS_FLAG or
        // UNDERLINE_TEXT_FLAG, and false gives anti-aliasing alone.
        view.paintFlags = Paint.ANTI_ALIAS_FLAG.let {
            if (isUnderline) it or Paint.UNDERLINE_TEXT_FLAG else it
        }
    }

    override fun styleTab(view: UCTextView) {
        // A color state list uses the first matching entry, so a selected view matches the first
        // row and gets color100, and any other view matches the negated row and gets text100.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )
        val colors = intArrayOf(colorPalette.color100, colorPalette.text100)
        val colorStateList = ColorStateList(states, colors)
        view.run {
            isAllCaps = false
            gravity = Gravity.CENTER_HORIZONTAL
            setTypeface(theme.fonts.font)
            setTextColor(colorStateList)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body.toFloat())
        }
    }

    override fun styleTiny(view: UCTextView) {
        view.run {
            setTypeface(theme.fonts.font)
            setTextColor(colorPalette.text80)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.tiny.toFloat())
            paintFlags = Paint.ANTI_ALIAS_FLAG
        }
    }

    override fun styleTitle(view: UCTextView) {
        view.run {
            setTypeface(theme.fonts.font, Typeface.BOLD)
            setTextColor(colorPalette.text100)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.title.toFloat())
            paintFlags = Paint.ANTI_ALIAS_FLAG
        }
    }

    override fun styleUnselectedTab(view: UCTextView) {
        view.setTypeface(theme.fonts.font)
    }
}
