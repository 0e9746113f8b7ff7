/*
 * Holds the view state of a usage monitor screen as LiveData values that observers read and that
 * the screen's code updates through setter methods. Loading starts in loadUsage, which passes a
 * subscription read and a usage read to observeUntilTrue with combineResponses as the combining
 * function. Once both responses are valid and carry data, the pair is published as a
 * UsageMonitorModel and checked for a one-time alert. Most other methods take plain flags from the
 * caller, derive a boolean or a text and write it to one LiveData. Several values are reached from
 * more than one method, so the last call wins: progressVisible, autoRenewFlag, packActivated and
 * the bucket info flag.
 */
package quadalia.myo2.mibevo

import analytics3.AppLogger
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import quadalia.myo2.app_datamodels.subscription.Subscription
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.repository.MySubscriptionRepository
import quadalia.myo2.arch.repository.UsageMonitorRepository
import quadalia.myo2.utils.SingleUseValue
import app.contract.ContractCancellationInfo
import app.feature.FeatureManager
import app.params.ParamSet
import app.support.NumberFormats
import app.usage3.UsageSubscription
import app.viewmodel.ViewModelBase

/**
 * The three repositories and the feature manager are injected. The class keeps no state of its own
 * beyond the LiveData holders and the alertShown flag, so every derived value depends only on the
 * arguments of its latest setter call.
 */
class UsageMonitorViewModel(
    private val subscriptionRepository: MySubscriptionRepository,
    private val usageMonitorRepository: UsageMonitorRepository,
    private val featureManager: FeatureManager
) : ViewModelBase() {

    // Summary/detail texts
    private val descriptionText = MutableLiveData<Spanned?>()
    /**
     * The fields below follow one pattern: a private MutableLiveData that only methods of this
     * class write, paired with a LiveData view for observers. The view is public unless it is
     * itself declared private.
     */
    val descriptionTextLive: LiveData<Spanned?> = descriptionText

    private val actionEnabledData = MutableLiveData<Boolean?>()
    val actionEnabled: LiveData<Boolean?> = actionEnabledData

    private val titleTextData = MutableLiveData<Spanned?>()
    val titleText: LiveData<Spanned?> = titleTextData

    private val progressVisibleData = MutableLiveData<Boolean?>()
    val progressVisible: LiveData<Boolean?> = progressVisibleData

    /**
     * toggleEnabled, freeFlag and defaultEnabled start as true. The other holders start with no
     * value, so observers see nothing until a setter runs.
     */
    private val toggleEnabledData = MutableLiveData<Boolean?>(true)
    val toggleEnabled: LiveData<Boolean?> = toggleEnabledData

    private val usageTextData = MutableLiveData<String?>()
    val usageText: LiveData<String?> = usageTextData

    private val usageVisibleData = MutableLiveData<Boolean?>()
    val usageVisible: LiveData<Boolean?> = usageVisibleData

    private val planName = MutableLiveData<String?>()
    private val planNameLive: LiveData<String?> = planName

    private val dataPackNameData = MutableLiveData<String?>()
    val dataPackName: LiveData<String?> = dataPackNameData

    private val dataPackFlagData = MutableLiveData<Boolean?>()
    val dataPackFlag: LiveData<Boolean?> = dataPackFlagData

    private val initialFlagData = MutableLiveData<Boolean?>()
    val initialFlag: LiveData<Boolean?> = initialFlagData

    private val dialogEventData = MutableLiveData<SingleUseValue<Unit?>?>()
    val dialogEvent: LiveData<SingleUseValue<Unit?>?> = dialogEventData

    private val loadingFlagData = MutableLiveData<Boolean?>()
    val loadingFlag: LiveData<Boolean?> = loadingFlagData

    private val autoDataPackData = MutableLiveData<Boolean?>()
    val autoDataPack: LiveData<Boolean?> = autoDataPackData

    private val warningVisibleData = MutableLiveData<Boolean?>()
    val warningVisible: LiveData<Boolean?> = warningVisibleData

    private val ctaEnabledData = MutableLiveData<Boolean?>()
    val ctaEnabled: LiveData<Boolean?> = ctaEnabledData

    // One-shot alert
    private val alertEventData = MutableLiveData<SingleUseValue<Unit>>()
    val alertEvent: LiveData<SingleUseValue<Unit>> = alertEventData

    // One-shot usage-changed event
    private val usageChangedEventData = MutableLiveData<SingleUseValue<Boolean>>()
    val usageChangedEvent: LiveData<SingleUseValue<Boolean>> = usageChangedEventData

    private val limitReachedData = MutableLiveData<Boolean?>()
    val limitReached: LiveData<Boolean?> = limitReachedData

    // Refresh event
    private val refreshEventData = MutableLiveData<SingleUseValue<Unit?>?>()
    val refreshEvent: LiveData<SingleUseValue<Unit?>?> = refreshEventData

    // Unlimited button content
    data class Unlimited(val buttonText: String, val value: String?, val unit: String?)
    /**
     * Written only by setButtonData. value and unit stay null when the caller leaves them out.
     */
    private val buttonDataData = MutableLiveData<Unlimited?>()
    val buttonData: LiveData<Unlimited?> = buttonDataData

    private val notAllowedFlagData = MutableLiveData<Boolean?>()
    val notAllowedFlag: LiveData<Boolean?> = notAllowedFlagData

    // Whether the one-time alert was already shown
    private var alertShown: Boolean = false

    private val pendingFlagData = MutableLiveData<Boolean?>()
    private val pendingFlag: LiveData<Boolean?> = pendingFlagData

    private val warningFlagData = MutableLiveData<Boolean?>()
    val warningFlag: LiveData<Boolean?> = warningFlagData

    private val subtitleTextData = MutableLiveData<String?>()
    val subtitleText: LiveData<String?> = subtitleTextData

    private val summaryTextData = MutableLiveData<Spanned?>()
    val summaryText: LiveData<Spanned?> = summaryTextData

    private val unitHintData = MutableLiveData<Boolean?>()
    val unitHint: LiveData<Boolean?> = unitHintData

    private val bannerTextData = MutableLiveData<String?>()
    val bannerText: LiveData<String?> = bannerTextData

    private val detailTextData = MutableLiveData<Spanned?>()
    val detailText: LiveData<Spanned?> = detailTextData

    private val overageFlagData = MutableLiveData<Boolean?>()
    val overageFlag: LiveData<Boolean?> = overageFlagData

    private val overageVisibleData = MutableLiveData<Boolean?>()
    val overageVisible: LiveData<Boolean?> = overageVisibleData

    private val resetFlagData = MutableLiveData<Boolean?>()
    val resetFlag: LiveData<Boolean?> = resetFlagData

    private val freeFlagData = MutableLiveData<Boolean?>(true)
    val freeFlag: LiveData<Boolean?> = freeFlagData

    // Roaming card payload
    private val overageAlertData = MutableLiveData<Roaming?>()
    /**
     * Filled only by setRoamingData, despite the overage naming of the holder.
     */
    val overageAlert: LiveData<Roaming?> = overageAlertData

    // Selection state flags
    private val defaultFlagData = MutableLiveData<Boolean?>()
    private val defaultFlag: LiveData<Boolean?> = defaultFlagData

    private val syncFlagData = MutableLiveData<Boolean?>()
    private val syncFlag: LiveData<Boolean?> = syncFlagData

    private val activeFlagData = MutableLiveData<Boolean?>()
    val activeFlag: LiveData<Boolean?> = activeFlagData

    private val defaultEnabledData = MutableLiveData<Boolean?>(true)
    val defaultEnabled: LiveData<Boolean?> = defaultEnabledData

    // Live metrics for card UI
    private val valueTextData = MutableLiveData<String?>()
    val valueText: LiveData<String?> = valueTextData

    private val unitTextData = MutableLiveData<String?>()
    val unitText: LiveData<String?> = unitTextData

    private val captionTextData = MutableLiveData<String?>()
    val captionText: LiveData<String?> = captionTextData

    private val hintTextData = MutableLiveData<String?>()
    val hintText: LiveData<String?> = hintTextData

    private val footerTextData = MutableLiveData<String?>()
    val footerText: LiveData<String?> = footerTextData

    private val suspendFlagData = MutableLiveData<Boolean?>()
    val suspendFlag: LiveData<Boolean?> = suspendFlagData

    private val exhaustedFlagDataUpper = MutableLiveData<Boolean?>()
    val exhaustedFlag: LiveData<Boolean?> = exhaustedFlagDataUpper

    // Auto-renew flag
    private val autoRenewFlagData = MutableLiveData<Boolean?>()
    val autoRenewFlag: LiveData<Boolean?> = autoRenewFlagData

    // Value visibility control for base card
    private val hideFlagData = MutableLiveData<Boolean?>()
    val hideFlag: LiveData<Boolean?> = hideFlagData

    private val hideValueData = MutableLiveData<Boolean?>()
    val hideValue: LiveData<Boolean?> = hideValueData

    /**
     * Reads the subscription with a false flag and the usage data with a true flag, both keyed by
     * the same ParamSet. When to stop observing is decided by the Boolean that combineResponses
     * returns for each pair of emissions.
     */
    fun loadUsage(currentSubscriptionIdHolder: ParamSet) {
        observeUntilTrue(
            subscriptionRepository.readData(currentSubscriptionIdHolder, false),
            usageMonitorRepository.readData(currentSubscriptionIdHolder, true),
            app.base.nav.LiveDataMediators.TwoSourceFunction(::combineResponses)
        )
    }

    // Returns false while either response is not yet valid, so observation continues
    private fun combineResponses(
        subResponse: ApiResponse<Subscription>?,
        usageResponse: ApiResponse<UsageSubscription>?
    ): Boolean {
        if (!isResponseValid(subResponse) || !isResponseValid(usageResponse)) return false
        // A valid response without data still returns true, so observation ends without publishing
        // a model or checking the alert.
        val subscription = subResponse?.data ?: return true
        val usage = usageResponse?.data ?: return true
        // This is the only write to usageState, and it happens only when both responses are valid
        // and both carry data.
        usageStateData.value = UsageMonitorModel(subscription, usage)

        // Show the alert only once
        showAlertOnce(subscription, usage)
        return true
    }

    /**
     * The alert is emitted when ContractCancellationInfo reports isSleeperCancelled and alertShown
     * is still false. This method never sets alertShown itself; it changes only through
     * setAlertShown. Until that is called, every matched call emits a new alert event.
     */
    fun showAlertOnce(
        subscription: Subscription?,
        usage: UsageSubscription?
    ) {
        val matched = ContractCancellationInfo(subscription, usage).isSleeperCancelled
        // The flag is read once, so the three branches below judge the same value. The two
        // non-emitting branches only log.
        val shown = alertShown
        if (!shown && matched) {
            AppLogger.logVerbose("MA-1847 matched! Showing Alert Once")
            alertEventData.value = SingleUseValue(Unit)
        } else if (shown && matched) {
            AppLogger.logVerbose("MA-1847 View Alert matched, but already shown! -> don't show")
        } else {
            AppLogger.logVerbose("MA-1847 View Alert not matched!")
        }
    }

    private val usageStateData = MutableLiveData<UsageMonitorModel?>()
    val usageState: LiveData<UsageMonitorModel?> = usageStateData

    /**
     * The result is true only when a current data pack exists and its dataAutomatic is non-null. A
     * null subscription or a null pack yields false.
     */
    fun updateAutoDataPack(subscription: Subscription?) {
        autoDataPackData.value = subscription?.currentDataPack?.dataAutomatic != null
    }

    /**
     * For example, usage=true, playing=true, packYearly=false gives true. Setting packYearly to
     * true turns the result false whatever the other two are.
     */
    fun updateLimitReached(usage: Boolean, playing: Boolean, packYearly: Boolean) {
        limitReachedData.value = usage && playing && !packYearly
    }

    /**
     * The result is true only for freeHis=false, freeWifi=false, freeSub=true and entit=true. Any
     * other mix of the four, such as freeWifi=true, writes false over the initial true.
     */
    fun updateFreeFlag(freeHis: Boolean, freeWifi: Boolean, freeSub: Boolean, entit: Boolean) {
        freeFlagData.value = !freeHis && !freeWifi && freeSub && entit
    }

    /**
     * The display name is written only when flag is true. A false flag leaves the last published
     * name in place and only clears the flag.
     */
    fun updateDataPack(currentDataPackDisplayName: String, flag: Boolean) {
        if (flag) {
            dataPackNameData.value = currentDataPackDisplayName
            dataPackFlagData.value = flag
        } else {
            dataPackFlagData.value = flag
        }
    }

    /**
     * autoRenewFlag is also written by setAutoRenewFlag, so whichever of the two runs last decides
     * its value.
     */
    fun publishUsageChange(changed: Boolean) {
        // Update cached state for new subscribers
        autoRenewFlagData.value = changed
        // Emit one-shot event for active observers
        usageChangedEventData.value = SingleUseValue(changed)
    }

    /** Signals that usage data was refreshed. */
    fun requestRefresh() {
        // A new SingleUseValue is created on each call, so two refreshes in a row produce two
        // distinct events.
        refreshEventData.value = SingleUseValue(Unit)
    }

    /**
     * The percentage is formatted by NumberFormats.ONE_DECIMAL_FORMAT only while roaming. Outside
     * roaming the usage is only hidden, and usageText keeps its last formatted value.
     */
    fun updateUsage(isRoaming: Boolean, usedPercentage: Double) {
        if (isRoaming) {
            val percentText = NumberFormats.ONE_DECIMAL_FORMAT.format(usedPercentage)
            usageTextData.value = percentText
            usageVisibleData.value = true
        } else {
            usageVisibleData.value = false
        }
    }

    /**
     * Both holders receive the same conjunction. hasPlan=true with showOverage=false sets both to
     * false.
     */
    fun updateOverage(hasPlan: Boolean, showOverage: Boolean) {
        val overagePress = hasPlan && showOverage
        overageFlagData.value = overagePress
        val showOverageHeader = hasPlan && showOverage
        overageVisibleData.value = showOverageHeader
    }

    /**
     * The CTA is enabled only when the limit is not reached and active, playing and hide are all
     * true. For example, limitReached=false, active=true, playing=true, hide=false gives false.
     */
    fun updateCtaEnabled(limitReached: Boolean, active: Boolean, playing: Boolean, hide: Boolean) {
        val enabled = !limitReached && active && playing && hide
        ctaEnabledData.value = enabled
    }

    fun setDescriptionText(value: Spanned) {
        descriptionText.value = value
    }

    fun setTitleText(value: Spanned) {
        titleTextData.value = value
    }

    /**
     * Either flag alone makes the view visible. setShowCounterReset writes the same holder, so the
     * later of the two calls wins.
     */
    fun setProgressVisible(istab2: Boolean, isTablet: Boolean) {
        val visible = istab2 || isTablet
        progressVisibleData.value = visible
    }

    /**
     * Both conditions are needed: isTablet2=true with a null buttonText gives false.
     */
    fun setActionEnabled(isTablet2: Boolean, buttonText: String?) {
        val showEnabled = isTablet2 && buttonText != null
        actionEnabledData.value = showEnabled
    }

    fun setToggleEnabled(enabled: Boolean) {
        toggleEnabledData.value = enabled
    }

    fun setSubtitleText(value: String) {
        subtitleTextData.value = value
    }

    fun setSummaryText(value: Spanned) {
        summaryTextData.value = value
    }

    fun setDetailText(value: Spanned) {
        detailTextData.value = value
    }

    /**
     * Each call replaces the whole Unlimited value, so leaving out value or unit clears them to
     * null.
     */
    fun setButtonData(buttonText: String, value: String? = null, unit: String? = null) {
        buttonDataData.value = Unlimited(buttonText, value, unit)
    }

    /**
     * A null argument is published as it is, clearing the banner text.
     */
    fun setBannerText(monthlySubtext: String?) {
        bannerTextData.value = monthlySubtext
    }

    fun clearUnitHint(
        unitVisible: Boolean,
        hawUsage: Boolean,
        unitsReady: Boolean
    ) {

        unitHintData.value = false
    }

    fun setWarningVisible(show: Boolean) {
        warningVisibleData.value = show
    }

    fun setValueText(value: String) {
        valueTextData.value = value
    }

    fun setUnitText(value: String) {
        this.unitTextData.value = value
    }

    /**
     * resetFlag is only ever set to true here; no method of this class sets it back to false.
     */
    fun markReset() {
        resetFlagData.value = true
    }

    /**
     * Shares its holder with publishUsageChange, which also emits the one-shot usage event. This
     * method only updates the cached flag.
     */
    fun setAutoRenewFlag(autoRenewing: Boolean) {
        autoRenewFlagData.value = autoRenewing
    }

    // Both flags hold the inverse of the given visibility
    fun setHideFlag(visible: Boolean) {
        hideValueData.value = !visible
        hideFlagData.value = !visible
    }

    fun setFooterText(value: String) {
        footerTextData.value = value
    }

    fun setCaptionText(value: String) {
        captionTextData.value = value
    }

    fun setHintText(value: String) {
        hintTextData.value = value
    }

    // The data automatic item's click (ButtonBinding2); the fragment opens the data automatic info
    fun showDialog() {
        // The event goes to dataAutomaticInfoClickedData, which observers read through
        // getDataAutomaticInfoClicked.
        dataAutomaticInfoClickedData.value = SingleUseValue(Unit)
    }

    fun setLoadingFlag(loading: Boolean) {
        this.loadingFlagData.value = loading
    }

    /**
     * Builds a fresh Roaming value from the three strings and publishes it through overageAlert.
     */
    fun setRoamingData(value: String, unit: String, title: String) {
        overageAlertData.value = Roaming(value, unit, title)
    }

    /**
     * This is the only way to mark the one-time alert as handled. showAlertOnce reads the flag but
     * never writes it.
     */
    fun setAlertShown(value: Boolean) {
        this.alertShown = value
    }

    /**
     * The result is false only when fromHome and roaming are both true. For example, fromHome=true
     * with roaming=false gives true.
     */
    fun setNotAllowedFlag(fromHome: Boolean, roaming: Boolean) {
        this.notAllowedFlagData.value = !fromHome || !roaming
    }

    // National usage sections (MobileUsageNationalFragment)
    private val showAutomaticSectionData = MutableLiveData<Boolean>()
    fun getShowAutomaticSection(): LiveData<Boolean> = showAutomaticSectionData
    /**
     * Unlike the holders above, this one and the other national-section holders below are exposed
     * through getter functions rather than properties.
     */
    fun setShowAutomaticSection(show: Boolean) {
        showAutomaticSectionData.value = show
    }

    private val automaticUsagesData = MutableLiveData<Boolean>()
    fun getAutomaticUsages(): LiveData<Boolean> = automaticUsagesData
    fun setShowDataAutomaticUsage(show: Boolean) {
        automaticUsagesData.value = show
    }

    // Daily packs info replaces the counter reset info (progressVisible) while it is shown
    fun setShowCounterReset(show: Boolean) {
        // Writes progressVisible directly, overriding whatever setProgressVisible last derived.
        progressVisibleData.value = show
    }

    private val dailyPacksInfoData = MutableLiveData<Spanned?>()
    val dailyPacksInfo: LiveData<Spanned?> = dailyPacksInfoData
    fun setDailyPacksInfo(info: Spanned) {
        dailyPacksInfoData.value = info
    }

    private val showRestOfWorldData = MutableLiveData<Boolean>()
    fun getShowRestOfWorld(): LiveData<Boolean> = showRestOfWorldData
    /**
     * The rest-of-world section shows only when all four conditions hold. A national screen with
     * zones but no usage (hasUsage=false) hides it.
     */
    fun setRestOfWorldState(isNational: Boolean, showRoamingGroup: Boolean, hasZones: Boolean, hasUsage: Boolean) {
        showRestOfWorldData.value = isNational && showRoamingGroup && hasZones && hasUsage
    }

    private val show3GUnlimitedUsageData = MutableLiveData<Boolean>()
    fun getShow3GUnlimitedUsage(): LiveData<Boolean> = show3GUnlimitedUsageData
    /**
     * All three flags must be true. Without telephony support the section stays hidden even when
     * 3G unlimited is present.
     */
    fun set3GUnlimitedState(isNational: Boolean, has3GUnlimited: Boolean, telephonySupported: Boolean) {
        show3GUnlimitedUsageData.value = isNational && has3GUnlimited && telephonySupported
    }

    // True when a pack or a data snack was activated in the current bill cycle
    private val packActivatedData = MutableLiveData<Boolean>()
    val packActivated: LiveData<Boolean> = packActivatedData
    fun setPackActivationState(packActivated: Boolean, snackActivated: Boolean) {
        // Either activation alone is enough: packActivated=false with snackActivated=true
        // publishes true.
        packActivatedData.value = packActivated || snackActivated
    }

    private val showDataSnacksData = MutableLiveData<Boolean>()
    fun getShowDataSnacks(): LiveData<Boolean> = showDataSnacksData
    /**
     * Besides the snack section visibility, this also updates packActivated, so calling it
     * overrides a prior setPackActivationState result.
     */
    fun setDataSnackState(isNational: Boolean, hasDataSnack: Boolean, packActivated: Boolean, snackActivated: Boolean) {
        showDataSnacksData.value = isNational && hasDataSnack
        setPackActivationState(packActivated, snackActivated)
    }

    private val billCycleInfoData = MutableLiveData<String?>()
    val billCycleInfo: LiveData<String?> = billCycleInfoData
    fun setBillCycleInfo(info: String) {
        billCycleInfoData.value = info
    }

    // Estimated usage is shown for the current bill cycle only
    private val showEstimatedUsageData = MutableLiveData<Boolean>()
    fun getShowEstimatedUsage(): LiveData<Boolean> = showEstimatedUsageData
    fun setEstimatedUsageState(isNational: Boolean, fromLastBillCycle: Boolean, showEstimated: Boolean) {
        // For example, isNational=true, fromLastBillCycle=false and showEstimated=true gives true.
        // Looking at the last bill cycle turns it false.
        showEstimatedUsageData.value = isNational && !fromLastBillCycle && showEstimated
    }

    private val estimatedUsageTextData = MutableLiveData<Spanned?>()
    val estimatedUsageText: LiveData<Spanned?> = estimatedUsageTextData
    fun setEstimatedUsageText(text: Spanned) {
        estimatedUsageTextData.value = text
    }

    // Voice/SMS details
    private val voiceSmsDetailsExpandedData = MutableLiveData<Boolean>()
    val voiceSmsDetailsExpanded: LiveData<Boolean> = voiceSmsDetailsExpandedData
    fun setVoiceSmsDetailsExpanded(expanded: Boolean) {
        voiceSmsDetailsExpandedData.value = expanded
    }

    // The min/SMS section shows while initialFlag is true (UsageMonitorSettingsBinding)
    fun setShowMinSms(show: Boolean) {
        // Reuses initialFlag as the min/SMS visibility, so any other writer of that holder would
        // affect this section too.
        initialFlagData.value = show
    }

    // Bucket info button and new line banner
    private val showBucket2InfoData = MutableLiveData<Boolean>()
    fun getShowBucket2Info(): LiveData<Boolean> = showBucket2InfoData
    private val showNewLineInfoData = MutableLiveData<Boolean>()
    fun getShowNewLineInfo(): LiveData<Boolean> = showNewLineInfoData
    /**
     * Sets both flags together. showBucketInfoButton changes only the first one and leaves the new
     * line flag as it is.
     */
    fun setBucketInfoState(showBucketInfo: Boolean, showNewLineInfo: Boolean) {
        showBucket2InfoData.value = showBucketInfo
        showNewLineInfoData.value = showNewLineInfo
    }

    /**
     * Forces the bucket info button on without touching the new line info flag.
     */
    fun showBucketInfoButton() {
        showBucket2InfoData.value = true
    }

    // Click events of the national screen
    private val unlimitedInfoClickedData = MutableLiveData<SingleUseValue<Unit>>()
    fun get3GUnlimitedInfoClicked(): LiveData<SingleUseValue<Unit>> = unlimitedInfoClickedData
    /**
     * Emits on the holder read through get3GUnlimitedInfoClicked.
     */
    fun onFirstLayoutClicked() {
        unlimitedInfoClickedData.value = SingleUseValue(Unit)
    }
    private val restOfWorldDetailsClickedData = MutableLiveData<SingleUseValue<Unit>>()
    fun getRestOfWorldDetailsClicked(): LiveData<SingleUseValue<Unit>> = restOfWorldDetailsClickedData
    /**
     * Emits on the holder read through getRestOfWorldDetailsClicked.
     */
    fun onButtonClicked() {
        restOfWorldDetailsClickedData.value = SingleUseValue(Unit)
    }
    private val smsDetailsClickedData = MutableLiveData<SingleUseValue<Unit>>()
    fun getSmsDetailsClicked(): LiveData<SingleUseValue<Unit>> = smsDetailsClickedData
    private val minutesDetailsClickedData = MutableLiveData<SingleUseValue<Unit>>()
    fun getMinutesDetailsClicked(): LiveData<SingleUseValue<Unit>> = minutesDetailsClickedData
    /**
     * The primary button maps to the minutes details event, and the secondary button below maps to
     * the SMS details event.
     */
    fun onPrimaryButtonClick() {
        minutesDetailsClickedData.value = SingleUseValue(Unit)
    }
    fun onSecondaryButtonClick() {
        smsDetailsClickedData.value = SingleUseValue(Unit)
    }
    private val dataAutomaticInfoClickedData = MutableLiveData<SingleUseValue<Unit>>()
    fun getDataAutomaticInfoClicked(): LiveData<SingleUseValue<Unit>> = dataAutomaticInfoClickedData

    /**
     * The value, unit and title strings are published together as one payload by setRoamingData.
     */
    data class Roaming(
        val value: String,
        val unit: String,
        val title: String
    )
}
