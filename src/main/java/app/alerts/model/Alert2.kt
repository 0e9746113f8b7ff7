package app.alerts.model

import quadalia.myo2.alerts.popups.PopupShowRecord
import quadalia.myo2.app_datamodels.subscription.SubscriptionType
import quadalia.myo2.utils.StringUtils
import com.google.gson.annotations.SerializedName
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * The Alert2 is a wrapper around the Json data model.
 */
class Alert2: Popup() {
    /**
     * ts and count are show-tracking state, restored by setStateFrom and advanced by count().
     */
    @SerializedName("ts")
    var ts: Long = 0

    @SerializedName("count")
    var count: Int = 0

    @SerializedName("conditions")
    val conditions: FrequencyRule? = null

    /**
     * Increase the counter and update timestamp.
     */
    fun count() {
        // Each display adds one to count and stamps ts with the current epoch milliseconds.
        count++
        ts = System.currentTimeMillis()
    }

    /**
     * Returns a numeric value.
     * @return numeric value of how frequently the alert can be displayed.
     */
    val frequency: Int
        get() {
            // Without conditions the frequency is 0, which every type check except in-site alerts
            // rejects. -1 means unlimited, see isDone().
            return conditions?.frequency ?: 0
        }

    /**
     * Returns a numeric value.
     * @return numeric value
     */
    val priority: Int
        get() {
            // Without conditions this is Integer.MAX_VALUE, the largest possible value.
            return conditions?.priority ?: Integer.MAX_VALUE
        }

    /**
     * Returns a bool value of whether the alert is within a valid time period.
     * @return bool value
     */
    fun isInTimeRange(): Boolean {
        // An alert without conditions never matches. This also holds for osMatches, although empty
        // conditions would match any OS.
        return conditions?.isInTimeRange() ?: false
    }

    /**
     * Returns a bool value of whether the alert matches OS Version requirements
     * @return bool value
     */
    fun versionMatches(): Boolean {
        return conditions?.versionMatches() ?: false
    }

    /**
     * Returns a bool value of whether the alert matches OS requirements
     * @return bool value
     */
    fun osMatches(): Boolean {
        return conditions?.osMatches() ?: false
    }

    /**
     * Returns a bool value of whether the alert is an in-site alert.
     * @return bool value
     */
    val isInSiteAlert: Boolean
        get() {
            return type == PopupType.IN_SITE_ALERT
        }

    /**
     * Returns a bool value of whether the alert is a popup.
     * @return bool value
     */
    val isPopup: Boolean
        get() {
            return type == PopupType.POPUP
        }

    /**
     * Returns a bool value of whether the alert is a teaser.
     * @return bool value
     */
    val isTeaser: Boolean
        get() {
            return type == PopupType.TEASER
        }

    /**
     * Returns a bool value of whether the alert is a permission overlay.
     * @return bool value
     */
    val isPermissionOverlay: Boolean
        get() {
            return type == PopupType.PERMISSION_OVERLAY
        }

    /**
     * Returns a bool value of whether the alert is the specified Popup.
     * @return bool value
     */
    private val isValidPopup: Boolean
        get() {
            // defaultCloseButton only has to be set, so an explicit false still passes.
            return isPopup
                    && !description.isNullOrEmpty()
                    && this.isDefaultCloseButtonDefined
                    && !buttons.isNullOrEmpty()
                    && !this.screenIds.isEmpty()
                    && frequency != 0
        }

    /**
     * Returns a bool value of whether the alert is the specified Teaser.
     * @return bool value
     */
    private val isValidTeaser: Boolean
        get() {
            return isTeaser
                    && !imageurl.isNullOrEmpty()
                    && !background?.gradient.isNullOrEmpty()
                    && !buttons.isNullOrEmpty()
                    && !this.screenIds.isEmpty()
                    && frequency != 0
        }

    /**
     * Returns a bool value of whether the alert is a Permission Overlay.
     * @return bool value
     */
    private val isValidPermissionOverlay: Boolean
        get() {
            return isPermissionOverlay
                    && !imageurl.isNullOrEmpty()
                    && !heading.isNullOrEmpty()
                    && !description.isNullOrEmpty()
                    && !this.screenIds.isEmpty()
                    && frequency != 0
        }

    /**
     * Returns a bool value of whether the alert InSiteAlert has valid properties.
     * @return bool value
     */
    val isValidInSiteAlert: Boolean
        get() {
            return isInSiteAlert
                    && !heading.isNullOrEmpty()
                    && !description.isNullOrEmpty()
        }

    /**
     * Returns a bool value of whether the alert has valid properties.
     * @return bool value
     */
    val isConfigValid: Boolean
        get() {
            // In-site alerts need only a heading and a description. They are not checked for
            // screen ids or frequency.
            return isValidPopup || isValidTeaser || isValidInSiteAlert || isValidPermissionOverlay
        }

    /**
     * Returns a bool value of whether the alert has been shown as often as its frequency allows.
     * @return bool value
     */
    fun isDone(): Boolean {
        // -1 never finishes. With frequency 3 the alert is done once count reaches 3. With
        // frequency 0 it is done immediately.
        return frequency != -1 && count >= frequency
    }

    /**
     * Returns the numeric value of how many days the alert should be displayed
     * @return numeric value
     */
    val numberOfDays: Int
        get() = "$feature".toInt()

    /**
     * Returns a bool value of whether the alert has no image or its image is cached on disk.
     * @return bool value
     */
    val isReady: Boolean
    get() {
        // A null or empty URL counts as ready. Otherwise the alert is ready only once the cached
        // image file exists.
        return imageurl.isNullOrEmpty() || ImageLoader.getInstance().diskCache.get(imageurl).exists()
    }

    /**
     * Returns a collection of subscription types.
     * @return collection of subscription types
     */
    val subscriptionTypes: List<SubscriptionType>
        get() = conditions?.subscriptionTypes ?: emptyList()

    /**
     * @return bookedPacks
     */
    val bookedPacksWhitelist: List<String>
        get() = conditions?.bookedPacksWhitelist ?: emptyList()

    /**
     * @return bookedPacks
     */
    val bookedPacksBlacklist: List<String>
        get() = conditions?.bookedPacksBlacklist ?: emptyList()

    /**
     * @return bookablePacks
     */
    val bookablePacks: List<String>
        get() = conditions?.bookablePacks ?: emptyList()

    /**
     * Returns a collection of screen ids to define where it can be displayed.
     * @return collection of strings
     */
    val screenIds: List<String>
        get() = conditions?.screenIds ?: emptyList()

    /**
     * Returns a collection of flags.
     * @return collection of flags
     */
    val flags: List<TargetingCondition>
        get() = conditions?.getFlags() ?: emptyList()

    val tariffVariationCodes: List<String>
        get() = conditions?.tariffVariationCodes ?: emptyList()

    val tariffVariationCodesBlacklist: List<String>
        get() = conditions?.tariffVariationCodesBlacklist ?: emptyList()

    /**
     * Returns a collection of literals.
     * @return collection of strings
     */
    val literals: List<String>
        get() {
            val result = ArrayList<String>()
            // No conditions gives an empty list.
            val places = conditions?.places ?: return result
            for (screenPlacement in places) {
                val elementType = screenPlacement.type
                val elementPlace = screenPlacement.place
                // Unlike screenIds, every non-empty LITERAL place is returned verbatim, not only
                // "START".
                if (elementType == PlacementType.LITERAL) {
                    if (elementPlace.isNotEmpty()) {
                        result.add(elementPlace)
                    }
                }
            }
            return result
        }

    val priorityCampaignFlagsBlacklist: List<String>?
        get() = conditions?.priorityCampaignFlagsBlacklist

    val priorityCampaignFlags: List<String>?
        get() = conditions?.priorityCampaignFlags

    /**
     * Determine if the default close button was set.
     * @return bool
     */
    private val isDefaultCloseButtonDefined: Boolean
        get() = defaultCloseButton != null

    /**
     * Determine if the default close button should be displayed.
     * @return bool
     */
    fun hasDefaultCloseButton(): Boolean {
        // Null and false both mean the button is hidden.
        return this.isDefaultCloseButtonDefined && defaultCloseButton == true
    }

    /**
     * Determine if a message data source has any buttons that require a specific customer.
     * @return bool
     */
    private val hasRequiresCustomerButtons: Boolean
        get() {
            val buttons = this.buttons ?: return false
            for (button in buttons) {
                // Every button must carry an aim; a missing aim throws here.
                if (AimType.INTERNAL == button.aim!!.type && "EMAIL_VERIFICATION" == button.aim!!.aim) {
                    return true
                }
            }
            return false
        }

    /**
     * Determine if the feature requires a specific customer.
     * @return bool
     */
    private val hasRequiresCustomerFeature: Boolean
        get() = "EMAIL_VERIFICATION" == feature

    /**
     * Determine if any button aims at a pack.
     * @return bool
     */
    private val hasRequiresSubscriptionButtons: Boolean
        get() {
            val buttons = this.buttons
            if (buttons != null) {
                for (rescueButton in buttons) {
                    // Only PACK aims with a non-empty target count.
                    if (AimType.PACK == rescueButton.aim!!.type && StringUtils.isNotEmpty(rescueButton.aim!!.aim)) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * Determine if the data source has any conditions that require local data.
     * @return bool
     */
    private val hasRequiresSubscriptionFlags: Boolean
        get() = (flags.contains(TargetingCondition.ESIM)
                || flags.contains(TargetingCondition.NO_ESIM)
                || flags.contains(TargetingCondition.VVL_ALLOWED)
                || flags.contains(TargetingCondition.VVL_NOT_ALLOWED)
                || flags.contains(TargetingCondition.HAS_CANCELED))

    /**
     * Determine if the data source has any conditions that require local data.
     * @return bool
     */
    private val hasRequiresSubscriptionCampaignConfig: Boolean
        get() {
            return !this.priorityCampaignFlagsBlacklist.isNullOrEmpty() ||
                    !this.priorityCampaignFlags.isNullOrEmpty()
        }


    /**
     * Determine if the data source has any conditions that require local data.
     * @return bool
     */
    private val hasRequiresSubscriptionPacksConfig: Boolean
    get() = bookedPacksWhitelist.isNotEmpty() || bookedPacksBlacklist.isNotEmpty() || bookablePacks.isNotEmpty()

    /**
     * Determine if the alert needs subscription data to be evaluated.
     *
     * @return bool
     */
    fun requiresSubscription(): Boolean {
        // If any one of these holds, the alert cannot be evaluated without subscription data.
        return (hasRequiresSubscriptionButtons
                || hasRequiresSubscriptionFlags
                || hasRequiresSubscriptionPacksConfig
                || hasRequiresSubscriptionCampaignConfig)
    }

    fun toPersistModel(): PopupShowRecord {
        return PopupShowRecord(this)
    }

    fun setStateFrom(record: PopupShowRecord?) {
        // Without a stored record the alert starts as never shown.
        if (record == null) {
            count = 0
            ts = 0
        } else {
            count = record.count
            ts = record.timestamp
        }
    }
}
