// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the id vectors of a TC model (IAB TCF v2): a set of ids (purposes, vendors, ...) each on or off, and
// the publisher's purpose restrictions per vendor.
package com.usercentrics.tcf.core.model

/** Ids from 1 to maxId; those set are on. Iterates (id, on) for every id up to maxId. */
class Vector : Iterable<Pair<Int, Boolean>> {
    private val set = sortedSetOf<Int>()

    val maxId: Int get() = if (set.isEmpty()) 0 else set.last()

    fun has(id: Int): Boolean = set.contains(id)

    fun set(id: Int) {
        set.add(id)
    }

    override fun iterator(): Iterator<Pair<Int, Boolean>> = (1..maxId).map { it to has(it) }.iterator()
}

/** The kinds of publisher restriction: not allowed, consent required, legitimate interest required. */
enum class RestrictionType { NOT_ALLOWED, REQUIRE_CONSENT, REQUIRE_LI }

/** A restriction of one purpose. */
data class PurposeRestriction(val purposeId: Int, val restrictionType: RestrictionType)

/** The publisher's restrictions: each restriction with the vendors it applies to. */
class PurposeRestrictionVector {
    private val vendorsByRestriction = LinkedHashMap<PurposeRestriction, MutableSet<Int>>()

    val numRestrictions: Int get() = vendorsByRestriction.size

    val maxVendorId: Int get() = vendorsByRestriction.values.flatten().maxOrNull() ?: 0

    fun add(vendorId: Int, restriction: PurposeRestriction) {
        vendorsByRestriction.getOrPut(restriction) { sortedSetOf() }.add(vendorId)
    }

    fun getRestrictions(vendorId: Int): List<PurposeRestriction> =
        vendorsByRestriction.filterValues { it.contains(vendorId) }.keys.toList()
}
