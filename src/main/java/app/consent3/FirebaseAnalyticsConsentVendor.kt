/*
 * Sets Firebase Analytics consent for ad storage, ad personalization and ad user data from one
 * flag. It returns false after logging any exception.
 */
package app.consent3

import app.consent.vendor.ConsentVendorBase
import com.usercentrics.sdk.core.util.UCLogger as Logger2
import com.usercentrics.sdk.models.common.UIVariant as ConsentVariant
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.consent.model.GranularConsent

class FirebaseAnalyticsConsentVendor(name: String, logger: Logger2, version: Int) : ConsentVendorBase(name, logger) {

    override fun setConsent(enabled: Boolean, consentVariant: ConsentVariant): Boolean {
        try {
            val consentStatus = enabled.toConsentStatus()
            // All three consent types receive the same GRANTED or DENIED status.
            Firebase.analytics.setConsent(
                mapOf(
                    FirebaseAnalytics.ConsentType.AD_STORAGE to consentStatus,
                    FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to consentStatus,
                    FirebaseAnalytics.ConsentType.AD_USER_DATA to consentStatus
                )
            )
        } catch (e: Exception) {
            logFailure(e)
            return false
        }
        return true
    }

    /**
     * Reports support for every granular consent it is given, without inspecting it.
     */
    override fun supportsGranularConsent(granularConsent: GranularConsent): Boolean {
        return true
    }

    /**
     * Maps true to GRANTED and false to DENIED.
     */
    fun Boolean.toConsentStatus() =
        if (this) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
}
