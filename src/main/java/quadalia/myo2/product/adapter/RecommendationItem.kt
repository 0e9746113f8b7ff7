/*
 * Models a closed set of entry variants, so a when over RecommendationItem can be exhaustive
 * without an else branch.
 */
package quadalia.myo2.product.adapter

import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory
import quadalia.myo2.product.model.PackDto

sealed class RecommendationItem {
    data class Header(val frontendName: String, val icon: Int) : RecommendationItem()
    /**
     * Standard, Home, ShortTerm, Recommendation and Alternative share identical fields and differ
     * only by type, and bookedPack may be null.
     */
    data class Standard(
        val offerPack: PackDto,
        val bookedPack: PackDto?,
        val offerType: SubscriptionCategory
    ) : RecommendationItem()
    data class Home(
        val offerPack: PackDto,
        val bookedPack: PackDto?,
        val offerType: SubscriptionCategory
    ) : RecommendationItem()

    data class ShortTerm(
        val offerPack: PackDto,
        val bookedPack: PackDto?,
        val offerType: SubscriptionCategory
    ) : RecommendationItem()

    data class Recommendation(
        val offerPack: PackDto,
        val bookedPack: PackDto?,
        val offerType: SubscriptionCategory
    ) : RecommendationItem()

    data class Alternative(
        val offerPack: PackDto,
        val bookedPack: PackDto?,
        val offerType: SubscriptionCategory
    ) : RecommendationItem()

    /**
     * Holds one pack, an optional header title and a B2B roaming flag.
     */
    data class Pack(
        val packDto: PackDto,
        val headerTitle: String?,
        val isB2BRoamingSelect: Boolean
    ) : RecommendationItem()

    /**
     * A single instance with no data, so every VasPack is equal.
     */
    object VasPack : RecommendationItem()

}
