/*
 * Reads timing data from each HTTP call in the OkHttp chain and reports it when a callback is set
 * and accepts the URL. The report holds the send and receive timestamps, method, status code and
 * two tracking header values. The response is always returned unchanged, so monitoring does not
 * alter traffic.
 */
package quadalia.myo2.splunk

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class PerformanceMonitoringInterceptor @Inject constructor(): Interceptor {
    /**
     * Null until set from outside; while it is null, no metrics are reported.
     */
    var performanceMonitoringCallbacks: PerformanceMonitoringCallbacks? = null

    val box7RequestIDKey = "X-Box7-RequestId" // This is in order to fetch the box7-requestID
    val box7RequestTypeKey = "X-Box7-RequestType" // This is in order to fetch the box7-requestType

    /**
     * Checks the metrics and returns the response.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        // The call must proceed first because the timestamps exist only on the completed response.
        val res = chain.proceed(req)
        return checkingForPerformanceMonitoring(res, req)
    }

    /**
     * Checks the Url for monitoring and calls notifyResourceTimingDetails through interface.
     */
    private fun checkingForPerformanceMonitoring(response: Response, req: Request): Response {
        performanceMonitoringCallbacks?.let {
            if (it.isMonitoringEnabledForURL(req.url.toString())) {
                val receivedResponseAtInMs = response.receivedResponseAtMillis
                val sentRequestAtInMs = response.sentRequestAtMillis
                val url = req.url.toString()
                val method = req.method.uppercase()

                // The ID comes from the request headers but the type comes from the response
                // headers; a missing header gives an empty string.
                val box7RequestId = getValueFromRequestHeader(req, box7RequestIDKey)
                val box7RequestType = getValueFromResponseHeader(response, box7RequestTypeKey)

                it.notifyResourceTimingDetails(url, receivedResponseAtInMs, sentRequestAtInMs, method, response.code, box7RequestId, box7RequestType)
            }
        }
        return response
    }

    private fun getValueFromRequestHeader(request: Request, key: String): String {
        return request.headers[key] ?: ""
    }

    private fun getValueFromResponseHeader(response: Response, key: String): String {
        return response.headers[key] ?: ""
    }
}
