/*
 * Contract for turning one hex color into four lighter shades.
 */
package com.usercentrics.sdk.ui.color

internal interface ColorsMachine {
    fun generateShadedColor(baseHexColor: String): UCShadedColor
}
