// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the TCF data handed out and the user's TCF decisions.
package com.usercentrics.sdk.services.tcf.interfaces

/** The TCF state: the TC string and the vendors disclosed to the user. */
class TCFData(val tcString: String, val vendorsDisclosed: List<Int>)

/** The user's TCF decisions: vendor id to consent. */
class TCFUserDecisions(val vendors: Map<Int, Boolean>)
