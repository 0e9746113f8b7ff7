// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the REST client that SettingsApi fetches the settings JSON with. The app runs
// without the SDK's servers, so the client is whatever the creator of SettingsApi hands in.
package com.usercentrics.sdk.core.api.http

interface HttpRequests {
    /** Fetches url with the given headers; the body comes to onSuccess, a failure to onError. */
    fun get(url: String, headers: Map<String, String>?, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit)
}
