/*
 * Lets a TextView show a string with HTML markup as styled text.
 */
package com.usercentrics.sdk.ui.extensions

import android.widget.TextView
import androidx.core.text.HtmlCompat

internal fun TextView.setTextFromHtml(text: String) {
    setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
}
