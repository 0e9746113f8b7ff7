// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// what the cookie information dialog gets its texts and a service's storage disclosures from.
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.settings.UCDeviceStorageContent

/** The texts of the cookie information dialog. */
class UCCookieInformationLabels(val titleDetailed: String, val loading: String, val error: String, val tryAgain: String)

interface UCCookieInformationApi {
    fun cookieInformationLabels(): UCCookieInformationLabels?
    fun getCookiesInfo(url: String, success: (List<UCDeviceStorageContent>) -> Unit, error: () -> Unit)
}
