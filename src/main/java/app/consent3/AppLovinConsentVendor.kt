/*
 * Passes consent to AppLovin's privacy settings, choosing the call by consent variant, and returns
 * false after logging any exception, including a missing SDK class.
 */
package app.consent3

import android.content.Context
import app.consent.vendor.ConsentVendorBase
import com.usercentrics.sdk.core.util.UCLogger as Logger2
import com.usercentrics.sdk.models.common.UIVariant as ConsentVariant
import com.applovin.sdk.AppLovinPrivacySettings

class AppLovinConsentVendor(override val name: String, override val logger: Logger2, private val context: Context?) : ConsentVendorBase(name, logger) {

    override fun setConsent(enabled: Boolean, consentVariant: ConsentVariant): Boolean {
        try {
            Class.forName("com.applovin.sdk.AppLovinPrivacySettings")
            // Under CCPA the flag is inverted: granting consent means do-not-sell is false.
            if (consentVariant == ConsentVariant.CCPA) {
                AppLovinPrivacySettings.setDoNotSell(!enabled, context)
            } else {
                AppLovinPrivacySettings.setHasUserConsent(enabled, context)
            }
        } catch (e: Exception) {
            logFailure(e)
            return false
        }
        return true
    }

}
