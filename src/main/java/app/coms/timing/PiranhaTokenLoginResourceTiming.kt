package app.coms.timing

import quadalia.myo2.app_requests._base.http.HttpMethod
import quadalia.myo2.splunk.ResourceTimings
import kotlin.jvm.Transient

class PiranhaTokenLoginResourceTiming(@Transient val PIRANHA_TOKEN_LOGIN: String ="piranha_tokenlogin") : ResourceTimings(PIRANHA_TOKEN_LOGIN) {

    init {
        properties.setStream(getCONSENT_PROCESS())
    }

    /**
     * Every finish field gets the one finish time, so response, connect and DNS end together.
     */
    fun onPiranhaHandOverLoginRequestFinished(dateTime : String ,status:Int) {
        super.setResponseStartedAt(dateTime)
        super.setResponseFinishedAt(dateTime)
        super.setConnectFinishedAt(dateTime)
        super.setDomainLookupFinishedAt(dateTime)
        super.setStatus(status)
    }

    /**
     * Always recorded as GET; every start field, and request finish too, takes the one start time.
     */
    fun onPiranhaHandOverLoginRequestStart(dateTime : String,url:String,connectionType: String) {
        super.setUrl(url)
        super.setMethod(HttpMethod.GET.toString())
        super.setRequestStartedAt(dateTime)
        super.setConnectStartedAt(dateTime)
        super.setStartedAt(dateTime)
        super.setRequestFinishedAt(dateTime)
        super.setConnectionType(connectionType)
        super.setDomainLookupStartedAt(dateTime)
        super.setStartedAt(dateTime)
    }

}
