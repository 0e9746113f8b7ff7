// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the state of the TCF CMP API (IAB TCF v2 __tcfapi): CMP and event status, whether GDPR applies, the TC
// model and its string.
package com.usercentrics.tcf.cmpApi

import com.usercentrics.tcf.core.TCModel

enum class CmpStatus { STUB, LOADING, LOADED, ERROR }

enum class EventStatus { TC_LOADED, CMP_UI_SHOWN, USER_ACTION_COMPLETE }

object CmpApiModel {
    var eventStatus: EventStatus? = null
    var cmpStatus: CmpStatus = CmpStatus.LOADING
    var gdprApplies: Boolean? = null
    var tcModel: TCModel? = null
    var tcString: String? = null
}
