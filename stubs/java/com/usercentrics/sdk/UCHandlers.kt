// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// what the predefined UI calls to take the user's decisions and to change the view (language, dismiss).
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UCResultCallback
import com.usercentrics.sdk.models.common.UserDecision
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER

internal interface UCConsentHandlers {
    fun acceptAllServices(decisionLayer: TCF_DECISION_UI_LAYER?, consentType: UCConsentType?)
    fun denyAllServices(decisionLayer: TCF_DECISION_UI_LAYER?, consentType: UCConsentType?)
    fun updateServices(decisionLayer: TCF_DECISION_UI_LAYER?, consents: List<UserDecision>)
}

internal interface UCViewHandlers {
    fun updateLanguage(language: String, callback: UCResultCallback<UCViewData>)
    fun dismissView()
}
