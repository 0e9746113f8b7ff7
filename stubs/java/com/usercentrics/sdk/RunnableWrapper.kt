// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// a Runnable that runs a Kotlin block (so that the same instance can be posted and removed again).
package com.usercentrics.sdk

internal class RunnableWrapper(private val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}
