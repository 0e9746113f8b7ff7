// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the SDK's logger, writing to Android's log.
package com.usercentrics.sdk.core.util

import android.util.Log

class UCLogger {

    fun debug(message: String?, cause: Throwable? = null) {
        Log.d(TAG, message ?: "", cause)
    }

    fun error(message: String?, cause: Throwable? = null) {
        Log.e(TAG, message ?: "", cause)
    }

    private companion object {
        const val TAG = "Usercentrics"
    }
}
