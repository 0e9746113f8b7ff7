/*
 * Declares the operations a named consent provider must offer: applying purposes, applying
 * granular consent, resolving a consent string into a ConsentResult, and answering per-purpose
 * permission checks.
 */
package app.consent3

import app.consent.model.ConsentResult
import app.consent.model.GranularConsent
import com.usercentrics.sdk.core.util.UCLogger as Logger2

abstract class ConsentProvider(val name: String, val logger: Logger2) {

    abstract fun applyPurposes(purposes: Set<Purpose>): Boolean
    abstract fun applyGranularConsent(version: Int?, granularConsent: GranularConsent): Boolean
    abstract fun resolveConsent(consentString: String, enabled: Boolean): ConsentResult
    abstract fun getVendorName(): String
    abstract fun isConsentAllowed(purposeName: String): Boolean
}
