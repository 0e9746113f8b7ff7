/*
 * Wraps TCFHttpClient for JSON requests, picking GET or POST from whether a body is present.
 * Responses and failures are passed straight to the caller's callbacks.
 */
package com.usercentrics.tcf.core

import com.usercentrics.tcf.TCFHttpClient

class Json(private val tcfHttpClient: TCFHttpClient) {

    private fun absCall(
            url: String,
            body: String?,
            sendCookies: Boolean,
            onSuccess: (String) -> Unit,
            onError: (Throwable) -> Unit) {
        // Access-Control-Allow-Credentials carries the sendCookies flag as the text "true" or
        // "false".
        val headers = mapOf(
                Pair("Accept", "application/json"),
                Pair("Access-Control-Allow-Credentials", sendCookies.toString())
        )
        // A blank body also goes out as a GET, so post with a blank body makes no POST request.
        if (body == null || body.isBlank()) {
            tcfHttpClient.get(url, headers, { onSuccess(it) }, { onError(it) })
        } else {
            tcfHttpClient.post(url, body, headers, { onSuccess(it) }, { onError(it) })
        }
    }

    fun fetch(url: String,
              sendCookies: Boolean = false,
              onSuccess: (String) -> Unit,
              onError: (Throwable) -> Unit) {
        absCall(url = url, body = null, sendCookies = sendCookies, onSuccess = onSuccess, onError = onError)
    }

    fun post(url: String,
             body: String,
             sendCookies: Boolean = false,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit) {
        absCall(url = url, body = body, sendCookies = sendCookies, onSuccess = onSuccess, onError = onError) }
}
