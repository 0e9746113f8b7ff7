/*
 * Holds the label, click action and style that UCLink.bind applies.
 */
package com.usercentrics.sdk.ui.components

internal class UCLinkPM(
        val label: String,
        val callback: () -> Unit,
        val style: UCLinkStyle
)
