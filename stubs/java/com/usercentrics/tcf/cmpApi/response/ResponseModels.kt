// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the parts of the TCF CMP API's TCData response (IAB TCF v2).
package com.usercentrics.tcf.cmpApi.response

/** Base of the CMP API's responses. */
open class Response

/** Ids (as text) mapped to on/off. */
sealed class BooleanVectorOrString {
    class MapStringBool(val value: Map<String, Boolean>) : BooleanVectorOrString()
}

/** Purpose id to (vendor id to restriction type). */
sealed class Restrictions {
    class MapOfMap(val value: Map<String, Map<String, Any>>) : Restrictions()
}

class ConsentData(val consents: BooleanVectorOrString, val legitimateInterests: BooleanVectorOrString)

class OutOfBand(val allowedVendors: BooleanVectorOrString, val disclosedVendors: BooleanVectorOrString)

class PublisherData(
    val consents: BooleanVectorOrString,
    val legitimateInterests: BooleanVectorOrString,
    val customPurpose: ConsentData,
    val restrictions: Restrictions
)
