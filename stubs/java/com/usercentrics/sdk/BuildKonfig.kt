// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the SDK's build constants; the stand-in names itself as the version.
package com.usercentrics.sdk

internal object BuildKonfig {
    const val sdk_version = "local-stand-in"
}
