// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the settings models (services, categories, languages) and the consent enums.
package com.usercentrics.sdk.models.settings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

enum class ConsentStatus { TRUE, FALSE }

enum class UCConsentAction { ACCEPT_ALL_SERVICES, DENY_ALL_SERVICES, UPDATE_SERVICES }

enum class UCConsentType { EXPLICIT, IMPLICIT }

/** A service's consent: granted or not (false until the user grants it). */
data class UCConsent(val status: Boolean)

/** A service of the settings, with the user's consent. */
data class UCService(
    val id: String,
    val name: String,
    val categorySlug: String,
    val version: String,
    val processorId: String,
    val consent: UCConsent
)

/** A category of the settings with its services. */
class UCCategory(val slug: String, val label: String, val services: List<UCService>)

/** The languages that the settings come in, and the one they are loaded in. */
class UCLanguageSettings(val available: List<String>, val selected: String)

/** The banner's settings part that names the languages. */
class UCUISettings(val language: UCLanguageSettings)

/** The base settings: the banner's settings for GDPR (ui) or TCF (tcfui). */
class UCSettings(val ui: UCUISettings?, val tcfui: UCUISettings?)

/**
 * The settings with their categories and services, as loaded for one id, version and language (the
 * language selected in ui, or in tcfui when TCF is enabled).
 */
class UCExtendedSettings(
    val id: String,
    val controllerId: String,
    val version: String,
    val categories: List<UCCategory>,
    val services: List<UCService>,
    val isCcpaEnabled: Boolean,
    val isTcfEnabled: Boolean,
    val ui: UCUISettings?,
    val tcfui: UCUISettings?
)

/** A data exchange target (a data layer that consent events are pushed to). */
class UCDataExchangeSetting(val name: String)

/** A storage item (cookie or local storage entry) that a service discloses. */
@Parcelize
class UCDeviceStorageContent(
    val identifier: String,
    val type: String,
    val domain: String,
    val maxAgeSeconds: Long?,
    val purposes: List<Int>
) : Parcelable

/** The settings of one banner variant as the predefined UI shows them. */
class UCViewSettings(val isShowingSecondLayer: Boolean)

/** The "powered by" link of the banner's footer. */
class UCPoweredBy(val isEnabled: Boolean, val label: String, val urlLabel: String, val url: String)

/** The colors of a button: background and text as hex strings, and the corner radius. */
class UCCustomizationColorButton(val background: String?, val text: String?, val cornerRadius: Int?)

/** A button of the banner's footer. */
class UCFooterButton(val label: String, val customization: UCCustomizationColorButton?)

/** An entry (a labelled switch) of the banner's footer. */
class UCFooterEntry(val label: String)

/** A link of the banner's header. */
class UCLink(val label: String, val url: String?, val linkType: com.usercentrics.sdk.models.api.UCLinkType)

/** The header's logo position and language picker (null when only one language is offered). */
class UCHeaderTabItemsSettings(
    val logoPosition: com.usercentrics.sdk.models.gdpr.UCLogoPosition,
    val language: UCLanguageSettings?
)

/** The banner header's texts, tab items and link rows. */
class UCHeaderSettings(
    val title: String,
    val contentDescription: String,
    val shortDescription: String?,
    val headerTabItems: UCHeaderTabItemsSettings,
    val links: List<List<UCLink>>
)

/** The general labels of the banner. */
class UCGeneralLabels(val readMore: String, val controllerId: String)

/** The banner's labels in the settings' language. */
class UCInternationalizationLabels(val general: UCGeneralLabels)
