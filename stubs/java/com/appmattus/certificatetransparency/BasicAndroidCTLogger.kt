// Stand-in for the certificate transparency library (com.appmattus.certificatetransparency; Maven Central serves it, but
// its provider cannot run in Robolectric's JVM): writes the results to the Android log when debugging is on.
package com.appmattus.certificatetransparency

import android.util.Log

class BasicAndroidCTLogger(private val isDebugMode: Boolean) : CTLogger {
    override fun log(host: String, result: String) {
        if (isDebugMode) {
            Log.i("CertificateTransparency", "$host $result")
        }
    }
}
