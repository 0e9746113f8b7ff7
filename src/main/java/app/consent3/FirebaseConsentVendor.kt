/*
 * Forwards the consent flag to the FirebaseConsentSetter instance obtained for Firebase, and logs
 * and returns false if that call throws.
 */
package app.consent3

import app.consent.vendor.ConsentVendorBase
import app.firebase.FirebaseConsentSetter
import com.usercentrics.sdk.core.util.UCLogger as Logger2
import com.usercentrics.sdk.models.common.UIVariant as ConsentVariant
import com.google.firebase.ktx.Firebase

class FirebaseConsentVendor(override val name: String, override val logger: Logger2) : ConsentVendorBase(name, logger) {

    override fun setConsent(enabled: Boolean, consentVariant: ConsentVariant): Boolean {
        try {
            FirebaseConsentSetter.getInstance(Firebase).setConsent(enabled)
        } catch (e: Exception) {
            logFailure(e)
            return false
        }
        return true
    }

}
