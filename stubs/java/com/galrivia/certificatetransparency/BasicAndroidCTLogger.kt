// Stand-in for the certificate transparency library (com.galrivia.certificatetransparency, not served by
// Maven Central): writes the results to the Android log when debugging is on.
package com.galrivia.certificatetransparency

import android.util.Log

class BasicAndroidCTLogger(private val isDebugMode: Boolean) : CTLogger {
    override fun log(host: String, result: String) {
        if (isDebugMode) {
            Log.i("CertificateTransparency", "$host $result")
        }
    }
}
