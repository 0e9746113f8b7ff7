/*
 * Switches a view between visible and gone, never invisible, from a boolean.
 */
@file:JvmName("ViewVisibilityKt")

package quadalia.myo2.utils

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
