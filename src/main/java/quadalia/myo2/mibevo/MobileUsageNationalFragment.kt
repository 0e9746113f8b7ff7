/*
 * Shows a subscription's national mobile usage, meaning data volume, data snacks, roaming data,
 * minutes and SMS, on one screen backed by UsageMonitorViewModel. onCreateView inflates the
 * binding and keeps the inflater. onViewCreated sets up the storage, alert and CMS singletons,
 * starts the usage load and registers the observers. Each non-null UsageMonitorModel emitted by
 * usageState runs a fixed series of bind methods. These push derived flags and texts into the view
 * model and observe its LiveData and one-shot events, which open detail, offer or info activities.
 * The animated and activePack fields carry state from one emission to the next.
 */
package quadalia.myo2.mibevo

import quadalia.myo2.alerts.AlertService
import dialogs.AlertLevel
import dialogs.DialogService

import quadalia.myo2.R
import app.resources.OfferDisplayGroup

import app.base.nav.ArchFragment

import app.alerts.model.ButtonAction
import app.alerts.model.MessageButton

import app.usage3.UsageType

import app.feature.FeatureFlag

import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelActivityBinding

import quadalia.myo2.eeccadapt.EECCAdaptLogic

import faq2.FaqUsageId

import quadalia.myo2.logging.L

import app.packs.SubscriptionPack

import quadalia.myo2.app_globals.storage.DataStorage
import quadalia.myo2.app_globals.storage.StorageKeys

import app.usage2.UsageDetailType

import quadalia.myo2.utils.cast.CastEqual

import velsalix.ProgressBarType
import controls.WarningState

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels

import quadalia.myo2.app_datamodels.subscription.PackStep
import quadalia.myo2.app_datamodels.subscription.OfferType
import quadalia.myo2.app_datamodels.subscription.Subscription
import quadalia.myo2.app_navigation.NavigationTarget
import quadalia.myo2.app_navigation.NavigationRequest
import quadalia.myo2.app_navigation.RefreshMode
import quadalia.myo2.app_navigation.BaseSubSelector
import quadalia.myo2.cms.CMSResourceHelper
import app.databinding.UsageMonitorBinding
import analytics2.AnalyticsTracker
import quadalia.myo2.home.HomeActivity
import quadalia.myo2.product.pack.PackDetailsActivity
import quadalia.myo2.product.pack.postpaid_pack.PackOfferActivity
import quadalia.myo2.mibevo.details.DataDetailActivity
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity
import quadalia.myo2.utils.EventObserver
import quadalia.myo2.utils.HtmlUtils
import quadalia.myo2.utils.autoCleared

import velsalix.UsageVisualizer

import org.hitogo.alert.core.Alert
import org.hitogo.alert.view.ViewAlert
import org.hitogo.alert.view.ViewAlertBuilder
import org.hitogo.button.view.ViewButton
import androidx.core.content.ContextCompat

class MobileUsageNationalFragment : ArchFragment<UsageMonitorViewModel>() {

    /**
     * The trailing lambda supplies navHandler as the factory, so the view model is scoped to this
     * fragment but built by the navigation handler.
     */
    private val viewModel by viewModels<UsageMonitorViewModel> { navHandler }
    /**
     * Assigned in onCreateView and read by every bind method, so the binds may only run while the
     * fragment's view exists.
     */
    private var viewDataBinding: UsageMonitorBinding by autoCleared()
    /**
     * Kept from onCreateView and dereferenced with !! in bindDataSnacks, so snack rows can only be
     * inflated after onCreateView has run.
     */
    private var usageInflater: LayoutInflater? = null
    private lateinit var dataStorage: DataStorage
    private lateinit var alertService: AlertService
    private lateinit var cmsResourceHelper: CMSResourceHelper
    /**
     * Read from storage in onViewCreated and handed to the view model in bindRestOfWorld, which
     * must therefore run after it is loaded.
     */
    private var counterResetFlag = false
    /**
     * Stays false until the first model has been bound, so only the first emission animates the
     * bars.
     */
    private var animated = false
    /**
     * Set by bindUpsellButton to the pack for the national tab. It is null until a visualizer
     * branch that binds the upsell button has run.
     */
    private var activePack: SubscriptionPack? = null

    /**
     * Forwards to the view model; bindAutomaticItems calls it with the current model's
     * subscription.
     */
    fun setSubscription(subscription: Subscription?) {
        viewModel.updateAutoDataPack(subscription)
    }

    /**
     * A refresh reloads usage only when one is actually running and data has already been loaded
     * once; the first load happens in onViewCreated instead.
     */
    override fun onRefresh(isPullRefresh: Boolean) {
        super.onRefresh(isPullRefresh)
        if (isRefreshing() && isDataLoaded()) {
            viewModel.loadUsage(BaseSubSelector.getInstance().getCurrentSubscriptionIdHolder())
        }
    }

    /**
     * Declares the view model class, the layout, and refresh behaviour: automatic refresh past a
     * threshold plus manual refresh.
     */
    override fun createBinding(builder: ScreenBuilder): ViewModelActivityBinding {
        return builder.viewModel(
            UsageMonitorViewModel::class.java,
            42
        ).refreshMode(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED)
            .layout(R.layout.o2theme_usage_mobile_national).build()
    }

    /**
     * The binding gets the view model as its usage variable. The inflater is stored for the
     * dynamic snack rows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = UsageMonitorBinding.inflate(inflater, container, false)
        viewDataBinding.setUsage2(viewModel)
        usageInflater = inflater

        // The device list child fragment and its tooltip button handling are only wired on devices
        // that support telephony.
        if (DialogService.getInstance().isTelephonySupported()) {
            val udpUsageDeviceListFragment =
                    findChildFragment(R.id.usage_device_list_national) as UdpUsageDeviceListFragment
            udpUsageDeviceListFragment.setManualRefreshEnabled(true)

            // Buttons of the tooltip registered under this key are routed to
            // onDeviceListButtonClicked. The captured fragment reference lets that handler refresh
            // the list.
            addTooltipListener2("23") { button ->
                onDeviceListButtonClicked(udpUsageDeviceListFragment, button)
            }
        }

        return viewDataBinding.root
    }

    private fun onDeviceListButtonClicked(deviceListFragment: UdpUsageDeviceListFragment, button: MessageButton) {
        // Only a NAVIGATE action whose destination is sim_card_labeling refreshes the device list;
        // any other button is ignored here.
        if (button.getAction() == ButtonAction.NAVIGATE && button.getDestinationId() == "sim_card_labeling") {
            deviceListFragment.refreshDevices()
        }
    }

    /**
     * The order matters: lifecycle owner first, then the singletons and the stored flag, then the
     * load, and only then the observers that read those fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        dataStorage = DataStorage.getInstance(requireContext())
        alertService = requireNotNull(AlertService.getInstance())
        cmsResourceHelper = CMSResourceHelper.getInstance(requireContext())
        // This boolean decides, through setAlertShown in bindRestOfWorld, whether the view model
        // still considers the hint alert unshown.
        counterResetFlag = dataStorage.parseBoolean(EECCAdaptLogic.VIEW_ALERT_STORAGE_ENTRY)
        // Loads usage for the subscription currently chosen in the global selector; results arrive
        // through usageState.
        viewModel.loadUsage(BaseSubSelector.getInstance().getCurrentSubscriptionIdHolder())

        observeUsageAggregator()

        // bindRestOfWorld registers the observer that builds and shows the alert for each hint
        // event.
        bindRestOfWorld()
    }

    /**
     * Registers one observer on usageState; every bind method below runs again on each emitted
     * model.
     */
    private fun observeUsageAggregator() {
        viewDataBinding.root.visibility
        viewModel.usageState.observe(viewLifecycleOwner) { usageAggregator: UsageMonitorModel? ->
            if (usageAggregator != null) {
                // The model's own national title is used only while the feature flag is off and
                // the current subscription is not FMS; otherwise the fixed resource title is
                // shown.
                if (!featureFlags.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT) && !navData.isCurrentFms()) {
                    viewDataBinding.usageVisualizer.setTitle(usageAggregator.nationalGroupTitle)
                } else {
                    viewDataBinding.usageVisualizer.setTitle(getResources().getString(R.string.UM_MibevoDataNationalTitle))
                }

                val subscription = usageAggregator.subscription

                // The main visualizer needs a subscription for its upsell handling, so it is
                // skipped when the model has none; the other binds still run.
                if (subscription != null) {
                    showUsageVisualizer(usageAggregator, subscription)
                    hideVisualizerProgress(usageAggregator, subscription)
                }

                // Because these binds run on every emission, those that observe click events
                // remove earlier observers first so a click fires only one handler.
                bindDetailsClicks(usageAggregator)
                bindAutomaticItems(usageAggregator)
                bindDataSnacks(usageAggregator)

                bindBillCycleInfo(usageAggregator)
                bindInfoButtons(usageAggregator)
                bindCurrentPackName(usageAggregator)

                bindVoiceAndSmsDetails(usageAggregator)
                bindRoamingDataUsage(usageAggregator)
                bindDataMinutes(usageAggregator)

                bindCounterReset(usageAggregator)

                bindVoiceAndSmsUsage(usageAggregator)
                // Set after the first model is bound. Every visualizer bind passes !animated, so
                // bars animate only while this is still false.
                animated = true
            }
        }
        // Runs once when the observer is registered, not per emission, so any pending navigation
        // request is applied after the binding is ready.
        applyPendingNavigation()
    }

    /**
     * Both callers in bindUpsellButton pass true, so a click from there always goes to
     * openUpsellOffer; the data-only offer path is reached through onIncreaseDataClicked.
     */
    private fun onUpsellClicked(isInternationalCase: Boolean, usageAggregator: UsageMonitorModel, type: OfferDisplayGroup, subscription: Subscription) {
        if (isInternationalCase) { openUpsellOffer(usageAggregator, type)
        } else { onIncreaseDataClicked(subscription) }
    }

    /**
     * Tracks the click and opens the offer screen limited to DATA offers.
     */
    fun onIncreaseDataClicked(subscription: Subscription) {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "increase_data_clicked")
        openPackOffers(subscription, arrayOf(OfferType.DATA))
    }

    /**
     * Business customers with top-ups who have used at least 80% of the tab's volume get the
     * details of their current pack. Everyone else with a subscription gets the bookable offers
     * for the tab's offer types.
     */
    fun openUpsellOffer(usageAggregator: UsageMonitorModel, activeTabType: OfferDisplayGroup) {
        AnalyticsTracker.getInstance(activity).trackStandardClick(getTrackingScreenName(), "tbd!")
        if (usageAggregator.businessHasTopupsAndDataUsedOverOrEqualEightyPercent(activeTabType)) {
            val pack = usageAggregator.getPack(activeTabType)
            openPackDetails(pack)
        } else if (usageAggregator.subscription != null) {
            // Re-read into a local so the null check applies to the value passed on.
            val subscription = usageAggregator.subscription
            if (subscription != null) {
                openPackOffers(subscription, activeTabType.offerDisplayGroupType)
            }
        }
    }

    /**
     * Opens the pack detail screen with the pack under EXTRAS_PACK_DTO.
     */
    fun openPackDetails(packDtoForActiveTab: SubscriptionPack) {
        val intent = Intent(getHostActivity(), PackDetailsActivity::class.java)
        intent.putExtra("EXTRAS_PACK_DTO", packDtoForActiveTab)
        startActivity(intent)
    }

    /**
     * The offer screen receives both the subscription and the options it allows booking for the
     * given offer types.
     */
    fun openPackOffers(subscription: Subscription, displayGroupTypes: Array<OfferType>) {
        val intent = Intent(getHostActivity(), PackOfferActivity::class.java)
        intent.putExtra("EXTRA_DISPLAYGROUP", subscription.getOfferInfoOptionsBookable(displayGroupTypes))
        intent.putExtra("EXTRA_SUBSCRIPTION", subscription)
        startActivity(intent)
    }

    /**
     * Records the tab's pack as activePack, then expands or collapses the upsell area in the
     * visualizer. The separate button is set to GONE in both branches; its listener and tint are
     * still configured.
     */
    fun bindUpsellButton(subscription: Subscription, usageAggregator: UsageMonitorModel, activeTabType: OfferDisplayGroup) {
        activePack = usageAggregator.getPack(activeTabType);
        if (usageAggregator.shouldShowUpsellButton(activeTabType, true)) {
            val upsellListener = View.OnClickListener { onUpsellClicked(true, usageAggregator, activeTabType, subscription) }
            viewDataBinding.usageVisualizer.setUpsellButtonOnClickListener(upsellListener)
            viewDataBinding.usageVisualizer.setUpsellExpanded(true)
            viewDataBinding.button.visibility = View.GONE
            val warnClickListener = View.OnClickListener { onUpsellClicked(true, usageAggregator, activeTabType, subscription) }
            viewDataBinding.button.setOnClickListener(warnClickListener)
            // Tint follows the national warning state: WARNING and DANGER get their own colours,
            // and any other state gets the brand colour.
            when (usageAggregator.nationalWarningState) {
                WarningState.WARNING -> viewDataBinding.button.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_warning)
                WarningState.DANGER -> viewDataBinding.button.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_danger)
                else -> viewDataBinding.button.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_brand_2)
            }
        } else {
            viewDataBinding.usageVisualizer.setUpsellExpanded(false)
            viewDataBinding.button.visibility = View.GONE
        }
    }

    /**
     * Closing the hint alert stores HINT_ALERT_HANDLED as true; the alert and the extra arguments
     * are not used.
     */
    private fun onHintDismissedAlert(
            fragment: MobileUsageNationalFragment,
            alert: Alert?,
            object1: Any?
    ) {
        L.d("MA-1847 User closed Alert, saving decision")
        dataStorage.putBoolean(StorageKeys.HINT_ALERT_HANDLED, true)
    }

    /**
     * Following the alert link stores the same flag as closing it, then opens HomeActivity with
     * the action and extra that ask it to show the tariff offer.
     */
    private fun onLinkAlertClicked(
            fragment: MobileUsageNationalFragment,
            alert: Alert?,
            object1: Any?
    ) {
        L.d("MA-1847 User clicked on Alert Link, saving decision")
        dataStorage.putBoolean(StorageKeys.HINT_ALERT_HANDLED, true)

        val offerIntent =
            Intent(context, HomeActivity::class.java).apply {
                putExtra("TARIFF_OFFER_DEEPLINK_KEY", "TARIFF_OFFER_DEEPLINK_VALUE")
                action = "ACTION_SHOW_VVL"
            }
        getHostActivity().startActivity(offerIntent)
    }

    /**
     * The branches are checked in order and the first match decides the visualizer mode. A
     * time-based pack with FUP wins over everything, so it shows grayed bars even when data is
     * unlimited. An unlimited PayGo model skips the unlimited branch and falls through to the
     * PayGo one. Only the unlimited branch leaves the upsell button and activePack untouched. Only
     * the FUP and default branches set a warning state.
     */
    private fun showUsageVisualizer(usageAggregator: UsageMonitorModel, subscription: Subscription) {
        if (usageAggregator.hasTimeBasePackWithFUP()) {
            val bb = viewDataBinding.usageVisualizer
            bb.setProgressBarType(ProgressBarType.GRAYED)
            bb.setAnimate(!animated)
            bb.setEnableWarning(!usageAggregator.has3GUnlimited())
            bb.setMaxMB(usageAggregator.getDataVolumeMB())
            bb.setMaxText(usageAggregator.getDisplayUsageVolumeOrRoamingVolumeInfo("volume"))
            bb.setUsageMB(usageAggregator.getDataUsageMB())
            bindUpsellButton(subscription, usageAggregator, OfferDisplayGroup.NATIONAL)
            viewDataBinding.usageVisualizer.setProgressWarningState(usageAggregator.getNationalWarningState());

        } else if (DialogService.getInstance().isTelephonySupported() && usageAggregator.hasUnlimitedData() && !usageAggregator.isPayGoNationalCase() && !usageAggregator.isBucket2Case()) {
            val binding = viewDataBinding.usageVisualizer
            binding.setProgressBarType(ProgressBarType.UNLIMITED)
            binding.setDetailsVisible(false)
            binding.setHasUnlimitedVolumeText(getCmsString("usageUnlimitedLabel"))
        } else if (usageAggregator.isPayGoNationalCase()) {
            val binding = viewDataBinding.usageVisualizer
            // When the PayGo data carries an error message, the maximum is not set and the usage
            // source is flagged with true; otherwise the maximum comes from the data volume.
            if (usageAggregator.isErrorMsgPresentInPayGoCase()) {
                binding.setProgressBarType(ProgressBarType.MAIN)
                binding.setAnimate(!animated)
                binding.setUsageSource(usageAggregator, true)
                binding.setMaxText(usageAggregator.getDisplayUsageVolumeOrRoamingVolumeInfo("volume"))
                binding.setUsageMB(usageAggregator.getDataUsageMB())
            } else {
                binding.setUsageSource(usageAggregator, false)
                binding.setProgressBarType(ProgressBarType.MAIN)
                binding.setAnimate(!animated)
                binding.setMaxMB(usageAggregator.getDataVolumeMB())
                binding.setMaxText(usageAggregator.getDisplayUsageVolumeOrRoamingVolumeInfo("volume"))
                binding.setUsageMB(usageAggregator.getDataUsageMB())
            }
            bindUpsellButton(subscription, usageAggregator, OfferDisplayGroup.NATIONAL)
        } else if (usageAggregator.isBucket2Case()) {
            val bb = viewDataBinding.usageVisualizer
            // The bucket 2 title gets a space and the applicable zone appended, but only when a
            // zone exists; otherwise the visualizer keeps the title set by the observer.
            if (usageAggregator.getBucket2CaseApplicableZone() != null) bb.setTitle(
                usageAggregator.getBucket2CaseTitle().toString() + " " + usageAggregator.getBucket2CaseApplicableZone()
            )
            // For this unlimited bucket 2 case the unlimited info text is shown through showError
            // in place of usage bars.
            if (usageAggregator.isGENUINE_UNLTD_GER_AND_EU_EUPLUSCase()) {
                bb.setUsageSource(usageAggregator, true)
                bb.setProgressBarType(ProgressBarType.MAIN)
                bb.showError(getString(R.string.UM_WidgetInfo_Unlimited), false)
            } else {
                bb.setProgressBarType(ProgressBarType.MAIN)
                bb.setAnimate(!animated)
                bb.setEnableWarning(!usageAggregator.has3GUnlimited())
                bb.setMaxMB(usageAggregator.getDataVolumeMB())
                bb.setMaxText(usageAggregator.getDisplayUsageVolumeOrRoamingVolumeInfo("volume"))
                bb.setUsageMB(usageAggregator.getDataUsageMB())
            }
            bindUpsellButton(subscription, usageAggregator, OfferDisplayGroup.NATIONAL)
        } else if (usageAggregator.isDefaultCasePresentInBucket2()) {
            val bb = viewDataBinding.usageVisualizer
            bb.setUsageSource(usageAggregator, true)
            bb.setProgressBarType(ProgressBarType.MAIN)
            // The message shown is that of the DEFAULT counter in the first B2B counter group of
            // the model's data.
            bb.showError(
                usageAggregator.getMibeVo().b2BCounterGroups.getFirst().getCounter(UsageType.DEFAULT).getMessage(),
                false
            )
            bindUpsellButton(subscription, usageAggregator, OfferDisplayGroup.NATIONAL)
        } else {
            // Fallback for all remaining models: a main bar with warnings enabled unless 3G
            // unlimited is active.
            val bb = viewDataBinding.usageVisualizer
            bb.setProgressBarType(ProgressBarType.MAIN)
            bb.setAnimate(!animated)
            bb.setEnableWarning(!usageAggregator.has3GUnlimited())
            bb.setMaxMB(usageAggregator.getDataVolumeMB())
            bb.setMaxText(usageAggregator.getDisplayUsageVolumeOrRoamingVolumeInfo("volume"))
            bb.setUsageMB(usageAggregator.getDataUsageMB())
            bindUpsellButton(subscription, usageAggregator, OfferDisplayGroup.NATIONAL)
            viewDataBinding.usageVisualizer.setProgressWarningState(usageAggregator.getNationalWarningState());

        }
    }

    /**
     * The CMS text depends on the NATIONAL_INCL_EU_EUPLUS case: that case gets the case1 text, and
     * every other model gets case3. The dialog cannot be cancelled, so it closes only through its
     * OK button.
     */
    private fun showBucket2Info(usageAggregator: UsageMonitorModel) {
        val cmsText: String
        if (usageAggregator.isNATIONAL_INCL_EU_EUPLUSCase()) {
            cmsText = cmsResourceHelper.getStringField("buckets", "bucket_2_info_case1")
        } else {
            cmsText = cmsResourceHelper.getStringField("buckets", "bucket_2_info_case3")
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(
                HtmlUtils.toSpanned(cmsText)
        )
                .setCancelable(false)
                .setTitle(getString(R.string.Generic_MsgTitleHint)).setPositiveButton(
                        R.string.Generic_Ok) { dialog: DialogInterface?, position: Int ->
                    onBucketDialogDismissed(
                                    dialog,
                                    position
                    )
                }
        builder.show()
    }

    /**
     * The OK handler does nothing beyond the dialog closing itself.
     */
    private fun onBucketDialogDismissed(dialog: DialogInterface?, i: Int) {
        // nop
    }

    /**
     * Reads the stored expanded state of the voice and SMS details; saveMinSmsFlag writes the same
     * key.
     */
    val isDataSettingEnabled: Boolean
        get() = DataStorage.getInstance(getHostActivity()).parseBoolean(StorageKeys.VOICE_SMS_DETAILS_EXPANDED)

    /**
     * Persists the state reported by usageChangedEvent so the next bind restores it.
     */
    private fun saveMinSmsFlag(isNationalMin: Boolean) {
        DataStorage.getInstance(getHostActivity()).putBoolean(StorageKeys.VOICE_SMS_DETAILS_EXPANDED, isNationalMin)
    }

    fun getActivePack(): SubscriptionPack? {
        return activePack
    }

    /**
     * Each bind first resets the automatic section to hidden. The observer acts only when the flag
     * is true: it then sets data-automatic visibility from the model and passes the subscription
     * on to updateAutoDataPack.
     */
    fun bindAutomaticItems(usageAggregator: UsageMonitorModel) {
        viewModel.setShowAutomaticSection(false)
        viewModel.getShowAutomaticSection().observe(viewLifecycleOwner) { isNational ->
            if (isNational) {
                val binding = viewDataBinding.usageCard.layout
                if (usageAggregator.shouldShowDataAutomaticUsage()) {
                    viewModel.setShowDataAutomaticUsage(true)
                } else {
                    viewModel.setShowDataAutomaticUsage(false)
                }
                viewModel.getAutomaticUsages().observe(viewLifecycleOwner) {
                }
                setSubscription(usageAggregator.subscription)
            }
        }
    }

    /**
     * Progress visibility depends on whether the counter was reset in this bill cycle and whether
     * additional usage is shown. The action is enabled when a daily unlimited pack or a time-based
     * FUP pack is active, along with that pack's deactivation date.
     */
    fun bindCounterReset(usageAggregator: UsageMonitorModel) {
        viewModel.setProgressVisible(
            usageAggregator.isCounterResetInCurrentBillCycle(),
            usageAggregator.shouldShowUsageAdditional()
        )

        viewModel.progressVisible.observe(viewLifecycleOwner) {
        }

        viewModel.setActionEnabled(
            usageAggregator.hasActiveDailyUnlimitedDataPackDto()
                     || usageAggregator.hasTimeBasePackWithFUP(),
            usageAggregator.activeUnlimitedDataPackDto?.frontendDeactivationDate
        )

        // When the action is enabled, the counter reset is hidden and replaced by the daily packs
        // text built from the deactivation date and the national title.
        viewModel.actionEnabled.observe(viewLifecycleOwner) { isNationalCase ->
            if (isNationalCase == true) {
                viewModel.setShowCounterReset(false)
                val updatedDate =
                    buildDailyPacksInfo(
                        usageAggregator.activeUnlimitedDataPackDto?.frontendDeactivationDate,
                        usageAggregator.nationalGroupTitle
                    )
                viewModel.setDailyPacksInfo(updatedDate)
            }
        }
    }

    /**
     * The CMS text is used when it is not blank, with its ${date} and ${nationalRegionGroupTitle}
     * placeholders filled in. A blank CMS text falls back to the localized resource string. For
     * example, the CMS text "${nationalRegionGroupTitle} daily pack" with the region Germany
     * becomes "Germany daily pack".
     */
    private fun buildDailyPacksInfo(date: String?, nationalRegion: String): Spanned {
        val cmsText: String = getCmsString("dailyPacksActiveUsageMonitorInfo")
        val localizedText = getString(R.string.daily_packs_active_usagemonitor_info, nationalRegion, date)
        // The backslash keeps $ literal, so the search string is the placeholder text itself
        // rather than a Kotlin template.
        val replacedText = cmsText.replace("\${date}", date.toString()).replace("\${nationalRegionGroupTitle}", nationalRegion)
        val action: String = if (cmsText.isBlank()) localizedText else replacedText
        return HtmlUtils.toSpanned(action)
    }

    /**
     * The first argument is always true, with roaming group, rest-of-world zones and usage from
     * the model. When the resulting flag is true, the observer passes the rest-of-world value,
     * unit and title to the view model.
     */
    fun bindRoamingDataUsage(usageAggregator: UsageMonitorModel) {
        viewModel.setRestOfWorldState(
            true,
                usageAggregator.shouldShowRoamingGroup(),
            usageAggregator.hasRestOfWorldZones(),
            usageAggregator.hasRestOfWorldDataUsage())
        viewModel.getShowRestOfWorld().observe(viewLifecycleOwner) { isNationalZone ->
            if (isNationalZone) {
                viewModel.setRoamingData(
                        usageAggregator.restOfWorldDataDisplayUsageValue,
                        usageAggregator.restOfWorldDataDisplayUsageUnit,
                        usageAggregator.restOfWorldDataProgressTitle)
                viewModel.overageAlert.observe(viewLifecycleOwner) {
                }
            }
        }
        // Removing earlier observers first means each details click starts only one
        // DataDetailActivity, even after many emissions.
        viewModel.getRestOfWorldDetailsClicked().removeObservers(viewLifecycleOwner)
        viewModel.getRestOfWorldDetailsClicked().observe(
                viewLifecycleOwner,
                EventObserver {
                    AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(
                            getTrackingScreenName(),
                        "world_zone_3_4_details_clicked"
                    )
                    // The detail screen receives the national roaming row type and the whole model
                    // under EXTRAS_USAGE_DATA.
                    val intent = Intent(getHostActivity().getApplicationContext(), DataDetailActivity::class.java)
                    intent.putExtra(
                        "EXTRAS_DETAILS_TYPE",
                        UsageDetailType.DETAILS_NATIONAL_DATA_ROAMING_ROW_DATA
                    )
                    intent.putExtra("EXTRAS_USAGE_DATA", usageAggregator)
                    startActivity(intent)
                }
        )
    }

    /**
     * When a navigation request targets TU_NATIONAL, the visualizer's details click is triggered
     * as if the user had tapped it.
     */
    override fun postNavigationAction(navIntent: NavigationRequest) {
        super.postNavigationAction(navIntent)
        val initScrollTo = NavigationTarget.TU_NATIONAL
        // Marks the destination done after opening the details so the same nav intent does not
        // open them again.
        if (navIntent.hasDest(initScrollTo)) {
            viewDataBinding.usageVisualizer.performDetailsClick()
            navIntent.setDone(initScrollTo)
        }
    }

    /**
     * The first argument is always true, with the model's 3G unlimited flag and telephony support;
     * the pack activation state comes from the bill cycle pack and data snacks.
     */
    fun bindVoiceAndSmsDetails(usageAggregator: UsageMonitorModel) {
        viewModel.set3GUnlimitedState(
            true,
            usageAggregator.has3GUnlimited(),
            DialogService.getInstance().isTelephonySupported()
        )
        viewModel.setPackActivationState(
                usageAggregator.isCurrentBillCyclePackActivated(),
                usageAggregator.isAnyDataSnackActivatedInCurrentBillCycle())
        // With an active 3G unlimited pack, the button shows the unlimited link text with the
        // additional usage value and unit; otherwise it shows only the CMS link text for 3G
        // unlimited with data snack.
        viewModel.getShow3GUnlimitedUsage().observe(viewLifecycleOwner) { hasActive3GUnlimitedPack ->
            if (hasActive3GUnlimitedPack) {
                viewModel.setButtonData(getString(R.string.UM_MibevoUnlimitedLink),
                    usageAggregator.displayUsageAdditionalValue,
                    usageAggregator.displayUsageAdditionalUnit)
            } else {
                val str = getCmsString("link_3g_unlimited_with_datasnack")
                viewModel.setButtonData(str)
            }

            viewModel.buttonData.observe(viewLifecycleOwner) {
            }
        }

        // Each info click is tracked and opens UnlimitedInfoActivity without extras.
        viewModel.get3GUnlimitedInfoClicked().observe(viewLifecycleOwner,
            EventObserver {
                AnalyticsTracker.getInstance(getHostActivity())
                    .trackStandardClick(
                            getTrackingScreenName(),
                            "3g_unlimited_info_clicked"
                    )
                val intent = Intent(getHostActivity().getApplicationContext(), UnlimitedInfoActivity::class.java)
                startActivity(intent)
            })
    }

    // shows the hint alert whenever the view model requests it
    fun bindRestOfWorld() {
        // Tells the view model whether the stored flag marks the alert as already shown. Each
        // alert event then builds and shows the alert below.
        viewModel.setAlertShown(counterResetFlag)

        viewModel.alertEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Close button of the alert; closing marks the hint as handled in storage.
                val discardButton: ViewButton = alertService
                    .create()
                    .asCloseButton()
                    .setButtonListener { alert: Alert?, object1: Any? ->
                        onHintDismissedAlert(
                                this,
                                alert,
                                object1
                        )
                    }
                    .build() as ViewButton
                // Link button placed in the button_link view, labelled with the CMS link text;
                // clicking it marks the hint as handled and opens the offer screen.
                val helpButton: ViewButton = alertService
                    .create()
                    .asViewButton()
                    .setView(R.id.button_link)
                    .addText(EECCAdaptLogic.getEECCAdaptAlertLink(cmsResourceHelper))
                    .setButtonListener { alert: Alert?, object1: Any? ->
                        onLinkAlertClicked(
                                this,
                                alert,
                                object1
                        )
                    }.build() as ViewButton

                // Hint-level, animated, dismissible view alert with CMS title and message, tagged
                // and given priority 3, carrying the close and link buttons built above.
                val alert: ViewAlert = (
                        (
                                (
                                        alertService
                                            .create()
                                            .asViewAlert()
                                            .setTag("TAG_VIEW_ALERT_MA1647")
                                            .setPriority(3) as ViewAlertBuilder
                                        ).setTitle(EECCAdaptLogic.getEECCAdaptAlertTitle(cmsResourceHelper)) as ViewAlertBuilder
                                ).addText(EECCAdaptLogic.getEECCAdaptAlertMsg(cmsResourceHelper)) as ViewAlertBuilder
                        ).asLayoutChild()
                    .withAnimations()
                    .asDismissible(discardButton)
                    .setState(AlertLevel.HINT)
                    .addButton(helpButton)
                    .build() as ViewAlert
                alert.show()
            }
        )
    }

    /**
     * Passes the model's data-minutes flag and value to the view model.
     */
    fun bindDataMinutes(usageAggregator: UsageMonitorModel) {
        viewModel.updateUsage(
            usageAggregator.hasDataMinutes(),
            usageAggregator.getDataMinutes())
    }

    /**
     * The first argument is always true, with the snack and activation flags from the model; the
     * observer builds the snack rows only when the result is true.
     */
    fun bindDataSnacks(usageAggregator: UsageMonitorModel) {
        viewModel.setDataSnackState(
            true,
                usageAggregator.hasDataSnack(),
                usageAggregator.isCurrentBillCyclePackActivated(),
                usageAggregator.isAnyDataSnackActivatedInCurrentBillCycle()
        )

        viewModel.getShowDataSnacks().observe(viewLifecycleOwner) { hasDataSnack ->
            if (hasDataSnack) {
                val binding = viewDataBinding.usageRow.container
                // The container is cleared first so repeated emissions do not stack duplicate
                // rows.
                binding.removeAllViews()
                var usageView: View? = null
                var counter = 0 // triples counter
                for (usageEntry in usageAggregator.getDataSnackUsages()) {
                    // A new line view starts before the first entry and after every third one. For
                    // example, seven snacks give lines of 3, 3 and 1 items.
                    if (usageView == null || counter >= 3) {
                        // Inflated without a parent and then added by hand, so layout params from
                        // the item's root are not applied.
                        usageView = usageInflater!!.inflate(R.layout.o2theme_mibevo_additional_item_line, null)
                        binding.addView(usageView)
                        counter = 0
                    }
                    // this is a single item that fits into a line of additional usage
                    val actualView =
                            usageInflater!!.inflate(R.layout.o2theme_usage_mobile_national_additional, null)
                    bindAdditionalItem(
                        actualView,
                        usageEntry,
                        usageAggregator,
                        false
                    )

                    (usageView as ViewGroup).addView(actualView)
                    counter++ // triples counter
                }
            }
        }
    }

    /**
     * Each item gets its own small visualizer with warnings disabled but coloured by the national
     * warning state. The animation follows the shared animated flag.
     */
    private fun bindAdditionalItem(view: View, usageEntry: UsageMonitorModel.UsageEntry, usageAggregator: UsageMonitorModel, isWithRate: Boolean) {
        val uv = view.findViewById<View>(R.id.usage_visualizer) as UsageVisualizer
        uv.setAnimate(!animated)
        uv.setEnableWarning(false)
        uv.setMaxMB(usageEntry.dataVolumeMB)
        uv.setUsageMB(usageEntry.dataUsageMB)
        uv.setProgressWarningState(usageAggregator.nationalWarningState)
        val `val` = view.findViewById<TextView>(R.id.um_price_info)
        // The price line is shown only when the entry has cycle price text and is hidden
        // otherwise.
        if (usageEntry.getCyclePriceInfo(isWithRate).isNotEmpty()) {
            `val`.text = HtmlUtils.toSpanned(usageEntry.getCyclePriceInfo(isWithRate))
            `val`.visibility = View.VISIBLE
        } else {
            `val`.visibility = View.GONE
        }
        // fade the item depending on its data usage
        if (CastEqual.isZero(usageEntry.getDataUsageMB())) view.alpha = 0.5f else view.alpha = 1.0f
    }

    /**
     * Sets the bill cycle text, then the estimated usage state from last-cycle usage and the
     * model's own show flag; the first argument is always true.
     */
    fun bindBillCycleInfo(usageAggregator: UsageMonitorModel) {
        viewModel.setBillCycleInfo(usageAggregator.getDisplayBillCycleInfo())

        viewModel.setEstimatedUsageState(
                true,
                usageAggregator.isUsageFromLastBillCycle(),
                usageAggregator.shouldShowEstimatedUsage())
        viewModel.getShowEstimatedUsage().observe(viewLifecycleOwner) { hasEstimatedUsage ->
            if (hasEstimatedUsage) {
                val base = getString(R.string.UM_MibevoEstimatedUsage)
                // The resource string's $USAGE$ placeholder is replaced with the estimate and its
                // unit. For example, "about $USAGE$" with "2.3 GB" becomes "about 2.3 GB" before
                // HTML parsing.
                val result = base.replace("\$USAGE\$", usageAggregator.getDisplayUsageEstimatedWithUnit())

                viewModel.setEstimatedUsageText(HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }
    }

    fun bindCurrentPackName(usageAggregator: UsageMonitorModel) {
        // Shows the current data pack's display name; the false argument is passed through
        // unchanged.
        viewModel.updateDataPack(usageAggregator.currentDataPackDisplayName, false)
    }

    /**
     * Expanding or collapsing voice and SMS details is tracked with the label matching the event's
     * flag. That flag is then stored so later binds reopen the section in the same state.
     */
    fun bindVoiceAndSmsUsage(usageAggregator: UsageMonitorModel) {
        viewModel.usageChangedEvent.observe(viewLifecycleOwner,
            EventObserver { isClickUp: Boolean ->
                if (isClickUp) {
                    AnalyticsTracker.getInstance(getHostActivity())
                        .trackStandardClick(
                                getTrackingScreenName(),
                                "showVoiceSmsDetailsInfoClickedDown"
                        )
                } else {
                    AnalyticsTracker.getInstance(getHostActivity())
                        .trackStandardClick(
                                getTrackingScreenName(),
                                "showVoiceSmsDetailsInfoClickedUp"
                        )
                }
                saveMinSmsFlag(isClickUp)
            }
        )
        // Restores the stored expanded state written by saveMinSmsFlag.
        viewModel.setVoiceSmsDetailsExpanded(isDataSettingEnabled)

        viewModel.setFooterText(getString(R.string.UM_MibevoDetails_MinSmsInfoB2B))

        // Minutes and SMS totals come from the model's data and are shown as plain numbers with
        // their unit strings.
        viewModel.setValueText(usageAggregator.mibeVo.totalUsedMinutes.toString())
        viewModel.setUnitText(getString(R.string.UM_Measure1_Text_Min))
        viewModel.setCaptionText(usageAggregator.mibeVo.totalUsedSMS.toString())
        viewModel.setHintText(getString(R.string.UM_Measure2_Text_SMS))

        viewModel.setShowMinSms(true)

        // Earlier observers are removed before both click events are observed again, so each click
        // opens one detail screen.
        viewModel.getSmsDetailsClicked().removeObservers(viewLifecycleOwner)
        viewModel.getSmsDetailsClicked().observe(viewLifecycleOwner,
            EventObserver { openVoiceSmsDetailsFrom(UsageDetailType.DETAILS_NATIONAL_SMS, usageAggregator) }
        )
        viewModel.getMinutesDetailsClicked().removeObservers(viewLifecycleOwner)
        viewModel.getMinutesDetailsClicked().observe(viewLifecycleOwner,
            EventObserver { openVoiceSmsDetailsFrom(UsageDetailType.DETAILS_NATIONAL_MIN, usageAggregator) }
        )
    }

    /**
     * The detail type chooses between the SMS and minutes view; the full model travels with it
     * under EXTRAS_USAGE_DATA.
     */
    private fun openVoiceSmsDetailsFrom(type: UsageDetailType, usageAggregator: UsageMonitorModel) {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "showVoiceSmsDetailsInfoClicked")
        val intent = Intent(getHostActivity().getApplicationContext(), MinSMSDetailActivity::class.java)
        intent.putExtra("EXTRAS_DETAILS_TYPE", type)
        intent.putExtra("EXTRAS_USAGE_DATA", usageAggregator)
        startActivity(intent)
    }

    /**
     * Bucket info is enabled when the bucket 2 volume or the bucket 1 PayGo volume exceeds one MB.
     * The info button is shown only for the NATIONAL_INCL_EU_EUPLUS and
     * GENUINE_UNLTD_GER_AND_EU_EUPLUS cases. Its click always opens the bucket 2 dialog.
     */
    fun bindInfoButtons(usageAggregator: UsageMonitorModel) {
        viewModel.setBucketInfoState(
            usageAggregator.isBucket2VolumeMoreThanOneMB() || usageAggregator.isBucket1PayGoVolumeMoreThanOneMB(),
            usageAggregator.shouldShowNewLineInfoText())

        // Bucket 2 Info
        viewModel.getShowBucket2Info().observe(viewLifecycleOwner) {
        }
        viewModel.getShowNewLineInfo().observe(viewLifecycleOwner) {
        }
        if (usageAggregator.isNATIONAL_INCL_EU_EUPLUSCase() || usageAggregator.isGENUINE_UNLTD_GER_AND_EU_EUPLUSCase()) {
            viewModel.showBucketInfoButton()
        }

        viewDataBinding.baseUsage.button.setOnClickListener { showBucket2Info(usageAggregator) }
    }

    /**
     * The plain view listeners are simply replaced on each bind, while the automatic-info event
     * observer is removed and added again.
     */
    fun bindDetailsClicks(usageAggregator: UsageMonitorModel) {
        // row: dataoption
        viewDataBinding.usageItem.icon.setOnClickListener { onDataOptionInfoClicked() }
        // refresh button
        viewDataBinding.usageCard.button.setOnClickListener { onRefreshClicked() }

        // open automatic info
        viewModel.getDataAutomaticInfoClicked().removeObservers(viewLifecycleOwner)
        viewModel.getDataAutomaticInfoClicked().observe(viewLifecycleOwner,
            EventObserver {
                AnalyticsTracker.getInstance(getHostActivity())
                    .trackStandardClick(
                        getTrackingScreenName(),
                        "data_automatic_info_clicked"
                    )
                val intent = Intent(getHostActivity().getApplicationContext(), DataAutomaticActivity::class.java)
                intent.putExtra("EXTRAS_TARGET", FaqUsageId.INFO_DATAAUTOMATIC)
                // When the current data pack has data-automatic steps, the screen gets the number
                // of steps and the first step's volume and price. For example, three steps
                // starting at 1024 MB send times 3 and dataVolumeMB 1024. A step without an amount
                // sends a null price, and no steps sends none of these extras.
                val dataAutomatic = usageAggregator.subscription?.getCurrentDataPack()?.getDataAutomatic()
                if (dataAutomatic != null) {
                    if (!dataAutomatic.getSteps().isEmpty()) {
                        val lStep = dataAutomatic.getSteps().get(0) as PackStep
                        intent.putExtra("times", dataAutomatic.getSteps().size)
                        intent.putExtra("dataVolumeMB", lStep.volumeMB)
                        val amount = lStep.amount
                        intent.putExtra(
                            "price",
                            if (amount != null) amount.amount.toDouble() else null
                        )
                    }
                }
                startActivity(intent)
            })
    }

    /**
     * Tracks the tap and opens the info screen aimed at the usage-view FAQ entry.
     */
    private fun onDataOptionInfoClicked() {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "dataoption_info_clicked")
        val intent = Intent(getHostActivity().getApplicationContext(), MibeVoInfoActivity::class.java)
        intent.putExtra("EXTRAS_TARGET", FaqUsageId.INFO_USAGEVIEW)
        startActivity(intent)
    }

    /**
     * Delegates manual refresh to the view model.
     */
    private fun onRefreshClicked() { viewModel.requestRefresh() }

    /**
     * Hides the visualizer's progress indicator after the visualizer has been bound; both
     * parameters go unused.
     */
    fun hideVisualizerProgress(usageAggregator: UsageMonitorModel, subscription: Subscription) {
        viewDataBinding.usageVisualizer.setProgressVisible(false)
    }

    /**
     * Accessors that give code outside the class access to this fragment's private binding, view
     * model, CMS helper, inflater and item binding, given an instance.
     */
    companion object {
        fun getBindingOf(fragment: MobileUsageNationalFragment): UsageMonitorBinding = fragment.viewDataBinding

        fun accessViewModel(fragment: MobileUsageNationalFragment): UsageMonitorViewModel = fragment.viewModel

        fun getCmsResourceHelper(fragment: MobileUsageNationalFragment): CMSResourceHelper = fragment.cmsResourceHelper

        fun getLayoutInflaterOf(fragment: MobileUsageNationalFragment): LayoutInflater? = fragment.usageInflater

        fun bindAdditionalItem(
            fragment: MobileUsageNationalFragment,
            view: View,
            usageEntry: UsageMonitorModel.UsageEntry,
            usageAggregator: UsageMonitorModel,
            isWithRate: Boolean
        ) = fragment.bindAdditionalItem(view, usageEntry, usageAggregator, isWithRate)
    }
}
