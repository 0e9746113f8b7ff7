/*
 * Records Chartboost data-use consent. CCPA gets an opt-in or opt-out of sale, while every other
 * variant gets both a GDPR and an LGPD consent. Failures are logged and turned into false.
 */
package app.consent3

import android.content.Context
import app.consent.vendor.ConsentVendorBase
import com.usercentrics.sdk.core.util.UCLogger as Logger2
import com.usercentrics.sdk.models.common.UIVariant as ConsentVariant
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.privacy.model.CCPA
import com.chartboost.sdk.privacy.model.GDPR
import com.chartboost.sdk.privacy.model.LGPD

class ChartboostConsentVendor(override val name: String, override val logger: Logger2, private val context: Context?) :
    ConsentVendorBase(name, logger) {

    override fun setConsent(enabled: Boolean, consentVariant: ConsentVariant): Boolean {
        try {
            Class.forName("com.chartboost.sdk.Chartboost")
            // A null context throws here, which the catch converts into a logged false.
            val context = this.context!!

            if (consentVariant == ConsentVariant.CCPA) {
                setCcpaConsent(enabled,context)
            } else {
                setGdprConsent(enabled, context)
                setLgpdConsent(enabled, context)
            }
        } catch (e: Exception) {
            logFailure(e)
            return false
        }
        return true
    }

    fun setCcpaConsent(enabled: Boolean, context: Context) {
        val consent =
            if (enabled) CCPA.CCPA_CONSENT.OPT_IN_SALE else CCPA.CCPA_CONSENT.OPT_OUT_SALE
        val dataConsent = CCPA(consent)
        Chartboost.addDataUseConsent(context, dataConsent)
    }

    fun setGdprConsent(enabled: Boolean, context: Context) {
        val consent =
            if (enabled) GDPR.GDPR_CONSENT.BEHAVIORAL else GDPR.GDPR_CONSENT.NON_BEHAVIORAL
        val dataConsent = GDPR(consent)
        Chartboost.addDataUseConsent(context, dataConsent)
    }

    fun setLgpdConsent(enabled: Boolean, context: Context) {
        // LGPD takes the Boolean directly.
        Chartboost.addDataUseConsent(context, LGPD(enabled))
    }

}
