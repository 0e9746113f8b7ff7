// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// padding, size and theme helpers of the predefined UI.s views.
package com.usercentrics.sdk.ui.extensions

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View

/** dp to whole pixels for the context's display. */
internal fun dpToPx(dp: Int, context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

/** Sets the top and bottom padding, keeping left and right. */
internal fun setVerticalPadding(view: View, padding: Int) {
    view.setPadding(view.paddingLeft, padding, view.paddingRight, padding)
}

/** Sets the left and right padding, keeping top and bottom. */
internal fun View.setHorizontalPadding(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

/** Sets the right padding, keeping the others. */
internal fun View.setPaddingRight(padding: Int) {
    setPadding(paddingLeft, paddingTop, padding, paddingBottom)
}

/** The context under a Material Components theme, which the predefined UI's views (tabs, dialogs) need. */
internal fun Context.themed(): Context =
    ContextThemeWrapper(this, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
