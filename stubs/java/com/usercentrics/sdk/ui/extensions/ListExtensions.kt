// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// list, stack and color helpers of the predefined UI.
package com.usercentrics.sdk.ui.extensions

import java.util.LinkedList

/** Adds the list only when it holds something. */
internal fun <T> MutableList<List<T>>.addIfNotEmpty(list: List<T>) {
    if (list.isNotEmpty()) {
        add(list)
    }
}

/** The color of a hex string ("#rrggbb", "#aarrggbb"), or null when absent or not a color. */
internal fun String?.tryToParseColor(): Int? =
    if (this.isNullOrBlank()) null else runCatching { android.graphics.Color.parseColor(this) }.getOrNull()

/** Removes and returns the first element, or null when the list is empty. */
internal fun <T> LinkedList<T>.popOrNull(): T? = if (isEmpty()) null else pop()
