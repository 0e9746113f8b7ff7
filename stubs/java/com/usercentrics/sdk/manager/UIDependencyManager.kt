// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): what the core hands to the predefined UI.
package com.usercentrics.sdk.manager

import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.api.UCCookieInformationApi

interface UIDependencyManager {
    val logger: UCLogger
    val cookieInformationApi: UCCookieInformationApi
}
