// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the styles that the theme applies to the predefined UI's text and image views.
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView

interface UCTextViewTheme {
    fun styleBody(view: UCTextView, isBold: Boolean = false, isAccent: Boolean = false)
    fun styleSectionTitle(view: UCTextView)
    fun styleSelectedTab(view: UCTextView)
    fun styleSmall(view: UCTextView, isUnderline: Boolean = false, isBold: Boolean = false, isSecondary: Boolean = false)
    fun styleTab(view: UCTextView)
    fun styleTiny(view: UCTextView)
    fun styleTitle(view: UCTextView)
    fun styleUnselectedTab(view: UCTextView)
}

interface UCImageViewTheme {
    fun styleAccent(view: UCImageView)
    fun styleTextIcon(view: UCImageView)
}
