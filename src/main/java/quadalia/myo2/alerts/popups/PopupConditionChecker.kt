package quadalia.myo2.alerts.popups

import analytics3.AppLogger
import app.alerts.model.AimType
import app.alerts.model.AlertConditions
import app.alerts.model.Popup
import app.alerts.model.TargetingCondition
import app.packs.SubscriptionPack
import app.verification2.EmailVerificationEligibility
import quadalia.myo2.app_datamodels.subscription.BillingSystem
import quadalia.myo2.app_datamodels.subscription.SubscriptionFlag
import quadalia.myo2.app_datamodels.subscription.Subscription
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.arch.services.ActivityTracker

/**
 * Has functionality to evaluates the [AlertConditions] of a [Popup] object.
 *
 * @property baseSubSelector interface instance containing business logic to evaluate.
 * @property contextProvider helper to provide current [Context].
 */
class PopupConditionChecker(
    private val baseSubSelector: SubscriptionManager,
    private val emailVerificationFeature: EmailVerificationEligibility,
    private val contextProvider: ActivityTracker
) {

    /**
     * Evaluates the pack and tariff variation whitelist and blacklist entries of the [AlertConditions].
     *
     * @param popupId Id of popup to set up log message properly.
     * @param baseConditions [AlertConditions] to evaluate.
     * @param subscription [Subscription] object to apply business logic to.
     * @return Returns TRUE if all entries are met.
     */
    fun matchesBaseConditions(
        popupId: String?,
        baseConditions: AlertConditions,
        subscription: Subscription?
    ): Boolean {
        // Each list is only checked when it is non-empty. A null or empty list passes, but a
        // non-empty list with a null subscription fails.
        val bookedPacksBlacklistCheck = if (!baseConditions.bookedPacksBlacklist.isNullOrEmpty()) {
            subscription?.hasNotBookedPacks(baseConditions.bookedPacksBlacklist.orEmpty()) ?: false
        } else {
            true
        }
        // The checks run in a fixed order and return on the first mismatch, so only that one
        // mismatch gets logged.
        if (checkCondition(
                popupId = popupId,
                passed = bookedPacksBlacklistCheck,
                message = "bookedPacksBlacklist"
            ).not()
        ) {
            return false
        }

        val bookedPacksWhitelistCheck = if (!baseConditions.bookedPacksWhitelist.isNullOrEmpty()) {
            subscription?.hasBookedPacks(baseConditions.bookedPacksWhitelist.orEmpty()) ?: false
        } else {
            true
        }
        if (checkCondition(
                popupId = popupId,
                passed = bookedPacksWhitelistCheck,
                message = "bookedPacksWhitelist"
            ).not()
        ) {
            return false
        }

        val bookablePacksCheck = if (!baseConditions.bookablePacks.isNullOrEmpty()) {
            subscription?.hasBookablePacks(baseConditions.bookablePacks.orEmpty()) ?: false
        } else {
            true
        }
        if (checkCondition(
                popupId = popupId,
                passed = bookablePacksCheck,
                message = "bookablePacks"
            ).not()
        ) {
            return false
        }

        val tariffVariationCodesCheck = if (!baseConditions.tariffVariationCodes.isNullOrEmpty()) {
            subscription?.isTariffVariationCodeContainedIn(baseConditions.tariffVariationCodes.orEmpty()) ?: false
        } else {
            true
        }
        if (checkCondition(
                popupId = popupId,
                passed = tariffVariationCodesCheck,
                message = "tariffVariationCodes"
            ).not()
        ) {
            return false
        }

        val tariffVariationCodesBlacklistCheck = if (!baseConditions.tariffVariationCodesBlacklist.isNullOrEmpty()) {
            // A missing subscription fails this blacklist check, just like the whitelist checks.
            // The `?: false` applies after `not()`, so null is never turned into a pass.
            subscription?.isTariffVariationCodeContainedIn(baseConditions.tariffVariationCodesBlacklist.orEmpty())?.not() ?: false
        } else {
            true
        }
        if (checkCondition(
                popupId = popupId,
                passed = tariffVariationCodesBlacklistCheck,
                message = "tariffVariationCodesBlacklist"
            ).not()
        ) {
            return false
        }
        return true
    }

    /**
     * Function evaluates the [Popup] object and it's [AlertConditions].
     *
     * @param popup [Popup] object.
     * @param subscription [Subscription] object to apply business logic to.
     * @return Returns TRUE/FALSE depending on the [Subscription] object fulfilling all
     * conditions.
     */
    fun isPopupVisible(popup: Popup, subscription: Subscription?): Boolean {
        // Pack buttons are checked before aims, and the first failing check decides. Both helpers
        // dereference `popup.buttons` with `!!`, so buttons must be non-null here. An empty button
        // list passes both checks.
        return when {
            // if popup button conditions invalid... then don't display it..
            !arePackButtonsBookable(popup, subscription) -> false
            // if all aim are not right don't display popup
            !areButtonAimsValid(popup) -> false
            else -> true
        }
    }


    /**
     * Helper function to determine whether an Aim is supported by the app or not.
     *
     * @param targetScreen String representation of Alert internal Aim.
     * @return TRUE if the Aim is supported for the current selection.
     */
    private fun isAimSupported(targetScreen: String): Boolean {
        // An aim not listed here is unsupported, so it hides the popup. Support is decided by
        // `baseSubSelector`, not by the subscription passed to isPopupVisible.
        return when (targetScreen) {
            "UM_NATIONAL",
            "TU_NATIONAL",
            "TU_INTERNATIONAL",
            "UM_INTERNATIONAL" ->
                baseSubSelector.isMobile
            "EMAIL_VERIFICATION" ->
                baseSubSelector.shouldShowEmailVerificationTeaser()
            "DATA_OPTIONS" -> baseSubSelector.isMobile || baseSubSelector.isPrepaidMobile
            "TACO" ->
                baseSubSelector.isMobile
            "BILLING" -> baseSubSelector.isPostpaidOrBusiness
            "SIM_CHOOSER" -> baseSubSelector.isMobileWithUdp
            else -> false
        }
    }

    /**
     * Helper function to track failing conditions.
     *
     * @param popupId Identification of Popup object.
     * @param passed Expression to evaluate.
     * @param message To track.
     * @return TRUE if condition is met.
     */
    private fun checkCondition(popupId: String?, passed: Boolean, message: String): Boolean {
        // Only failures are logged. The value is returned unchanged so callers can test and log in
        // one step.
        if (!passed) {
            AppLogger.logError("Ignoring Popup with Id $popupId: $message mismatches.")
        }
        return passed
    }

    /**
     * Helper to check valid button Aims.
     *
     * @param popup [Popup] object.
     * @return Returns TRUE if all internal aims are supported.
     */
    private fun areButtonAimsValid(popup: Popup): Boolean {
        popup.buttons!!.forEach { button ->
            val aimsCheck = if (button.aim.type == AimType.INTERNAL) {
                isAimSupported(button.aim.aim)
            } else {
                true
            }
            if (!checkCondition(
                    popupId = popup.id,
                    passed = aimsCheck,
                    message = "Ignoring Popup with Id " + popup.id + ": Button " + button.name + " Conditions"
                )
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Helper function to verify parameter [Subscription].
     *
     * @param popup [Popup] object.
     * @param subscription [Subscription] object to verify against.
     * @return Returns TRUE if the packs of all PACK buttons are bookable.
     */
    private fun arePackButtonsBookable(popup: Popup, subscription: Subscription?): Boolean {
        popup.buttons!!.forEach { popupButton ->
            val packCondition: Boolean = if (popupButton.aim.type == AimType.PACK) {
                // A PACK button needs a subscription and a bookable offer for the pack id in
                // `aim.aim`. The built pack is only tested for null here.
                subscription != null && getPackOffer(subscription, popupButton.aim.aim) != null
            } else {
                true
            }
            if (!(checkCondition(
                    popupId = popup.id, passed = packCondition,
                    message = "Button " + popupButton.name + " Aim PACK"
                ))
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Helper function to verify subscription specific flags.
     *
     * @param popupId Identification of Popup object.
     * @param flag [TargetingCondition] object to verify.
     * @param subscription [Subscription] object to verify against.
     * @return Returns TRUE if condition is met.
     */
    private fun checkSubscriptionFlag(
        popupId: String?,
        flag: TargetingCondition,
        subscription: Subscription?
    ): Boolean {

        // A null subscription fails both a flag and its negation. For example, ESIM and NO_ESIM
        // both give false, so a popup with either flag is hidden when there is no subscription.
        return when (flag) {
            TargetingCondition.ESIM -> {
                val condition = checkCondition(
                    popupId = popupId,
                    passed = subscription?.hasAnyEsim() ?: false,
                    message = "Flag ESIM - hasAnyEsim()"
                )
                condition
            }

            TargetingCondition.NO_ESIM -> {
                val condition = checkCondition(
                    popupId = popupId,
                    passed = subscription?.hasAnyEsim()?.not() ?: false,
                    message = "Flag NO_ESIM - !hasAnyEsim()"
                )
                condition
            }

            TargetingCondition.VVL_ALLOWED -> {
                val condition = checkCondition(
                    popupId = popupId,
                    passed = subscription?.isContractExtensible() ?: false,
                    message = "Flag VVL_ALLOWED - isContractExtensible()"
                )
                condition
            }

            TargetingCondition.VVL_NOT_ALLOWED -> {
                val condition = checkCondition(
                    popupId = popupId,
                    passed = subscription?.isContractExtensible()?.not() ?: false,
                    message = "Flag VVL_NOT_ALLOWED - !isContractExtensible()"
                )
                condition
            }
            TargetingCondition.HAS_CANCELED -> {
                // A missing contractExtensionDetail counts as not cancelled.
                val condition = checkCondition(
                    popupId = popupId,
                    passed = subscription?.contractExtensionDetail?.isContractCancelled ?: false,
                    message = "Flag HAS_CANCELED - !Has_Cancelled"
                )
                condition
            }
            else -> false
        }
    }

    /**
     * Helper function to search for a bookable Pack offer inside the [Subscription] object.
     *
     * @param subscription [Subscription] object to verify against.
     * @param serviceItemCode ID to search for.
     * @return Returns the [SubscriptionPack] built from the bookable offer. Or NULL.
     */
    fun getPackOffer(
        subscription: Subscription,
        serviceItemCode: String
    ): SubscriptionPack? {

        val packOffer = subscription.getOfferForPackId(serviceItemCode)

        // An offer that exists but is not bookable counts the same as a missing offer.
        if (packOffer != null && packOffer.isBookable) {
            // `currentContext` must be set here; the builder needs a context.
            return SubscriptionPack.SubscriptionBuilder(contextProvider.currentContext!!.applicationContext).fromEntryWithSubscription(packOffer, subscription)
        }
        return null
    }

    /**
     * Evaluates the priority campaigns of the [Subscription] object to find the set blacklist
     * and whitelist flags stored in the [AlertConditions].
     *
     * @param baseConditions [AlertConditions] containing the whitelist and blacklist flags.
     * @param subscription [Subscription] object to apply business logic to.
     * @return Returns TRUE/FALSE depending on the [Subscription] object fulfilling all
     * conditions.
     */
    fun checkPriorityCampaigns(
        baseConditions: AlertConditions,
        subscription: Subscription?
    ): Boolean {

        val priorityCampaignFlags: List<String>? = baseConditions.priorityCampaignFlags
        val priorityCampaignFlagsBlacklist: List<String>? = baseConditions.priorityCampaignFlagsBlacklist
        // Either list being non-null turns the check on, even when it is empty. A non-null but
        // empty whitelist can never be matched, so it always fails the popup.
        val priorityCheckActive = priorityCampaignFlags != null || priorityCampaignFlagsBlacklist != null

        // No Priority Flags found. Check may pass in any case
        if (!priorityCheckActive) {
            return true
        }

        var whitelistPassed = false
        val subPriorityChecks: List<SubscriptionFlag>? = subscription?.priority?.campaigns
        // With no subscription or no campaigns the loop does nothing. The result then depends only
        // on whether a whitelist exists: it fails if there is one and passes if there is only a
        // blacklist.
        subPriorityChecks?.forEach { prioCampaign ->
            if (priorityCampaignFlagsBlacklist != null && priorityCampaignFlagsBlacklist.contains(prioCampaign.flag)) {
                return false
            }

            if (priorityCampaignFlags != null && priorityCampaignFlags.contains(prioCampaign.flag)) {
                whitelistPassed = true
            }
        }

        // There exist whitelist flags but none is found in the subscription
        if (priorityCampaignFlags != null && !whitelistPassed) {
            return false
        }

        return true
    }

    /**
     * Function evaluates the popup conditions such as [TargetingCondition].
     *
     * @param popupId Id of popup to set up log message properly.
     * @param conditions [AlertConditions] containing the flags to evaluate.
     * @param subscription [Subscription] object to apply business logic to.
     * @return Returns TRUE/FALSE depending on the [Subscription] object fulfilling all
     * conditions.
     */
    fun checkFlags(
        popupId: String?,
        conditions: AlertConditions,
        subscription: Subscription?
    ): Boolean {

        var passed = true
        // `passed` is overwritten by each flag, and the early return below is what makes the
        // result an AND of all flags. Removing that return would let a later passing flag hide an
        // earlier failure. Null or empty flags give true.
        conditions.getFlags().forEach { flag ->
            when (flag) {
                TargetingCondition.UDP -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.isCurrentUdpEnabled,
                        message = "Flag UDP - isUdpEnabled()"
                    )
                }

                TargetingCondition.NON_UDP -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.isCurrentUdpEnabled.not(),
                        message = "Flag NON_UDP - !isUdpEnabled()"
                    )
                }

                TargetingCondition.NGOCS -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.usageSource2 == BillingSystem.NGOCS,
                        message = "Flag NGOCS - getUsageSource()"
                    )
                }

                TargetingCondition.NON_NGOCS -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = (baseSubSelector.usageSource2 == BillingSystem.NGOCS).not(),
                        message = "Flag NON_NGOCS - getUsageSource()"
                    )
                }

                TargetingCondition.BILLING_USAGE -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.usageSource2 == BillingSystem.BILLING,
                        message = "Flag BILLING_USAGE - getUsageSource()"
                    )
                }

                TargetingCondition.NON_BILLING_USAGE -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = (baseSubSelector.usageSource2 == BillingSystem.BILLING).not(),
                        message = "Flag NON_BILLING_USAGE - getUsageSource()"
                    )
                }

                // These five flags are read from the `subscription` argument. All other flags here
                // are read from `baseSubSelector`.
                TargetingCondition.ESIM, TargetingCondition.NO_ESIM, TargetingCondition.VVL_ALLOWED, TargetingCondition.VVL_NOT_ALLOWED, TargetingCondition.HAS_CANCELED -> {
                    passed = checkSubscriptionFlag(popupId = popupId, flag = flag, subscription = subscription)
                }

                TargetingCondition.SUBSCRIPTION_1Y -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.isAtLeastOneYear,
                        message = "Flag SUBSCRIPTION_1Y - isAtLeast1YearDuration()"
                    )
                }

                TargetingCondition.SUBSCRIPTION_FLEX -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.isFlexDuration2,
                        message = "Flag SUBSCRIPTION_FLEX - isFlexDuration()"
                    )
                }

                TargetingCondition.HAS_DSL -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.hasDslSubscriptions(),
                        message = "Flag HAS_DSL - hasDSLSubs()"
                    )
                }

                TargetingCondition.HAS_MOBILE -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.hasMobileSubscriptions(),
                        message = "Flag HAS_MOBILE - hasMobileSubs()"
                    )
                }

                TargetingCondition.HAS_JALVENIX -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.hasHardwareSubscriptions(),
                        message = "Flag HAS_JALVENIX - hasJalveNixSubs()"
                    )
                }

                TargetingCondition.HAS_PREPAID_MOBILE -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.hasPrepaidMobileSubscription(),
                        message = "Flag HAS_PREPAID_MOBILE - hasPrepaidMobileSubs()"
                    )
                }

                TargetingCondition.HAS_NO_DSL -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.hasDslSubscriptions().not(),
                        message = "Flag HAS_NO_DSL - !hasDSLSubs()"
                    )
                }

                TargetingCondition.HAS_NO_MOBILE -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.hasMobileSubscriptions().not(),
                        message = "Flag HAS_NO_MOBILE - !hasMobileSubs()"
                    )
                }

                TargetingCondition.HAS_NO_JALVENIX -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.hasHardwareSubscriptions().not(),
                        message = "Flag HAS_NO_JALVENIX - !hasJalveNixSubs()"
                    )
                }

                TargetingCondition.HAS_NO_PREPAID_MOBILE -> {
                    passed = checkCondition(
                        popupId = popupId,
                        passed = baseSubSelector.hasPrepaidMobileSubscription().not(),
                        message = "Flag HAS_NO_PREPAID_MOBILE - !hasPrepaidMobileSubs()"
                    )
                }

                else -> {}
            }
            // Stops at the first failing flag, so later flags are not logged.
            if (!passed) {
                return passed
            }
        }
        return passed
    }
}
