/*
 * Abstract consent vendor with a Boolean-to-flag helper and a shared failure logger that routes
 * through each subclass's vendorLogger.
 */
package app.consent3

import app.consent.model.GranularConsent
import com.usercentrics.sdk.core.util.UCLogger as Logger2

abstract class ConsentVendor(private val logger: Logger2) {

    abstract fun setConsent(enabled: Boolean): Boolean
    abstract fun setConsentFor(name: String, enabled: Boolean): Boolean
    /**
     * Maps true to "1" and false to "0".
     */
    fun Boolean.toFlag() = if (this) "1" else "0"

    abstract fun vendorLogger(): Logger2

    fun logFailure(ex: Exception) {
        // Logs the same fixed message for every subclass.
        vendorLogger().error("Failed to apply consent to Adjust", ex)
    }

    abstract fun supportsGranularConsent(consent: GranularConsent): Boolean
}
