/*
 * Fetches a settings JSON file over HTTP, decodes it into ApiSettings, drops one consent template
 * and reports the result or a UCError through callbacks. fetchSettingsJson builds the URL from the
 * configured NetworkMode, and the HTTP client's success or error callback decides which caller
 * callback runs.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UCError
import kotlinx.serialization.json.Json

internal class SettingsApi (
    private val logger: UCLogger,
    private val restClient: HttpRequests,
    private val json: Json,
    private val networkMode: NetworkMode
) {
    private fun createSettingsJsonUrl(
        settingsId: String,
        file: String,
        language: String,
        networkMode: NetworkMode
    ): String {
        // Each NetworkMode picks its own base host, and the rest of the path is the same for both.
        val baseUrl = when (networkMode) {
            NetworkMode.EU -> "https://config.eu.usercentrics.eu"
            NetworkMode.WORLD -> "https://api.usercentrics.eu"
        }

        // For settingsId "abc", file "1.0.0" and language "en", the result is the base host
        // followed by /settings/abc/1.0.0/en.json.
        return "${baseUrl}/settings/${settingsId}/${file}/${language}.json"
    }

    /**
     * jsonFileVersion becomes the directory segment of the path and jsonFileLanguage the JSON file
     * name.
     */
    fun fetchSettingsJson(settingsId: String, jsonFileVersion: String, jsonFileLanguage: String, onSuccess: (ApiSettings) -> Unit, onError: (UCError) -> Unit) {
        val path = createSettingsJsonUrl(settingsId, jsonFileVersion, jsonFileLanguage, networkMode)

        restClient.get(
            path,
            null,
            onSuccess = {
                val settings = json.decodeFromString(ApiSettings.serializer(), it)

                // drop the excluded template from the received settings
                settings.consentTemplates =
                    settings.consentTemplates.filter { it.templateId != "HJI5SmLm7" }

                onSuccess(settings)
            },
            onError = {
                logger.error("Failed while fetching settings", it)
                if (it.toString().contains("AccessDenied")) {
                    // An error whose text contains AccessDenied is reported as an unknown
                    // settingsId and version pair, keeping the original error as cause.
                    onError(UCError("Unable to find settings using given settingsId and version.", it))
                } else {
                    // Any other failure yields a generic UCError with no cause attached, so the
                    // details reach only the logger above.
                    onError(
                        UCError(
                            "Something went wrong while fetching the settings."
                        )
                    )
                }
            }
        )
    }
}
