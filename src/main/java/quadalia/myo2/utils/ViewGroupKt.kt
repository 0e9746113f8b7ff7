/*
 * Inflates a layout using this group's layout params without attaching the result.
 */
package quadalia.myo2.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate2(@LayoutRes layoutId: Int): View {
    val inflater = LayoutInflater.from(context)
    return inflater.inflate(layoutId, this, false)
}
