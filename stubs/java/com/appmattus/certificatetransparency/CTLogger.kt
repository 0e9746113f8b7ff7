// Stand-in for the certificate transparency library (com.appmattus.certificatetransparency; Maven Central serves it, but
// its provider cannot run in Robolectric's JVM): receives the result of each check.
package com.appmattus.certificatetransparency

interface CTLogger {
    fun log(host: String, result: String)
}
