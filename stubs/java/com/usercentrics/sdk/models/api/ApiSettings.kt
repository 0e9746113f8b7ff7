// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the settings JSON that SettingsApi decodes, with the consent templates it filters.
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/** One service's consent template in the settings JSON. */
@Serializable
class ServiceConsentTemplate(val templateId: String)

/** The settings JSON: the part of it that SettingsApi reads. */
@Serializable
class ApiSettings(var consentTemplates: List<ServiceConsentTemplate> = listOf())
