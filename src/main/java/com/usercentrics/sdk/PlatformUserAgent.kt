/*
 * Builds UCUserAgentInfo from the device's Android SDK level, the build's sdk_version, the app
 * package name and the predefined UI flag.
 */
package com.usercentrics.sdk

import android.content.Context
import android.os.Build
import com.usercentrics.sdk.models.common.UCUserAgentInfo

internal fun platformUserAgent(context: Context?, predefinedUIFlag: Boolean?): UCUserAgentInfo {
    // A null context ends in IllegalArgumentException because the package name is read from it.
    val ctx = context
        ?: throw IllegalArgumentException("The provided application context *must* not be null")

    return UCUserAgentInfo(
        platform = "Android",
        platformVersion = Build.VERSION.SDK_INT.toString(),
        sdkVersion = BuildKonfig.sdk_version,
        appName = ctx.packageName,
        predefinedUIFlag = predefinedUIFlag
    )
}
