/*
 * Serializable result of generateShadedColor, ordered from the full base color down to a 2% tint.
 */
package com.usercentrics.sdk.ui.color

import kotlinx.serialization.Serializable

@Serializable data class UCShadedColor(
    val color100: String,
    val color80: String,
    val color16: String,
    val color2: String
)
