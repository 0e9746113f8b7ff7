package app.coms.timing

import quadalia.myo2.splunk.ResourceTimings
import kotlin.jvm.Transient
import date.DateTimeUtils

class Box7ConsentResourceTiming(@Transient val BOX7_CONSENT_SETTINGS: String ="box7_consentSettings") : ResourceTimings(BOX7_CONSENT_SETTINGS) {

    init {
        // Sends these timings to the consent-process stream, like the other resource timings here.
        properties.setStream(getCONSENT_PROCESS())
    }
    fun updateDetailsFromInterceptor(
            url: String, requestStartAt: Long, responseStartedAt: Long,method:String,status :Int,
            requestID: String,requestType:String) {
        setMethod(method)
        setUrl(url)
        // Request start and finish share one instant, as do response start and finish; connect and
        // DNS lookup borrow those values.
        setRequestStartedAt(DateTimeUtils.getDateTimeFromMillis(requestStartAt))
        setRequestFinishedAt(DateTimeUtils.getDateTimeFromMillis(requestStartAt))
        // Must follow the setters above, since it reads what they stored.
        setConnectStartedAt(requestFinishedAt)
        setDomainLookupStartedAt(requestFinishedAt)
        setResponseStartedAt(DateTimeUtils.getDateTimeFromMillis(responseStartedAt))
        setResponseFinishedAt(DateTimeUtils.getDateTimeFromMillis(responseStartedAt))
        setConnectFinishedAt(this.responseStartedAt)
        setDomainLookupFinishedAt(this.responseStartedAt)
        setStatus(status)
        setRequestId(requestID)
        setStartedAt(requestStartedAt)
        setRequestType(requestType)
    }

}
