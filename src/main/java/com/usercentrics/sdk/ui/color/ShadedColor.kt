/*
 * Internal holder for the same four shade strings as UCShadedColor, but not serializable.
 */
package com.usercentrics.sdk.ui.color

internal data class ShadedColor(
    val color100: String,
    val color80: String,
    val color16: String,
    val color2: String
)
