// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the HTTP client of the TCF part (vendor list and TCF requests). There is no network in the stand-in,
// so every request ends in onError.
package com.usercentrics.tcf

import java.io.IOException

class TCFHttpClient {

    fun get(url: String, headers: Map<String, String>, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        onError(IOException("No network: GET  is not served"))
    }

    fun post(url: String, body: String, headers: Map<String, String>, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        onError(IOException("No network: POST  is not served"))
    }
}
