/*
 * Runs a block on the main thread after a delay, and keeps at most one block pending per Timer.
 */
package com.usercentrics.sdk

import android.os.Handler
import android.os.Looper

internal class Timer {
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: RunnableWrapper? = null

    fun start(intervalMillis: Long, block: () -> Unit) {
        // Cancelling the earlier runnable first means a second start replaces the pending block
        // rather than adding a second one.
        stop()

        runnable = RunnableWrapper(block).also { newRunnable ->
            handler.postDelayed(newRunnable, intervalMillis)
        }
    }

    fun stop() {
        // Only the runnable this Timer posted is removed, and stop does nothing if none is
        // pending.
        runnable?.let(handler::removeCallbacks)
        runnable = null
    }
}
