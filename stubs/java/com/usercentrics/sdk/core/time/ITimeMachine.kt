// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the clock that the SDK reads the current time from (milliseconds).
package com.usercentrics.sdk.core.time

interface ITimeMachine {
    fun now(): Long
}
