/*
 * Holds the timing of one token-issue request in the consent-process stream. The connection type
 * is set when the request starts, and the rest comes from interceptor data.
 */
package app.coms.timing

import quadalia.myo2.splunk.ResourceTimings
import kotlin.jvm.Transient

class PiranhaIssueTokenResourceTiming(@Transient val PIRANHA_ISSUE_TOKEN: String = "piranha_issueToken") : ResourceTimings(PIRANHA_ISSUE_TOKEN) {


    init {
        properties.setStream(CONSENT_PROCESS)
    }

    fun updateCreateTokenRequestStartData(connectionType: String) {
        super.connectionType = connectionType
    }


    /**
     * Request-side fields all take requestSentAt and response-side fields all take
     * responseReceivedAt, both stored as given without conversion.
     */
    fun updateDetailsFromInterceptor(
            url: String,requestSentAt:String,responseReceivedAt:String,method:String,status : Int,
            requestID: String) {
        this.url = url
        requestFinishedAt = requestSentAt
        requestStartedAt = requestSentAt
        connectStartedAt = requestSentAt
        domainLookupStartedAt = requestSentAt
        responseStartedAt = responseReceivedAt
        responseFinishedAt = responseReceivedAt
        connectFinishedAt = responseReceivedAt
        domainLookupFinishedAt = responseReceivedAt
        this.method = method
        startedAt = requestSentAt
        this.status = status
        requestId = requestID
    }
}
