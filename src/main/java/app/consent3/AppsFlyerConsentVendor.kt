/*
 * Maps the consent variant onto AppsFlyer's consent APIs: TCF switches on TCF data collection,
 * while DEFAULT and CCPA set explicit consent data. It returns false only when an exception, such
 * as the missing-class probe, is caught and logged.
 */
package app.consent3

import app.consent.vendor.ConsentVendorBase
import com.usercentrics.sdk.core.util.UCLogger as Logger2
import com.usercentrics.sdk.models.common.UIVariant as ConsentVariant
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib

class AppsFlyerConsentVendor(override val name: String, override val logger: Logger2) : ConsentVendorBase(name, logger) {

    /*
    AppsFlyer has two consent APIs: AppsFlyerConsent and enableTCFDataCollection.
     */
    override fun setConsent(enabled: Boolean, consentVariant: ConsentVariant): Boolean {
        try {
            Class.forName("com.appsflyer.AppsFlyerLib")
            when (consentVariant) {
                ConsentVariant.TCF -> {
                    // The TCF branch ignores enabled and always turns TCF data collection on.
                    AppsFlyerLib.getInstance().enableTCFDataCollection(true)
                }
                ConsentVariant.DEFAULT -> {
                    // The first argument marks the user as subject to GDPR: true here and false in
                    // the CCPA branch. The remaining three consent flags all mirror enabled.
                    AppsFlyerLib.getInstance().setConsentData(
                        AppsFlyerConsent(
                            true,
                            enabled,
                            enabled,
                            enabled
                        )
                    )
                }
                ConsentVariant.CCPA -> {
                    AppsFlyerLib.getInstance().setConsentData(
                        AppsFlyerConsent(
                            false,
                            enabled,
                            enabled,
                            enabled
                        )
                    )
                }
                else -> { }
            }
        } catch (e: Exception) {
            logFailure(e)
            return false
        }
        return true
    }

}
