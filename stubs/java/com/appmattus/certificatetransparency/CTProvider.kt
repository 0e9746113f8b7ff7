// Stand-in for the certificate transparency library (com.appmattus.certificatetransparency; Maven Central serves it, but
// its provider cannot run in Robolectric's JVM). installCertificateTransparencyProvider takes the logger and the log list service and
// makes them the active configuration; the stand-in reads the log list from the service and reports
// whether it holds the list and its signature. It verifies no certificates (the app's stand-in backend
// is plain HTTP on 127.0.0.1).
package com.appmattus.certificatetransparency

import com.appmattus.certificatetransparency.loglist.LogListService
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipInputStream

class CTProviderBuilder {
    var logger: CTLogger? = null
    var logListService: LogListService? = null
}

object CTProvider {
    @Volatile
    var active: CTProviderBuilder? = null
        private set

    internal fun install(builder: CTProviderBuilder) {
        active = builder
        var zip = ByteArray(0)
        val service = builder.logListService
        if (service != null) {
            // the list is read on the calling thread; a service that suspends delivers it when it resumes
            suspend { service.getLogListZip() }.startCoroutine(Continuation(EmptyCoroutineContext) { result ->
                zip = result.getOrDefault(ByteArray(0))
            })
        }
        val names = HashSet<String>()
        try {
            ZipInputStream(ByteArrayInputStream(zip)).use { stream ->
                generateSequence { stream.nextEntry }.forEach { names.add(File(it.name).name) }
            }
        } catch (e: Exception) {
            // an unreadable zip holds no list
        }
        val valid = names.contains("log_list.json") && names.contains("log_list.sig")
        builder.logger?.log("*", if (valid) "log list loaded" else "no valid log list")
    }
}

fun installCertificateTransparencyProvider(init: CTProviderBuilder.() -> Unit) {
    CTProvider.install(CTProviderBuilder().apply(init))
}
