// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the TC model (IAB TCF v2): the user's and publisher's TCF choices that a TC string encodes.
package com.usercentrics.tcf.core

import com.usercentrics.tcf.core.model.PurposeRestrictionVector
import com.usercentrics.tcf.core.model.Vector

class TCModel {
    var isServiceSpecific: Boolean = false
    var userNonStandardStacks: Boolean = false
    var purposeOneTreatment: Boolean = false
    var publisherCountryCode: String = "AA"
    val purposeConsents = Vector()
    val purposeLegitimateInterests = Vector()
    val specialFeatureOptins = Vector()
    val vendorConsents = Vector()
    val vendorLegitimateInterests = Vector()
    val vendorsAllowed = Vector()
    val vendorsDisclosed = Vector()
    val publisherConsents = Vector()
    val publisherLegitimateInterests = Vector()
    val publisherCustomConsents = Vector()
    val publisherCustomLegitimateInterests = Vector()
    val publisherRestrictions = PurposeRestrictionVector()
}
