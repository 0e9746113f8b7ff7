// Stand-in for the certificate transparency library (com.galrivia.certificatetransparency, not served by
// Maven Central): receives the result of each check.
package com.galrivia.certificatetransparency

interface CTLogger {
    fun log(host: String, result: String)
}
