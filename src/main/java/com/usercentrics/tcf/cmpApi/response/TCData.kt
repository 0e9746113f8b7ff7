/*
 * Builds a consent-data response from the shared CmpApiModel state at the moment it is
 * constructed. When GDPR applies, the init block reads the TCModel and turns each of its vectors
 * into a map from string ids to booleans. When vendorIds is given, the vendor-related maps hold
 * only those ids. Publisher restrictions become a map from purpose id to vendor id to restriction
 * type. CmpApiModel must be filled in before construction, because gdprApplies is read with !! and
 * tcModel is cast to TCModel.
 */
package com.usercentrics.tcf.cmpApi.response

import com.usercentrics.tcf.cmpApi.CmpApiModel
import com.usercentrics.tcf.cmpApi.CmpStatus
import com.usercentrics.tcf.cmpApi.EventStatus
import com.usercentrics.tcf.core.TCModel
import com.usercentrics.tcf.core.model.PurposeRestrictionVector
import com.usercentrics.tcf.core.model.Vector

class TCData(vendorIds: List<Int>?, var listenerId: Int? = null) : Response() {

    /**
     * Both statuses are copied from CmpApiModel once, at construction, and do not follow later
     * changes.
     */
    var eventStatus: EventStatus? = CmpApiModel.eventStatus
    var cmpStatus: CmpStatus = CmpApiModel.cmpStatus
    lateinit var tcString: String
    var isServiceSpecific: Boolean = false
    var useNonStandardStacks: Boolean = false
    var purposeOneTreatment: Boolean = false
    lateinit var publisherCC: String
    var outOfBand: OutOfBand? = null
    lateinit var purpose: ConsentData
    lateinit var vendor: ConsentData
    lateinit var specialFeatureOptins: BooleanVectorOrString
    lateinit var publisher: PublisherData

    init {
        // A null gdprApplies throws here. When it is false, every lateinit field stays unset, and
        // reading one throws UninitializedPropertyAccessException.
        if (CmpApiModel.gdprApplies!!) {
            val tcModel = CmpApiModel.tcModel as TCModel
            // Falls back to an empty string when the model holds no encoded string.
            this.tcString = CmpApiModel.tcString ?: ""
            this.isServiceSpecific = tcModel.isServiceSpecific
            this.useNonStandardStacks = tcModel.userNonStandardStacks
            this.purposeOneTreatment = tcModel.purposeOneTreatment
            this.publisherCC = tcModel.publisherCountryCode
            // Out-of-band vendor maps are filtered by vendorIds in the same way as the vendor
            // consent maps.
            this.outOfBand = OutOfBand(
                    allowedVendors = createVectorField(tcModel.vendorsAllowed, vendorIds),
                    disclosedVendors = createVectorField(tcModel.vendorsDisclosed, vendorIds)
            )
            // Purpose maps always cover the whole vector and ignore vendorIds.
            this.purpose = ConsentData(
                    consents = createVectorField(tcModel.purposeConsents),
                    legitimateInterests = createVectorField(tcModel.purposeLegitimateInterests)
            )
            this.vendor = ConsentData(
                    consents = createVectorField(tcModel.vendorConsents, vendorIds),
                    legitimateInterests = createVectorField(tcModel.vendorLegitimateInterests, vendorIds)
            )
            this.specialFeatureOptins = createVectorField(tcModel.specialFeatureOptins)
            this.publisher = PublisherData(
                    consents = createVectorField(tcModel.publisherConsents),
                    legitimateInterests = createVectorField(tcModel.publisherLegitimateInterests),
                    customPurpose = ConsentData(
                            consents = createVectorField(tcModel.publisherCustomConsents),
                            legitimateInterests = createVectorField(tcModel.publisherCustomLegitimateInterests)
                    ),
                    restrictions = createRestrictions(tcModel.publisherRestrictions)
            )
        }
    }

    /**
     * Walks vendor ids from 1 to maxVendorId and files each restriction under its purpose and then
     * its vendor. For example, vendor 3 with a restriction on purpose 2 gives {"2": {"3": type}}.
     * With no restrictions the loop is skipped and an empty map is returned.
     */
    private fun createRestrictions(purpRestrictions: PurposeRestrictionVector): Restrictions {
        val restrictions = mutableMapOf<String, MutableMap<String, Any>>()

        if (purpRestrictions.numRestrictions > 0) {
            val maxId = purpRestrictions.maxVendorId
            for (i in 1..maxId) {
                val vendorId = i.toString()
                for (restriction in purpRestrictions.getRestrictions(i)) {
                    val purposeId = restriction.purposeId.toString()
                    // The existing inner map is copied and then stored back, so the outcome
                    // matches an in-place update.
                    val entry = if (restrictions[purposeId] == null) mutableMapOf() else restrictions[purposeId]!!.toMutableMap()
                    entry[vendorId] = restriction.restrictionType
                    restrictions[purposeId] = entry
                }
            }
        }
        return Restrictions.MapOfMap(restrictions)
    }

    /**
     * With keys, every key appears in the result, and absent ids map to false. For example, keys
     * [1, 5] with only 1 set gives {"1": true, "5": false}. Without keys, only the entries that
     * the vector iterates over appear.
     */
    private fun createVectorField(vector: Vector, keys: List<Int>? = null): BooleanVectorOrString {
        val dict = mutableMapOf<String, Boolean>()

        if (keys != null) {
            keys.forEach { id ->
                dict[id.toString()] = vector.has(id)
            }
        } else {
            vector.forEach { entity ->
                val key: String = entity.first.toString(10)
                dict[key] = entity.second
            }
        }
        return BooleanVectorOrString.MapStringBool(dict)
    }
}
