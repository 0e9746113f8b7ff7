// Stand-in for the certificate transparency library (com.galrivia.certificatetransparency, not served by
// Maven Central): the source of the signed list of CT logs, as a zip holding log_list.json and log_list.sig.
package com.galrivia.certificatetransparency.loglist

interface LogListService {
    suspend fun getLogListZip(): ByteArray
}
