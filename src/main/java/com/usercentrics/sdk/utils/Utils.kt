/*
 * Shared helpers: building the consent transfer object from settings and services, millisecond and
 * second conversions, alphabetical sorting, JSON decoding that returns null on failure, and time
 * and version constants. mapDataTransferObject is the main data path. It picks the language from
 * the TCF or the standard UI settings, copies each service's id, name, consent status, version and
 * processor id, and converts the timestamp to seconds.
 */
package com.usercentrics.sdk.utils

import com.usercentrics.sdk.BuildKonfig
import com.usercentrics.sdk.core.time.ITimeMachine
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectConsent
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectService
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectSettings
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * True only for two or more elements, so empty and single-element collections give false.
 */
internal fun <E> Collection<E>.isMultiple(): Boolean = size > 1

internal fun mapDataTransferObject(
    settings: UCExtendedSettings,
    services: List<UCService>,
    consentAction: UCConsentAction,
    consentType: UCConsentType,
    referrerControllerId: String? = null,
    timestampInMillis: Long? = null,
    timeMachine: ITimeMachine
): DataTransferObject {
    // The block chosen by isTcfEnabled must carry a selected language, or the !! throws
    // NullPointerException.
    val selectedLanguage = if (settings.isTcfEnabled) {
        settings.tcfui?.language?.selected!!
    } else {
        settings.ui?.language?.selected!!
    }
    return DataTransferObject(
        controllerVersion = BuildKonfig.sdk_version,
        consent = DataTransferObjectConsent(
            action = consentAction,
            type = consentType
        ),
        services = services.map {
            DataTransferObjectService(
                id = it.id,
                name = it.name,
                status = it.consent.status,
                version = it.version,
                processorId = it.processorId
            )
        },
        settings = DataTransferObjectSettings(
            id = settings.id,
            controllerId = settings.controllerId,
            referrerControllerId = referrerControllerId ?: "",
            language = selectedLanguage,
            version = settings.version
        ),
        timestampInSeconds = (timestampInMillis ?: timeMachine.now()).millisToSeconds()
    )
}

/**
 * Integer division drops the remainder, so 12999 ms gives 12 s.
 */
internal fun Long.millisToSeconds(): Long = this / MILLIS_PER_SECOND

internal inline fun <T> Iterable<T>.sortedAlphaBy(
    caseSensitive: Boolean = false,
    crossinline selector: (T) -> String
): List<T> = if (caseSensitive) {
    sortedWith(Comparator { a, b -> compareValues(selector(a), selector(b)) })
} else {
    // Case-insensitive order treats "b" and "B" as equal, and sortedWith is stable, so such ties
    // keep their input order.
    sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { selector(it) })
}

internal inline fun <T> Json.tryToDecodeFromString(
    deserializer: DeserializationStrategy<T>,
    string: String,
    logger: UCLogger? = null
): T? = runCatching {
    decodeFromString(deserializer, string)
}.onFailure {
    logger?.error(it.message ?: "Json parse error", it)
}.getOrNull()

internal fun getTcfCmpVersion(): Int = tcfCmpVersion

internal fun Long.secondsToMillis(): Long = this * MILLIS_PER_SECOND

internal const val millisToDays: Int = 1000 * 60 * 60 * 24

internal const val tcfCmpVersion = 3

internal const val MILLIS_PER_SECOND = 1000
internal const val SECONDS_PER_MINUTE = 60
internal const val MINUTES_PER_HOUR = 60
internal const val HOURS_PER_DAY = 24

internal const val BILLING_PERIOD_MINUTES = 30
