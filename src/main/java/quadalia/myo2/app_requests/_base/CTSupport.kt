/*
 * Sets up Certificate Transparency checking for the app's TLS connections and hands the CT library
 * a log list zip held in memory. installProvider fills the companion's shared download path and
 * user agent, then creates LocalLogListService, whose property initializer loads the zip on the
 * calling thread. It prefers a previously downloaded copy under filesDir/ct/ and falls back to a
 * bundled asset, accepting either only when it contains both the JSON and signature entries. The
 * same initializer starts an asynchronous download when the stored copy is missing or more than a
 * day old, and a valid response is written to disk and replaces the in-memory bytes.
 */
package quadalia.myo2.app_requests._base

import android.content.Context
import analytics3.AppLogger
import app.support.AppInfo
import quadalia.myo2.O2Application
import com.appmattus.certificatetransparency.BasicAndroidCTLogger
import com.appmattus.certificatetransparency.installCertificateTransparencyProvider
import com.appmattus.certificatetransparency.loglist.LogListService
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Installs a Certificate Transparency provider that checks against a locally
 * stored log list, refreshed from the network at most once a day.
 */
class CTSupport {
    companion object {
        private const val CT_LOG_LIST_JSON_NAME = "log_list.json"
        private const val CT_LOG_LIST_SIG_NAME = "log_list.sig"
        private const val CT_LOG_LIST_ZIP_NAME = "log_list.zip"

        private const val CT_LOG_LIST_UPDATE_SOURCE = "https://apps.provider.example/apps2mce/services/certificate-transparency/$CT_LOG_LIST_ZIP_NAME"
        /**
         * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000, added to the downloaded
         * file's lastModified time.
         */
        private const val CT_LOG_LIST_REFRESH_INTERVAL = 24 * 60 * 60 * 1000L

        /**
         * Assigned only in init; reading these before installProvider has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var CT_LOG_LIST_DOWNLOAD_PATH: String
        private lateinit var CT_USER_AGENT: String
        /**
         * The single service instance given to the provider and kept here so its bytes live for
         * the process.
         */
        private lateinit var o2LogListService: LocalLogListService

        /**
         * Order matters: the path and user agent must be set before LocalLogListService is
         * constructed, because its initializer reads the path and, when a fetch is due, builds the
         * request with the user agent.
         */
        private fun init(ctx: Context) {
            CT_LOG_LIST_DOWNLOAD_PATH = "${ctx.filesDir.absolutePath}/ct/"
            CT_USER_AGENT = "CarrierClient_Android_" + AppInfo.buildVersionTag(ctx)
            o2LogListService = LocalLogListService()
        }

        /**
         * Installs the Certificate Transparency provider, using the local log list
         * service instead of the default one.
         */
        fun installProvider(ctx: Context) {
            init(ctx)

            // From here the library obtains the log list through getLogListZip on
            // o2LogListService.
            installCertificateTransparencyProvider {
                logger = BasicAndroidCTLogger(false)
                logListService = o2LogListService
            }
        }


        class LocalLogListService: LogListService {

            /**
             * Computed once during construction, including disk and asset reads on the calling
             * thread. It is later reassigned from the OkHttp callback when a download succeeds, so
             * the bytes returned depend on whether that download has finished.
             */
            var localLogListListZip: ByteArray = getAndUpdateLocalLogListZip()

            /**
             * Can return an empty array when neither the downloaded file nor the assets passed
             * testZipSource.
             */
            override suspend fun getLogListZip(): ByteArray {
                return localLogListListZip
            }

            private fun checkAndCreateDownloadPath() {
                val logListDownloadDir = File(CT_LOG_LIST_DOWNLOAD_PATH)
                if (!logListDownloadDir.exists()) {
                    logListDownloadDir.mkdirs()
                }
            }

            /**
             * Returns the input unchanged only when both log_list.json and log_list.sig are found
             * with content, otherwise an empty array, so callers test the result with isEmpty.
             * Only the presence of the entries is checked here.
             */
            private fun testZipSource(zip: ByteArray): ByteArray {
                val jsonData = getFromZip(zip, CT_LOG_LIST_JSON_NAME)
                val signature = getFromZip(zip, CT_LOG_LIST_SIG_NAME)

                if (jsonData.isEmpty() || signature.isEmpty()) {
                    return byteArrayOf()
                }

                return zip
            }

            /**
             * Prefers ct/log_list.zip among the assets and otherwise opens
             * ct/log_list_default.zip. If opening throws, the stream stays null and the result is
             * an empty array.
             */
            private fun getLogListZipFromAssets(): ByteArray {
                var bufferedInputStream: BufferedInputStream? = null
                try {
                    val assets = O2Application.getAppContext().assets
                    val assetsCtFileList = assets.list("ct")

                    if (assetsCtFileList?.contains(CT_LOG_LIST_ZIP_NAME) == true) {
                        bufferedInputStream = BufferedInputStream(assets.open("ct/$CT_LOG_LIST_ZIP_NAME"))
                    } else {
                        bufferedInputStream = BufferedInputStream(assets.open("ct/log_list_default.zip"))
                        AppLogger.logVerbose("Using assets default LogList.")
                    }
                } catch (ioe: IOException) {
                    AppLogger.logException(ioe)
                }

                return inputStreamToByteArray(bufferedInputStream)
            }

            private fun downloadedLogListExists() : Boolean {
                return File( "$CT_LOG_LIST_DOWNLOAD_PATH$CT_LOG_LIST_ZIP_NAME").exists()
            }

            /**
             * Example: a file last modified at time T is refetched only once the current time
             * passes T + 86,400,000, more than 24 hours later. A missing file always triggers a
             * fetch.
             */
            private fun shouldFetchFromNetwork(): Boolean {
                var refreshNeeded = true

                if (downloadedLogListExists()) {
                    val modifiedTimestamp = File( "$CT_LOG_LIST_DOWNLOAD_PATH$CT_LOG_LIST_ZIP_NAME").lastModified()
                    refreshNeeded = modifiedTimestamp + CT_LOG_LIST_REFRESH_INTERVAL < System.currentTimeMillis()
                    AppLogger.logVerbose("Downloaded LogList last modified ${Date(modifiedTimestamp)} Refresh: $refreshNeeded")
                }

                return refreshNeeded
            }

            /**
             * Tries the downloaded file first, then the assets, each validated by testZipSource;
             * an absent download yields an empty array, which also fails validation and moves on
             * to the assets.
             */
            private fun getAndUpdateLocalLogListZip(): ByteArray{
                var localLogListZip = getLogListZipFromDownload()

                // check if downloaded file is good, otherwise use local assets
                localLogListZip = testZipSource(localLogListZip)
                if (localLogListZip.isNotEmpty()) {
                    AppLogger.logVerbose("Using downloaded LogList.")
                } else {
                    localLogListZip = testZipSource(getLogListZipFromAssets())
                    if (localLogListZip.isNotEmpty()) {
                        AppLogger.logVerbose("Using assets LogList.")
                    } else {
                        AppLogger.logVerbose("No valid LogList found. TLS connections will fail!")
                    }
                }

                // update download file
                if (shouldFetchFromNetwork()) {
                    fetchLogListZipFromNetwork()
                }

                return localLogListZip
            }

            /**
             * Empty when no file has been downloaded yet or when opening the file throws.
             */
            private fun getLogListZipFromDownload(): ByteArray {
                if (!downloadedLogListExists()) {
                    return byteArrayOf()
                }

                var bufferedInputStream: BufferedInputStream? = null
                try {
                    val file = File( "$CT_LOG_LIST_DOWNLOAD_PATH$CT_LOG_LIST_ZIP_NAME")
                    bufferedInputStream = BufferedInputStream(FileInputStream(file))
                } catch (ioe: IOException) {
                    AppLogger.logException(ioe)
                }

                return inputStreamToByteArray(bufferedInputStream)
            }

            /**
             * Copies in 4096-byte chunks until read returns -1. A null stream gives an empty
             * array, a read error keeps whatever was copied before it, and the stream is closed in
             * every case where one was given.
             */
            private fun inputStreamToByteArray(inputStream: BufferedInputStream?): ByteArray {
                val outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(4096)
                if (inputStream != null) {
                    try {
                        while (true) {
                            val read: Int = inputStream.read(buffer, 0, buffer.size)
                            if (read == -1) {
                                break
                            }
                            outputStream.write(buffer, 0, read)
                        }
                    } catch (ignore: IOException) {
                        AppLogger.logException(ignore)
                    } finally {
                        try {
                            inputStream.close()
                        } catch (ignore: IOException) {
                            AppLogger.logException(ignore)
                        }
                    }
                }

                return outputStream.toByteArray()
            }

            /**
             * Walks every non-directory entry and compares only the last path segment, so an entry
             * such as "x/log_list.json" also matches; if several match, the last one read wins.
             * Any exception, for example from a malformed zip, is logged and leaves the bytes
             * extracted so far.
             */
            private fun getFromZip(zip: ByteArray?, extractFileName: String): ByteArray {
                var extractedFile = byteArrayOf()

                if (zip?.isNotEmpty() == true) {
                    try {
                        ZipInputStream(ByteArrayInputStream(zip)).use { stream ->
                            generateSequence { stream.nextEntry }
                                .filter { !it.isDirectory }
                                .forEach {
                                    val fileName = File(it.name).name
                                    if (fileName == extractFileName) {
                                        extractedFile = stream.readBytes()
                                    }
                                }
                            stream.closeEntry()
                        }
                    } catch (ex: Exception) {
                        AppLogger.logException(ex)
                    }
                }

                return extractedFile
            }

            /**
             * A new client is built for each fetch, limited to HTTP/1.1, without a cache and with
             * 60-second connect and read timeouts.
             */
            private fun createClient(): OkHttpClient {
                val builder = OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .cache(null)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))

                return builder.build()
            }

            private fun createRequest(): Request {
                val url = CT_LOG_LIST_UPDATE_SOURCE.toHttpUrl().newBuilder().build()
                return Request.Builder()
                    .url(url)
                    .header("User-Agent", CT_USER_AGENT)
                    .build()
            }

            /**
             * Failures are only logged, leaving both the stored file and the in-memory bytes
             * unchanged until the next fetch.
             */
            private fun fetchLogListZipFromNetwork() {
                AppLogger.logVerbose("Downloading new LogList from Network.")
                val request = createRequest()
                val client = createClient()

                client.newCall(request).enqueue(object: Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        AppLogger.logVerbose("Download LogList from Network failed: ${e.message}")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        handleSuccess(response)
                    }
                })
            }

            /**
             * response.use closes the response on every path, including the early return for a
             * corrupted download.
             */
            private fun handleSuccess(response: Response) {
                response.use {
                    if (response.isSuccessful) {
                        val inputStream = response.body?.source()
                        if (inputStream != null) {
                            // The whole body is read into memory before it is validated.
                            val zipBytes = inputStream.readByteArray()
                            // Validating before writing means a download that lacks either entry
                            // never overwrites the stored file.
                            if (testZipSource(zipBytes).isEmpty()) {
                                AppLogger.logVerbose("Downloaded LogList is corrupted, ignoring.")
                                return
                            }

                            try {
                                checkAndCreateDownloadPath()
                                val file = File("$CT_LOG_LIST_DOWNLOAD_PATH$CT_LOG_LIST_ZIP_NAME")
                                // The file is written before the in-memory bytes are replaced, so
                                // if writing throws, the service keeps serving its previous list.
                                file.writeBytes(zipBytes)
                                localLogListListZip = zipBytes
                                AppLogger.logVerbose("LogList updated from Network.")
                            } catch (ex: Exception) {
                                AppLogger.logVerbose("Loglist write to file failed:" + ex.message)
                            }
                        }
                    } else {
                        // Non-2xx responses only log the status code; nothing is stored.
                        AppLogger.logVerbose("Download LogList from Network failed (${response.code}).")
                    }
                }
            }
        }
    }
}
