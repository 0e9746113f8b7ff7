package app.coms.timing

import quadalia.myo2.splunk.ResourceTimings
import kotlin.jvm.Transient

class PiranhaIssueTokenResourceTiming(@Transient val PIRANHA_ISSUE_TOKEN: String = "piranha_issueToken") : ResourceTimings(PIRANHA_ISSUE_TOKEN) {


    init {
        properties.setStream(getCONSENT_PROCESS())
    }

    /**
     * Only the connection type is known at start; timestamps arrive later from the interceptor.
     */
    fun updateCreateTokenRequestStartData(connectionType: String) {
        super.setConnectionType(connectionType)
    }


    fun updateDetailsFromInterceptor(
            url: String,requestSentAt:String,responseReceivedAt:String,method:String,status : Int,
            requestID: String) {
        setUrl(url)
        // Send time fills every start field plus request finish; receive time fills response,
        // connect and DNS finish.
        setRequestFinishedAt(requestSentAt)
        setRequestStartedAt(requestSentAt)
        setConnectStartedAt(requestSentAt)
        setDomainLookupStartedAt(requestSentAt)
        setResponseStartedAt(responseReceivedAt)
        setResponseFinishedAt(responseReceivedAt)
        setConnectFinishedAt(responseReceivedAt)
        setDomainLookupFinishedAt(responseReceivedAt)
        setMethod(method)
        setStartedAt(requestSentAt)
        setStatus(status)
        setRequestId(requestID)
    }
}
