package app.consent3

import app.consent.vendor.ConsentVendorBase
import app.firebase.FirebaseConsentSetter
import app.logging.Logger2
import app.model.types.ConsentVariant
import com.google.firebase.ktx.Firebase

class FirebaseConsentVendor(override val name: String, override val logger: Logger2) : ConsentVendorBase(name, logger) {

    override fun setConsent(enabled: Boolean, consentVariant: ConsentVariant): Boolean {
        try {
            // The variant is ignored. Any exception from the setter is logged and reported as
            // false.
            FirebaseConsentSetter.getInstance(Firebase).setConsent(enabled)
        } catch (e: Exception) {
            logFailure(e)
            return false
        }
        return true
    }

}
