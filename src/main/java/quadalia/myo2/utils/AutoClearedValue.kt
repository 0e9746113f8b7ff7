package quadalia.myo2.utils

import androidx.fragment.app.Fragment

/**
 * T is bounded to Any, so the held value is never nullable.
 */
fun <T: Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
