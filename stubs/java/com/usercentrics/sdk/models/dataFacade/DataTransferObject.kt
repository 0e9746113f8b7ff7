// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the record of one consent decision (controller version, action and type, the services' consents,
// the settings, the time in seconds).
package com.usercentrics.sdk.models.dataFacade

import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType

class DataTransferObjectConsent(val action: UCConsentAction, val type: UCConsentType)

class DataTransferObjectService(
    val id: String,
    val name: String,
    val status: Boolean,
    val version: String,
    val processorId: String
)

class DataTransferObjectSettings(
    val id: String,
    val controllerId: String,
    val referrerControllerId: String,
    val language: String,
    val version: String
)

class DataTransferObject(
    val controllerVersion: String,
    val consent: DataTransferObjectConsent,
    val services: List<DataTransferObjectService>,
    val settings: DataTransferObjectSettings,
    val timestampInSeconds: Long
)
