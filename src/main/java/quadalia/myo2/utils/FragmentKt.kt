/*
 * Gives fragments a main-thread extension wrapping the fragment in AutoClearedValue.
 */
package quadalia.myo2.utils

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment

@MainThread
inline fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> {
    return AutoClearedValue(this)
}
