/*
 * Inflates a layout with this group's layout params without attaching it; the caller adds the
 * view.
 */
package quadalia.myo2.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}
