/*
 * Records the timing of one consent-settings request in the consent-process stream, filling every
 * timing field from two millisecond instants that an interceptor reports.
 */
package app.coms.timing

import quadalia.myo2.splunk.ResourceTimings
import kotlin.jvm.Transient
import date.DateTimeUtils

class Box7ConsentResourceTiming(@Transient val BOX7_CONSENT_SETTINGS: String ="box7_consentSettings") : ResourceTimings(BOX7_CONSENT_SETTINGS) {

    init {
        properties.setStream(CONSENT_PROCESS)
    }
    /**
     * Start-side fields (request start and finish, connect and lookup start, startedAt) all take
     * the request instant, and response-side fields all take the response instant, so each phase
     * collapses to a single point.
     */
    fun updateDetailsFromInterceptor(
            url: String, requestStartAt: Long, responseStartedAt: Long,method:String,status :Int,
            requestID: String,requestType:String) {
        this.method = method
        this.url = url
        requestStartedAt = DateTimeUtils.getDateTimeFromMillis(requestStartAt)
        requestFinishedAt = DateTimeUtils.getDateTimeFromMillis(requestStartAt)
        connectStartedAt = requestFinishedAt
        domainLookupStartedAt = requestFinishedAt
        this.responseStartedAt = DateTimeUtils.getDateTimeFromMillis(responseStartedAt)
        responseFinishedAt = DateTimeUtils.getDateTimeFromMillis(responseStartedAt)
        connectFinishedAt = this.responseStartedAt
        domainLookupFinishedAt = this.responseStartedAt
        this.status = status
        requestId = requestID
        startedAt = requestStartedAt
        this.requestType = requestType
    }

}
