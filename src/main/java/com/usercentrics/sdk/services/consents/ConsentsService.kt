/*
 * Declares the consent operations: flushing a buffer of pending consents, saving consent data or a
 * TCF string with its settings, action and type, and fetching a controller's stored consents
 * through success and error callbacks.
 */
package com.usercentrics.sdk.services.consents

import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings

/**
 * Business logic handling user consents
 */
internal interface ConsentsService {

    fun processConsentsBuffer()

    fun saveConsents(
        consentsData: SaveConsentsData
    )

    fun getRemoteUserConsents(
        controllerId: String,
        onSuccess: (userConsents: List<UserConsentResponse>) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun saveTCFConsents(
        tcString: String,
        settings: UCExtendedSettings,
        consentAction: UCConsentAction,
        consentType: UCConsentType
    )
}
