/*
 * Holds the deserialized conditions that decide where and when an alert may be shown, mapped from
 * JSON keys through the SerializedName annotations. Most optional lists are stored in private
 * nullable fields, each paired with a public getter that falls back to an empty list, so callers
 * can iterate without null checks. screenIds turns the raw places into the screen identifiers used
 * for matching. isInTimeRange and osMatches check the validity window and the target OS list
 * directly from the stored fields.
 */
package app.alerts.model

import quadalia.myo2.app_datamodels.subscription.SubscriptionType
import quadalia.myo2.utils.DefaultValues
import com.google.gson.annotations.SerializedName
import model.Model
import java.util.Date

/**
 * Contains information about when an alert should be shown
 */
open class AlertConditions : Model() {
    @SerializedName("repeat")
    val repeat: String? = null

    @SerializedName("tariffVariationCodes")
    private val tariffVariationCodesOrNull: List<String>? = null

    val tariffVariationCodes: List<String>
        get() = tariffVariationCodesOrNull ?: emptyList()

    @SerializedName("tariffVariationCodesBlacklist")
    private val tariffVariationCodesBlacklistOrNull: MutableList<String>? = null

    val tariffVariationCodesBlacklist: List<String>
        get() = tariffVariationCodesBlacklistOrNull ?: emptyList()

    @SerializedName("flags")
    private val flagsOrNull: List<TargetingCondition>? = null

    fun getFlags(): List<TargetingCondition> {
        return flagsOrNull ?: emptyList()
    }


    @SerializedName("subscriptionTypes")
    private val subscriptionTypesOrNull: MutableList<SubscriptionType>? = null
    val subscriptionTypes: List<SubscriptionType>
        get() = subscriptionTypesOrNull ?: emptyList()


    @SerializedName("bookedPacksWhitelist")
    private val bookedPacksWhitelistOrNull: MutableList<String>? = null
    val bookedPacksWhitelist: List<String>
        get() = bookedPacksWhitelistOrNull ?: emptyList()

    @SerializedName("bookedPacksBlacklist")
    private val bookedPacksBlacklistOrNull: MutableList<String>? = null
    val bookedPacksBlacklist: List<String>
        get() = bookedPacksBlacklistOrNull ?: emptyList()

    @SerializedName("bookablePacks")
    private val bookablePacksOrNull: MutableList<String>? = null
    val bookablePacks: List<String>
        get() = bookablePacksOrNull ?: emptyList()

    /**
     * List of operating systems an alert may be displayed on.
     *
     * IF null or empty, operating system is ignored
     */
    @SerializedName("operationsystems")
    val operationsystems: List<String>? = null

    @SerializedName("minOSVersion")
    val minOSVersion: String? = null

    @SerializedName("maxOSVersion")
    val maxOSVersion: String? = null

    @SerializedName("apps")
    val apps: List<Any>? = null

    @SerializedName("validFrom")
    val validFrom: Date? = null

    @SerializedName("validTo")
    val validTo: Date? = null

    @SerializedName("priorityCampaignFlagsBlacklist")
    val priorityCampaignFlagsBlacklist: MutableList<String>? = null

    @SerializedName("priorityCampaignFlags")
    val priorityCampaignFlags: MutableList<String>? = null

    @SerializedName("showOnSecondLoginNewAppUser")
    private val showOnSecondLoginNewAppUserRaw: Boolean? = null
    val showOnSecondLoginNewAppUser: Boolean?
        get() = DefaultValues.isTrue(this.showOnSecondLoginNewAppUserRaw)

    val isShowOnSecondLoginNewAppUser: Boolean
        get() = showOnSecondLoginNewAppUser ?: false
    /**
     * @see PlacementType
     */
    @SerializedName("places")
    private val placesOrNull: List<ScreenPlacement>? = null

    val places: List<ScreenPlacement>
        get() = placesOrNull ?: emptyList()


    @SerializedName("deepLinkable")
    private val deepLinkableRaw: Boolean? = null

    val deepLinkable: Boolean?
        get() = DefaultValues.isTrue(this.deepLinkableRaw)

    /**
     * Falls back to false when deepLinkable yields null, so callers get a plain Boolean.
     */
    val isDeeplinkable: Boolean
        get() = deepLinkable ?: false


    /**
     * Builds a new list on every read, so changing the result does not affect places. Duplicate
     * entries in places are kept as they are.
     */
    val screenIds: List<String>
        get() {
            val result = ArrayList<String>()

            for (screenPlacement in places) {

                val elementType = screenPlacement.getType()
                val elementPlace = screenPlacement.getPlace()

                // UNKNOWN and GA_VIEW places add their place string unchanged, but empty strings
                // are skipped.
                if (elementType == PlacementType.UNKNOWN && elementPlace.isNotEmpty()) {
                    result.add(elementPlace)
                }

                if (elementType == PlacementType.GA_VIEW && elementPlace.isNotEmpty()) {
                    result.add(elementPlace)
                }

                // A LITERAL place is added only when it is exactly START, and it becomes
                // start_page; other literals are left out here. Example: the places [GA_VIEW home,
                // LITERAL START, LITERAL x, UNKNOWN empty] give [home, start_page].
                if (elementType == PlacementType.LITERAL && elementPlace == "START") {
                    result.add("start_page")
                }
            }
            return result

        }


    fun isInTimeRange(): Boolean {
        // Either bound may be null when its JSON key is absent, and both are passed on as they
        // are.
        return ValidityUtils.isWithinDates(this.validFrom, this.validTo)
    }

    fun osMatches(): Boolean {
        // A null or empty list means there is no OS restriction. Otherwise the list must contain
        // the exact string ANDROID, and the match is case-sensitive, so android in lower case
        // would not match.
        return this.operationsystems.isNullOrEmpty() || this.operationsystems.contains("ANDROID")
    }
}
