/*
 * Models the kinds of entry in a pack list as one sealed hierarchy: packs with a header title and
 * B2B roaming flag, headers, five offer kinds that share the shape of offer pack, optional booked
 * pack and category, and one prepaid bookable item.
 */
package app.tariff

import app.packs.SubscriptionPack
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.login.LoginUtils

sealed class DisplayGroup {

    /**
     * Because it is declared in the base class body, every subtype shares this flag, but it is
     * left out of data class equals, hashCode and copy, so a copy starts at false again.
     */
    var isEnabled = false
    data class Pack(val packDto: SubscriptionPack,
                    val headerTitle: String?,
                    val isB2BRoamingSelect: Boolean) : DisplayGroup()

    data class Header(val frontendName: String,
                      val icon: Int,
                      val subHeadName: String?,
                      val cmsResourceHelper: CMSResourceHelper,
                      val loginUtils: LoginUtils) : DisplayGroup()

    data class Standard(val offerPack: SubscriptionPack,
                        val bookedPack: SubscriptionPack?,
                        val offerType: SubscriptionCategory) : DisplayGroup()

    data class Recommendation(val offerPack: SubscriptionPack,
                              val bookedPack: SubscriptionPack?,
                              val offerType: SubscriptionCategory) : DisplayGroup()

    data class Home(val offerPack: SubscriptionPack,
                    val bookedPack: SubscriptionPack?,
                    val offerType: SubscriptionCategory) : DisplayGroup()

    data class Alternative(val offerPack: SubscriptionPack,
                           val bookedPack: SubscriptionPack?,
                           val offerType: SubscriptionCategory) : DisplayGroup()

    data class ShortTerm(val offerPack: SubscriptionPack,
                         val bookedPack: SubscriptionPack?,
                         val offerType: SubscriptionCategory) : DisplayGroup()

    /**
     * This is a singleton, so one isEnabled value is shared by every use of it.
     */
    object PrepaidBookablePackItem : DisplayGroup()
}
