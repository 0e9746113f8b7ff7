// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the common models that the SDK's entry class Usercentrics uses (options,
// errors, decisions, the session data it hands out).
package com.usercentrics.sdk.models.common

import app.model.types.LogLevel
import com.usercentrics.sdk.core.json.JsonSerializer
import org.json.JSONArray
import org.json.JSONObject

/** Options of a Usercentrics instance; every one may be left out. */
class UserOptions(
    val controllerId: String? = null,
    val defaultLanguage: String? = null,
    val version: String? = null,
    val predefinedUI: Boolean? = null,
    val ruleSetId: String = "",
    val includeVendors: Boolean = false,
    val loggerLevel: LogLevel = LogLevel.NONE
)

/** An error that the SDK reports through its failure callbacks. */
class UCError(message: String, cause: Throwable? = null) : Exception(message, cause)

/** The user's decision on one service. */
class UserDecision(val serviceId: String, val consent: Boolean)

/** The banner layer that initialize asks to open: the first layer, or none. */
enum class InitialView { FIRST_LAYER, NONE }

/** Which of the SDK's hosts the settings are fetched from. */
enum class NetworkMode { EU, WORLD }

/** Which banner the settings call for. */
enum class UIVariant { DEFAULT, CCPA, TCF }

/** One service's consent as stored on the device. */
class UserSessionDataConsent(val templateId: String, val status: Boolean, val timestamp: Long)

/** The TCF part of a session: the TC string and the vendors disclosed. */
class UserSessionDataTCF(val tcString: String, val vendorsDisclosed: List<Int>)

/** A user's session (consents, controller id, language, TCF and CCPA strings), handed out as JSON. */
class UserSessionData(
    val consents: List<UserSessionDataConsent>,
    val controllerId: String,
    val language: String,
    val tcf: UserSessionDataTCF?,
    val ccpa: String?
) {
    companion object {
        fun serializer(): JsonSerializer<UserSessionData> = JsonSerializer { data ->
            val consents = JSONArray()
            for (consent in data.consents) {
                consents.put(
                    JSONObject()
                        .put("templateId", consent.templateId)
                        .put("status", consent.status)
                        .put("timestamp", consent.timestamp)
                )
            }
            val json = JSONObject()
                .put("consents", consents)
                .put("controllerId", data.controllerId)
                .put("language", data.language)
            data.tcf?.let {
                json.put("tcf", JSONObject().put("tcString", it.tcString).put("vendorsDisclosed", JSONArray(it.vendorsDisclosed)))
            }
            data.ccpa?.let { json.put("ccpa", it) }
            json
        }
    }
}

/** What the SDK tells about the app and platform it runs in. */
class UCUserAgentInfo(
    val platform: String,
    val platformVersion: String,
    val sdkVersion: String,
    val appName: String,
    val predefinedUIFlag: Boolean?
)

/** The result of an asynchronous call: a value, or an error. */
interface UCResultCallback<T> {
    fun onSuccess(result: T)
    fun onError(error: UCError?)
}
