// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the data that the SDK saves with a consent decision. Nothing is sent over the
// network; the stand-in keeps it on the device.
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.common.UserSessionDataConsent
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType

/** The CCPA and TCF strings that go with a decision (either may be absent). */
class GraphQLConsentString(val ccpaString: String?, val tcString: String?)

/** One decision to save: who, under which settings, what was decided and how. */
class SaveConsentsData(
    val controllerId: String,
    val settingsId: String,
    val settingsVersion: String,
    val language: String,
    val consents: List<UserSessionDataConsent>,
    val action: UCConsentAction,
    val type: UCConsentType,
    val consentString: GraphQLConsentString?
)

/** A consent as the store holds it for a controller id. */
class UserConsentResponse(val templateId: String, val status: Boolean, val timestamp: Long)

/** What a link of the banner leads to: a web page, or the banner's second layer. */
enum class UCLinkType { URL, MANAGE_SETTINGS }
