/*
 * Turns Airbridge tracking on or off to match the consent flag and reports success as a Boolean.
 */
package app.consent3

import app.consent.vendor.ConsentVendorBase
import com.usercentrics.sdk.core.util.UCLogger as Logger2
import com.usercentrics.sdk.models.common.UIVariant as ConsentVariant
import co.ab180.airbridge.Airbridge

class AirbridgeConsentVendor(override val name: String, override val logger: Logger2) : ConsentVendorBase(name, logger) {
    override fun setConsent(enabled: Boolean, consentVariant: ConsentVariant): Boolean {
        try {
            // Probes for the SDK class first; if it is absent, the exception is logged and false
            // is returned.
            Class.forName("co.ab180.airbridge.Airbridge")
            if (enabled) Airbridge.startTracking() else Airbridge.stopTracking()
        } catch (e: Exception) {
            logFailure(e)
            return false
        }
        return true
    }
}
