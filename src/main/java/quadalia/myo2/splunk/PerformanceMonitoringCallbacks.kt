package quadalia.myo2.splunk

/**
 * What PerformanceMonitoringInterceptor asks of the monitoring service: whether a URL is monitored,
 * and the timing of each monitored call.
 */
interface PerformanceMonitoringCallbacks {
    fun isMonitoringEnabledForURL(url: String): Boolean

    fun notifyResourceTimingDetails(url: String, requestStart: Long, responseEnd: Long, method: String, status: Int,
                                    requestID: String, requestType: String)
}
