package app.consent.vendor

import app.consent.model.GranularConsent
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.common.UIVariant

/**
 * A vendor that passes the user's consent on to one ad or analytics SDK. setConsent reports
 * whether the SDK took it; failures are logged through logFailure.
 */
abstract class ConsentVendorBase(open val name: String, open val logger: UCLogger) {

    abstract fun setConsent(enabled: Boolean, consentVariant: UIVariant): Boolean

    /**
     * Vendors take the plain on/off consent unless they declare granular consent supported.
     */
    open fun supportsGranularConsent(granularConsent: GranularConsent): Boolean = false

    fun logFailure(ex: Exception) {
        logger.error("Failed to apply consent to $name", ex)
    }
}
