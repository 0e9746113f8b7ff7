// Stand-in for the certificate transparency library (com.appmattus.certificatetransparency; Maven Central serves it, but
// its provider cannot run in Robolectric's JVM): the source of the signed list of CT logs, as a zip holding log_list.json and log_list.sig.
package com.appmattus.certificatetransparency.loglist

interface LogListService {
    suspend fun getLogListZip(): ByteArray
}
