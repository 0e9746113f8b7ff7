/*
 * Holds the timing of the token hand-over login in the consent-process stream, written in two
 * steps: start, then finish.
 */
package app.coms.timing

import quadalia.myo2.app_requests._base.http.HttpMethod
import quadalia.myo2.splunk.ResourceTimings
import kotlin.jvm.Transient

class PiranhaTokenLoginResourceTiming(@Transient val PIRANHA_TOKEN_LOGIN: String ="piranha_tokenlogin") : ResourceTimings(PIRANHA_TOKEN_LOGIN) {

    init {
        properties.setStream(CONSENT_PROCESS)
    }

    /**
     * Fills only the response-side fields and status, so call it after
     * onPiranhaHandOverLoginRequestStart for the record to have both ends.
     */
    fun onPiranhaHandOverLoginRequestFinished(dateTime : String ,status:Int) {
        super.responseStartedAt = dateTime
        super.responseFinishedAt = dateTime
        super.connectFinishedAt = dateTime
        super.domainLookupFinishedAt = dateTime
        super.status = status
    }

    /**
     * The method is always GET, and every request-side field gets the same dateTime.
     */
    fun onPiranhaHandOverLoginRequestStart(dateTime : String,url:String,connectionType: String) {
        super.url = url
        super.method = HttpMethod.GET.toString()
        super.requestStartedAt = dateTime
        super.connectStartedAt = dateTime
        super.startedAt = dateTime
        super.requestFinishedAt = dateTime
        super.connectionType = connectionType
        super.domainLookupStartedAt = dateTime
        super.startedAt = dateTime
    }

}
