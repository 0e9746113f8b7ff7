package quadalia.myo2.mibevo

import quadalia.myo2.alerts.AlertService
import dialogs.AlertLevel

import app.R
import app.UsageTabType

import base.BaseViewModelFragment

import app.alerts.model.ButtonAction
import cmsbuttons.CmsButton

import counters.CounterType

import features.Feature

import fragmentconfig.FragmentConfig
import fragmentconfig.FragmentConfigBuilder

import hint.HintAlertTexts

import info.InfoTarget

import logging.Logger

import app.packs.SubscriptionPack

import quadalia.myo2.app_globals.storage.DataStorage
import quadalia.myo2.app_globals.storage.StorageKeys

import app.usage2.UsageDetailType

import usageutils.UsageUtils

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

import quadalia.myo2.app_datamodels.subscription.DataAutomaticStep
import quadalia.myo2.app_datamodels.subscription.OfferType
import quadalia.myo2.app_datamodels.subscription.Subscription
import quadalia.myo2.app_navigation.NavDestination
import quadalia.myo2.app_navigation.NavIntent
import quadalia.myo2.app_navigation.RefreshOption
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.databinding.O2themeUsageMobileNationalBinding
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

class MobileUsageNationalFragment : BaseViewModelFragment<MobileUsageNationalViewModel>() {

    private val viewModel by viewModels<MobileUsageNationalViewModel> { viewModelFactory }
    private var viewDataBinding: O2themeUsageMobileNationalBinding by autoCleared()
    private var usageInflater: LayoutInflater? = null
    private lateinit var dataStorage: DataStorage
    private lateinit var alertService: AlertService
    private lateinit var cmsResourceHelper: CMSResourceHelper
    private var counterResetFlag = false
    private var animated = false
    private var activePack: SubscriptionPack? = null

    fun setSubscription(subscription: Subscription?) {
        viewModel.setSubscription(subscription)
    }

    override fun onRefresh(isPullRefresh: Boolean) {
        super.onRefresh(isPullRefresh)
        // Reloads only while a refresh is running and data has already loaded; the first load
        // comes from onViewCreated.
        if (isRefreshing() && isDataLoaded()) {
            viewModel.refreshData(subscriptionManager.getCurrentSubscriptionIdHolder())
        }
    }

    override fun initDependencies(builder: FragmentConfigBuilder): FragmentConfig {
        return builder.forViewModel(
            MobileUsageNationalViewModel::class.java,
            42
        ).withRefreshOptions(RefreshOption.REFRESH_BY_TRESHOLD, RefreshOption.REFRESH_MANUAL_ALLOWED)
            .withLayout(R.layout.o2theme_usage_mobile_national).buildForFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = O2themeUsageMobileNationalBinding.inflate(inflater, container, false)
        viewDataBinding.setViewModel(viewModel)
        usageInflater = inflater

        // The device list child fragment only exists when telephony is supported. The cast throws
        // if it is missing from the layout.
        if (isTelephonySupported()) {
            val udpUsageDeviceListFragment =
                    findChildFragment(R.id.usage_device_list_national) as UdpUsageDeviceListFragment
            udpUsageDeviceListFragment.setNationalMode(true)

            // The result key must match the key the child fragment uses when it sends its button.
            setFragmentResultListener("23") { button ->
                onDeviceListButtonClicked(udpUsageDeviceListFragment, button)
            }
        }

        return viewDataBinding.root
    }

    private fun onDeviceListButtonClicked(deviceListFragment: UdpUsageDeviceListFragment, button: CmsButton) {
        // Only a NAVIGATE action to "sim_card_labeling" is handled; every other button result is
        // ignored.
        if (button.getAction() == ButtonAction.NAVIGATE && button.getDestinationId() == "sim_card_labeling") {
            deviceListFragment.openSimCardLabeling()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        dataStorage = DataStorage.getInstance(requireContext())
        // Throws IllegalArgumentException if the AlertService instance is not yet available.
        alertService = requireNotNull(AlertService.getInstance())
        cmsResourceHelper = CMSResourceHelper.getInstance(requireContext())
        // Read once per view creation; bindRestOfWorld seeds the view model's dismissed state with
        // it.
        counterResetFlag = dataStorage.parseBoolean(HintAlertTexts.HINT_ALERT_KEY)
        // Initial load for the current subscription; later reloads go through onRefresh or the
        // refresh button.
        viewModel.refreshData(subscriptionManager.getCurrentSubscriptionIdHolder())

        observeUsageAggregator()

        // The first hint event triggers bindRestOfWorld, which registers the observer that builds
        // and shows the alert.
        viewModel.getShowHintAlert().observe(
                viewLifecycleOwner,
                EventObserver {
                    bindRestOfWorld()
                }
        )
    }

    private fun observeUsageAggregator() {
        viewDataBinding.root.visibility
        viewModel.getUsageAggregator().observe(viewLifecycleOwner) { usageAggregator: UsageMonitorModel? ->
            if (usageAggregator != null) {
                // The group title from the model is used only when the homespot feature is off and
                // no homespot is active; otherwise the fixed national title is used.
                if (!featureManager.isEnabled(Feature.MA_3294_FMS_HOMESPOT) && !subscriptionManager.isFmsHomespotActive()) {
                    viewDataBinding.usageVisualizer.setTitle(usageAggregator.nationalGroupTitle)
                } else {
                    viewDataBinding.usageVisualizer.setTitle(getResources().getString(R.string.UM_MibevoDataNationalTitle))
                }

                val subscription = usageAggregator.subscription

                // Without a subscription the visualizer is left unconfigured and its progress
                // stays visible, while the other sections still bind.
                if (subscription != null) {
                    showUsageVisualizer(usageAggregator, subscription)
                    hideVisualizerProgress(usageAggregator, subscription)
                }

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
            }
        }
        // Set only after the observer is registered. Every visualizer bind passes !animated, so
        // bars animate only while this is still false.
        animated = true
        onViewCreatedHelper()
    }

    /**
     * bindUpsellButton always passes true here, so its clicks go to openUpsellOffer, not to the
     * DATA offers.
     */
    private fun onUpsellClicked(isInternationalCase: Boolean, usageAggregator: UsageMonitorModel, type: UsageTabType, subscription: Subscription) {
        if (isInternationalCase) { openUpsellOffer(usageAggregator, type)
        } else { onIncreaseDataClicked(subscription) }
    }

    fun onIncreaseDataClicked(subscription: Subscription) {
        Tracker.getInstance(getBaseActivity()).trackClick(getScreenName(), "increase_data_clicked")
        openPackOffers(subscription, arrayOf(OfferType.DATA))
    }

    fun openUpsellOffer(usageAggregator: UsageMonitorModel, activeTabType: UsageTabType) {
        Tracker.getInstance(activity).trackClick(getScreenName(), "tbd!")
        // A business customer with top-ups and at least 80 % of the tab's data used goes to the
        // details of the tab's pack. Everyone else goes to the bookable offers for the tab's
        // display group. With no subscription nothing opens.
        if (usageAggregator.businessHasTopupsAndDataUsedOverOrEqualEightyPercent(activeTabType)) {
            val pack = usageAggregator.getPack(activeTabType)
            openPackDetails(pack)
        } else if (usageAggregator.subscription != null) {
            val subscription = usageAggregator.subscription
            if (subscription != null) {
                openPackOffers(subscription, activeTabType.offerDisplayGroupType)
            }
        }
    }

    fun openPackDetails(packDtoForActiveTab: SubscriptionPack) {
        val intent = Intent(getBaseActivity(), PackDetailsActivity::class.java)
        intent.putExtra("EXTRAS_PACK_DTO", packDtoForActiveTab)
        startActivity(intent)
    }

    fun openPackOffers(subscription: Subscription, displayGroupTypes: Array<OfferType>) {
        val intent = Intent(getBaseActivity(), PackOfferActivity::class.java)
        intent.putExtra("EXTRA_DISPLAYGROUP", subscription.getOfferInfoOptionsBookable(displayGroupTypes))
        intent.putExtra("EXTRA_SUBSCRIPTION", subscription)
        startActivity(intent)
    }

    fun bindUpsellButton(subscription: Subscription, usageAggregator: UsageMonitorModel, activeTabType: UsageTabType) {
        // Recorded on every bind, even when the button ends up hidden; getActivePack returns this
        // value.
        activePack = usageAggregator.getPack(activeTabType);
        if (usageAggregator.shouldShowUpsellButton(activeTabType, true)) {
            val upsellListener = View.OnClickListener { onUpsellClicked(true, usageAggregator, activeTabType, subscription) }
            viewDataBinding.usageVisualizer.setUpsellButtonOnClickListener(upsellListener)
            viewDataBinding.usageVisualizer.setUpsellButtonVisible(true)
            // The layout's own upsellButton stays GONE in both branches; the visualizer's upsell
            // button is the visible one. Its listener and tint are still set.
            viewDataBinding.upsellButton.visibility = View.GONE
            val warnClickListener = View.OnClickListener { onUpsellClicked(true, usageAggregator, activeTabType, subscription) }
            viewDataBinding.upsellButton.setOnClickListener(warnClickListener)
            // WARNING and DANGER get their own tint; any other state, including null, falls back
            // to the brand colour.
            when (usageAggregator.nationalWarningState) {
                WarningState.WARNING -> viewDataBinding.upsellButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_warning)
                WarningState.DANGER -> viewDataBinding.upsellButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_danger)
                else -> viewDataBinding.upsellButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_brand_2)
            }
        } else {
            viewDataBinding.usageVisualizer.setUpsellButtonVisible(false)
            viewDataBinding.upsellButton.visibility = View.GONE
        }
    }

    private fun onHintDismissedAlert(
            fragment: MobileUsageNationalFragment,
            alert: Alert?,
            object1: Any?
    ) {
        Logger.debug("MA-1847 User closed Alert, saving decision")
        // Both closing the alert and following its link store this flag, so either counts as a
        // handled decision.
        dataStorage.putBoolean(StorageKeys.HINT_ALERT_HANDLED, true)
    }

    private fun onLinkAlertClicked(
            fragment: MobileUsageNationalFragment,
            alert: Alert?,
            object1: Any?
    ) {
        Logger.debug("MA-1847 User clicked on Alert Link, saving decision")
        dataStorage.putBoolean(StorageKeys.HINT_ALERT_HANDLED, true)

        // Opens HomeActivity with the deep-link extra and action it reacts to for the tariff
        // offer.
        val offerIntent =
            Intent(context, HomeActivity::class.java).apply {
                putExtra("TARIFF_OFFER_DEEPLINK_KEY", "TARIFF_OFFER_DEEPLINK_VALUE")
                action = "ACTION_SHOW_VVL"
            }
        getBaseActivity().startActivity(offerIntent)
    }

    /**
     * Branch order matters. A time-based pack with FUP wins over every other case, and the
     * unlimited bar is used only with telephony and when neither PayGo nor bucket 2 applies. Only
     * the FUP branch and the final fallback set the warning state.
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
            bindUpsellButton(subscription, usageAggregator, UsageTabType.NATIONAL)
            viewDataBinding.usageVisualizer.setProgressWarningState(usageAggregator.getNationalWarningState());

        } else if (isTelephonySupported() && usageAggregator.hasUnlimitedData() && !usageAggregator.isPayGoNationalCase() && !usageAggregator.isBucket2Case()) {
            val binding = viewDataBinding.usageVisualizer
            binding.setProgressBarType(ProgressBarType.UNLIMITED)
            binding.setUsageDetailsVisible(false)
            binding.setHasUnlimitedVolumeText(getCMSString("usageUnlimitedLabel"))
        } else if (usageAggregator.isPayGoNationalCase()) {
            val binding = viewDataBinding.usageVisualizer
            // With an error message present, the max volume is not set and the bucket info is
            // flagged with true; only usage and max text are shown.
            if (usageAggregator.isErrorMsgPresentInPayGoCase()) {
                binding.setProgressBarType(ProgressBarType.MAIN)
                binding.setAnimate(!animated)
                binding.setBucketInfo(usageAggregator, true)
                binding.setMaxText(usageAggregator.getDisplayUsageVolumeOrRoamingVolumeInfo("volume"))
                binding.setUsageMB(usageAggregator.getDataUsageMB())
            } else {
                binding.setBucketInfo(usageAggregator, false)
                binding.setProgressBarType(ProgressBarType.MAIN)
                binding.setAnimate(!animated)
                binding.setMaxMB(usageAggregator.getDataVolumeMB())
                binding.setMaxText(usageAggregator.getDisplayUsageVolumeOrRoamingVolumeInfo("volume"))
                binding.setUsageMB(usageAggregator.getDataUsageMB())
            }
            bindUpsellButton(subscription, usageAggregator, UsageTabType.NATIONAL)
        } else if (usageAggregator.isBucket2Case()) {
            val bb = viewDataBinding.usageVisualizer
            // The title gets the applicable zone appended after a space only when a zone exists;
            // otherwise the title set earlier stays.
            if (usageAggregator.getBucket2CaseApplicableZone() != null) bb.setTitle(
                usageAggregator.getBucket2CaseTitle().toString() + " " + usageAggregator.getBucket2CaseApplicableZone()
            )
            // The genuine unlimited case shows an info text instead of max and usage figures, and
            // animation is not touched.
            if (usageAggregator.isGENUINE_UNLTD_GER_AND_EU_EUPLUSCase()) {
                bb.setBucketInfo(usageAggregator, true)
                bb.setProgressBarType(ProgressBarType.MAIN)
                bb.setInfoText(getString(R.string.UM_WidgetInfo_Unlimited), false)
            } else {
                bb.setProgressBarType(ProgressBarType.MAIN)
                bb.setAnimate(!animated)
                bb.setEnableWarning(!usageAggregator.has3GUnlimited())
                bb.setMaxMB(usageAggregator.getDataVolumeMB())
                bb.setMaxText(usageAggregator.getDisplayUsageVolumeOrRoamingVolumeInfo("volume"))
                bb.setUsageMB(usageAggregator.getDataUsageMB())
            }
            bindUpsellButton(subscription, usageAggregator, UsageTabType.NATIONAL)
        } else if (usageAggregator.isDefaultCasePresentInBucket2()) {
            val bb = viewDataBinding.usageVisualizer
            bb.setBucketInfo(usageAggregator, true)
            bb.setProgressBarType(ProgressBarType.MAIN)
            // Needs at least one B2B counter group holding a DEFAULT counter, since the first
            // group's message is read directly.
            bb.setInfoText(
                usageAggregator.getMibeVo().b2BCounterGroups.getFirst().getCounter(CounterType.DEFAULT).getMessage(),
                false
            )
            bindUpsellButton(subscription, usageAggregator, UsageTabType.NATIONAL)
        } else {
            val bb = viewDataBinding.usageVisualizer
            bb.setProgressBarType(ProgressBarType.MAIN)
            bb.setAnimate(!animated)
            bb.setEnableWarning(!usageAggregator.has3GUnlimited())
            bb.setMaxMB(usageAggregator.getDataVolumeMB())
            bb.setMaxText(usageAggregator.getDisplayUsageVolumeOrRoamingVolumeInfo("volume"))
            bb.setUsageMB(usageAggregator.getDataUsageMB())
            bindUpsellButton(subscription, usageAggregator, UsageTabType.NATIONAL)
            viewDataBinding.usageVisualizer.setProgressWarningState(usageAggregator.getNationalWarningState());

        }
    }

    private fun showBucket2Info(usageAggregator: UsageMonitorModel) {
        val cmsText: String
        // The national-incl-EU case gets info text case1; every other case gets case3.
        if (usageAggregator.isNATIONAL_INCL_EU_EUPLUSCase()) {
            cmsText = cmsResourceHelper.getCmsText("buckets", "bucket_2_info_case1")
        } else {
            cmsText = cmsResourceHelper.getCmsText("buckets", "bucket_2_info_case3")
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

    private fun onBucketDialogDismissed(dialog: DialogInterface?, i: Int) {
        // nop
    }

    val isDataSettingEnabled: Boolean
        get() = DataStorage.getInstance(getBaseActivity()).parseBoolean(StorageKeys.VOICE_SMS_DETAILS_EXPANDED)

    private fun saveMinSmsFlag(isNationalMin: Boolean) {
        DataStorage.getInstance(getBaseActivity()).putBoolean(StorageKeys.VOICE_SMS_DETAILS_EXPANDED, isNationalMin)
    }

    fun getActivePack(): SubscriptionPack? {
        return activePack
    }

    fun bindAutomaticItems(usageAggregator: UsageMonitorModel) {
        // Resets the section to hidden before observing, so a stale true from an earlier model
        // does not show it.
        viewModel.setShowAutomaticSection(false)
        viewModel.getShowAutomaticSection().observe(viewLifecycleOwner) { isNational ->
            if (isNational) {
                val binding = viewDataBinding.automaticSection.automaticItemsHolder
                if (usageAggregator.shouldShowDataAutomaticUsage()) {
                    viewModel.setShowDataAutomaticUsage(true)
                } else {
                    viewModel.setShowDataAutomaticUsage(false)
                }
                viewModel.getAutomaticUsages().observe(viewLifecycleOwner) {
                }
                // Pushes the model's subscription, which may be null, back into the view model
                // whenever the section is shown.
                setSubscription(usageAggregator.subscription)
            }
        }
    }

    fun bindCounterReset(usageAggregator: UsageMonitorModel) {
        viewModel.setCounterResetState(
            usageAggregator.isCounterResetInCurrentBillCycle(),
            usageAggregator.shouldShowUsageAdditional()
        )

        viewModel.getCounterResetInfo().observe(viewLifecycleOwner) {
        }

        // Daily-unlimited state is on for either an active daily unlimited pack or a time-based
        // pack with FUP. The deactivation date may be null when no unlimited pack is active.
        viewModel.setDailyUnlimitedState(
            usageAggregator.hasActiveDailyUnlimitedDataPackDto()
                     || usageAggregator.hasTimeBasePackWithFUP(),
            usageAggregator.activeUnlimitedDataPackDto?.frontendDeactivationDate
        )

        viewModel.getShowDailyPacksInfo().observe(viewLifecycleOwner) { isNationalCase ->
            if (isNationalCase) {
                // While daily packs info is shown, the counter reset info is switched off in its
                // place.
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

    private fun buildDailyPacksInfo(date: String?, nationalRegion: String): Spanned {
        val cmsText: String = getCMSString("dailyPacksActiveUsageMonitorInfo")
        val localizedText = getString(R.string.daily_packs_active_usagemonitor_info, nationalRegion, date)
        // The escaped dollar makes "${date}" and "${nationalRegionGroupTitle}" literal CMS
        // placeholders, not Kotlin templates. date.toString() writes a null date as the text
        // "null".
        val replacedText = cmsText.replace("\${date}", date.toString()).replace("\${nationalRegionGroupTitle}", nationalRegion)
        // A blank CMS text falls back to the localized resource string, formatted with region and
        // date.
        val action: String = if (cmsText.isBlank()) localizedText else replacedText
        return HtmlUtils.toSpanned(action)
    }

    fun bindRoamingDataUsage(usageAggregator: UsageMonitorModel) {
        viewModel.setRestOfWorldState(
            true,
                usageAggregator.shouldShowRoamingGroup(),
            usageAggregator.hasRestOfWorldZones(),
            usageAggregator.hasRestOfWorldDataUsage())
        viewModel.getShowRestOfWorld().observe(viewLifecycleOwner) { isNationalZone ->
            if (isNationalZone) {
                viewModel.setRestOfWorldUsage(
                        usageAggregator.restOfWorldDataDisplayUsageValue,
                        usageAggregator.restOfWorldDataDisplayUsageUnit,
                        usageAggregator.restOfWorldDataProgressTitle)
                viewModel.getRestOfWorldProgress().observe(viewLifecycleOwner) {
                }
            }
        }
        viewModel.getRestOfWorldDetailsClicked().observe(
                viewLifecycleOwner,
                EventObserver {
                    Tracker.getInstance(getBaseActivity()).trackClick(
                            getScreenName(),
                        "world_zone_3_4_details_clicked"
                    )
                    val intent = Intent(getBaseActivity().getApplicationContext(), DataDetailActivity::class.java)
                    intent.putExtra(
                        "EXTRAS_DETAILS_TYPE",
                        UsageDetailType.DETAILS_NATIONAL_DATA_ROAMING_ROW_DATA
                    )
                    intent.putExtra("EXTRAS_USAGE_DATA", usageAggregator)
                    startActivity(intent)
                }
        )
    }

    override fun handleNavIntent(navIntent: NavIntent) {
        super.handleNavIntent(navIntent)
        val initScrollTo = NavDestination.TU_NATIONAL
        // Marks the destination done after scrolling so the same nav intent does not scroll again.
        if (navIntent.hasDest(initScrollTo)) {
            viewDataBinding.usageVisualizer.scrollIntoView()
            navIntent.setDone(initScrollTo)
        }
    }

    fun bindVoiceAndSmsDetails(usageAggregator: UsageMonitorModel) {
        viewModel.set3GUnlimitedState(
            true,
            usageAggregator.has3GUnlimited(),
            isTelephonySupported()
        )
        viewModel.setPackActivationState(
                usageAggregator.isCurrentBillCyclePackActivated(),
                usageAggregator.isAnyDataSnackActivatedInCurrentBillCycle())
        viewModel.getShow3GUnlimitedUsage().observe(viewLifecycleOwner) { hasActive3GUnlimitedPack ->
            if (hasActive3GUnlimitedPack) {
                viewModel.set3GUnlimitedLink(getString(R.string.UM_MibevoUnlimitedLink),
                    usageAggregator.displayUsageAdditionalValue,
                    usageAggregator.displayUsageAdditionalUnit)
            } else {
                val str = getCMSString("link_3g_unlimited_with_datasnack")
                viewModel.set3GUnlimitedLink(str)
            }

            viewModel.get3GUnlimitedDetails().observe(viewLifecycleOwner) {
            }
        }

        viewModel.get3GUnlimitedInfoClicked().observe(viewLifecycleOwner,
            EventObserver {
                Tracker.getInstance(getBaseActivity())
                    .trackClick(
                            getScreenName(),
                            "3g_unlimited_info_clicked"
                    )
                val intent = Intent(getBaseActivity().getApplicationContext(), UnlimitedInfoActivity::class.java)
                startActivity(intent)
            })
    }

    // shows the hint alert whenever the view model requests it
    fun bindRestOfWorld() {
        // Starts from the stored flag so a hint handled earlier can stay hidden.
        viewModel.setHintAlertDismissed(counterResetFlag)

        viewModel.getShowHintAlert().observe(
            viewLifecycleOwner,
            EventObserver {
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
                val helpButton: ViewButton = alertService
                    .create()
                    .asViewButton()
                    .setView(R.id.button_link)
                    .addText(HintAlertTexts.getLinkText(cmsResourceHelper))
                    .setButtonListener { alert: Alert?, object1: Any? ->
                        onLinkAlertClicked(
                                this,
                                alert,
                                object1
                        )
                    }.build() as ViewButton

                // Each cast keeps the chain on ViewAlertBuilder so the following view-alert calls
                // resolve.
                val alert: ViewAlert = (
                        (
                                (
                                        alertService
                                            .create()
                                            .asViewAlert()
                                            .setTag("TAG_VIEW_ALERT_MA1647")
                                            .setPriority(3) as ViewAlertBuilder
                                        ).setTitle(HintAlertTexts.getTitle(cmsResourceHelper)) as ViewAlertBuilder
                                ).addText(HintAlertTexts.getText(cmsResourceHelper)) as ViewAlertBuilder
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

    fun bindDataMinutes(usageAggregator: UsageMonitorModel) {
        viewModel.setDataMinutes(
            usageAggregator.hasDataMinutes(),
            usageAggregator.getDataMinutes())
    }

    fun bindDataSnacks(usageAggregator: UsageMonitorModel) {
        viewModel.setDataSnackState(
            true,
                usageAggregator.hasDataSnack(),
                usageAggregator.isCurrentBillCyclePackActivated(),
                usageAggregator.isAnyDataSnackActivatedInCurrentBillCycle()
        )

        viewModel.getShowDataSnacks().observe(viewLifecycleOwner) { hasDataSnack ->
            if (hasDataSnack) {
                val binding = viewDataBinding.dataSnackSection.snackItemsHolder
                // Existing rows are cleared first, so each emission rebuilds the section instead
                // of appending to it.
                binding.removeAllViews()
                var usageView: View? = null
                var counter = 0 // triples counter
                // Snack items are laid out three per row: a new row is inflated for the first
                // entry and whenever three items are already in the current one. For example, 7
                // snacks give rows of 3, 3 and 1; an empty list adds no rows.
                for (usageEntry in usageAggregator.getDataSnackUsages()) {
                    if (usageView == null || counter >= 3) {
                        // usageInflater is set in onCreateView, so this needs the view to exist.
                        // Inflating with a null parent drops the root's layout_ attributes; the
                        // row is sized by the holder it is added to.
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

    private fun bindAdditionalItem(view: View, usageEntry: UsageMonitorModel.UsageEntry, usageAggregator: UsageMonitorModel, isWithRate: Boolean) {
        val uv = view.findViewById<View>(R.id.usage_visualizer) as UsageVisualizer
        uv.setAnimate(!animated)
        uv.setEnableWarning(false)
        uv.setMaxMB(usageEntry.dataVolumeMB)
        uv.setUsageMB(usageEntry.dataUsageMB)
        uv.setProgressWarningState(usageAggregator.nationalWarningState)
        val `val` = view.findViewById<TextView>(R.id.um_price_info)
        // The price line is shown only when the cycle price text is non-empty; otherwise it is
        // GONE and takes no space.
        if (usageEntry.getCyclePriceInfo(isWithRate).isNotEmpty()) {
            `val`.text = HtmlUtils.toSpanned(usageEntry.getCyclePriceInfo(isWithRate))
            `val`.visibility = View.VISIBLE
        } else {
            `val`.visibility = View.GONE
        }
        // fade the item depending on its data usage
        if (UsageUtils.isDepleted(usageEntry.getDataUsageMB())) view.alpha = 0.5f else view.alpha = 1.0f
    }

    fun bindBillCycleInfo(usageAggregator: UsageMonitorModel) {
        viewModel.setBillCycleInfo(usageAggregator.getDisplayBillCycleInfo())

        viewModel.setEstimatedUsageState(
                true,
                usageAggregator.isUsageFromLastBillCycle(),
                usageAggregator.shouldShowEstimatedUsage())
        viewModel.getShowEstimatedUsage().observe(viewLifecycleOwner) { hasEstimatedUsage ->
            if (hasEstimatedUsage) {
                val base = getString(R.string.UM_MibevoEstimatedUsage)
                // "$USAGE$" is a literal placeholder in the string resource, replaced with the
                // estimated usage including its unit.
                val result = base.replace("\$USAGE\$", usageAggregator.getDisplayUsageEstimatedWithUnit())

                viewModel.setEstimatedUsageText(HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }
    }

    fun bindCurrentPackName(usageAggregator: UsageMonitorModel) {
        viewModel.setCurrentPackName(usageAggregator.currentDataPackDisplayName, false)
    }

    fun bindVoiceAndSmsUsage(usageAggregator: UsageMonitorModel) {
        viewModel.getVoiceSmsDetailsToggled().observe(viewLifecycleOwner,
            EventObserver { isClickUp: Boolean ->
                if (isClickUp) {
                    Tracker.getInstance(getBaseActivity())
                        .trackClick(
                                getScreenName(),
                                "showVoiceSmsDetailsInfoClickedDown"
                        )
                } else {
                    Tracker.getInstance(getBaseActivity())
                        .trackClick(
                                getScreenName(),
                                "showVoiceSmsDetailsInfoClickedUp"
                        )
                }
                // The persisted value is the toggle state itself; isDataSettingEnabled reads it
                // back on the next bind.
                saveMinSmsFlag(isClickUp)
            }
        )
        // Restores the expanded state from device storage, so it survives across screens and
        // restarts.
        viewModel.setVoiceSmsDetailsExpanded(isDataSettingEnabled)

        viewModel.setMinSmsInfoText(getString(R.string.UM_MibevoDetails_MinSmsInfoB2B))

        viewModel.setUsedMinutes(usageAggregator.mibeVo.totalUsedMinutes.toString())
        viewModel.setMinutesUnit(getString(R.string.UM_Measure1_Text_Min))
        viewModel.setUsedSms(usageAggregator.mibeVo.totalUsedSMS.toString())
        viewModel.setSmsUnit(getString(R.string.UM_Measure2_Text_SMS))

        viewModel.setShowMinSms(true)

        viewModel.getSmsDetailsClicked().observe(viewLifecycleOwner,
            EventObserver { openVoiceSmsDetailsFrom(UsageDetailType.DETAILS_NATIONAL_SMS, usageAggregator) }
        )
        viewModel.getMinutesDetailsClicked().observe(viewLifecycleOwner,
            EventObserver { openVoiceSmsDetailsFrom(UsageDetailType.DETAILS_NATIONAL_MIN, usageAggregator) }
        )
    }

    private fun openVoiceSmsDetailsFrom(type: UsageDetailType, usageAggregator: UsageMonitorModel) {
        Tracker.getInstance(getBaseActivity()).trackClick(getScreenName(), "showVoiceSmsDetailsInfoClicked")
        val intent = Intent(getBaseActivity().getApplicationContext(), MinSMSDetailActivity::class.java)
        intent.putExtra("EXTRAS_DETAILS_TYPE", type)
        intent.putExtra("EXTRAS_USAGE_DATA", usageAggregator)
        startActivity(intent)
    }

    fun bindInfoButtons(usageAggregator: UsageMonitorModel) {
        // The bucket info shows when either the bucket 2 volume or the bucket 1 PayGo volume
        // exceeds 1 MB.
        viewModel.setBucketInfoState(
            usageAggregator.isBucket2VolumeMoreThanOneMB() || usageAggregator.isBucket1PayGoVolumeMoreThanOneMB(),
            usageAggregator.shouldShowNewLineInfoText())

        // Bucket 2 Info
        viewModel.getShowBucket2Info().observe(viewLifecycleOwner) {
        }
        viewModel.getShowNewLineInfo().observe(viewLifecycleOwner) {
        }
        // These two cases show the info button regardless of the state set above.
        if (usageAggregator.isNATIONAL_INCL_EU_EUPLUSCase() || usageAggregator.isGENUINE_UNLTD_GER_AND_EU_EUPLUSCase()) {
            viewModel.showBucketInfoButton()
        }

        // setOnClickListener replaces the previous listener, so the dialog always uses the latest
        // model.
        viewDataBinding.bucketInfoSection.infoButton.setOnClickListener { showBucket2Info(usageAggregator) }
    }

    fun bindDetailsClicks(usageAggregator: UsageMonitorModel) {
        // row: dataoption
        viewDataBinding.dataOptionRow.infoButton.setOnClickListener { onDataOptionInfoClicked() }
        // refresh button
        viewDataBinding.automaticSection.refreshButton.setOnClickListener { onRefreshClicked() }

        // open automatic info
        viewModel.getDataAutomaticInfoClicked().observe(viewLifecycleOwner,
            EventObserver {
                Tracker.getInstance(getBaseActivity())
                    .trackClick(
                        getScreenName(),
                        "data_automatic_info_clicked"
                    )
                val intent = Intent(getBaseActivity().getApplicationContext(), DataAutomaticActivity::class.java)
                intent.putExtra("EXTRAS_TARGET", InfoTarget.INFO_DATAAUTOMATIC)
                // Step extras are added only when the current data pack has a data automatic with
                // at least one step. For example, 3 steps whose first is 1024 MB give times=3 and
                // dataVolumeMB=1024.
                val dataAutomatic = usageAggregator.subscription?.getCurrentDataPack()?.getDataAutomatic()
                if (dataAutomatic != null) {
                    if (!dataAutomatic.getSteps().isEmpty()) {
                        val lStep = dataAutomatic.getSteps().get(0) as DataAutomaticStep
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

    private fun onDataOptionInfoClicked() {
        Tracker.getInstance(getBaseActivity()).trackClick(getScreenName(), "dataoption_info_clicked")
        val intent = Intent(getBaseActivity().getApplicationContext(), MibeVoInfoActivity::class.java)
        intent.putExtra("EXTRAS_TARGET", InfoTarget.INFO_USAGEVIEW)
        startActivity(intent)
    }

    private fun onRefreshClicked() { viewModel.refresh() }

    fun hideVisualizerProgress(usageAggregator: UsageMonitorModel, subscription: Subscription) {
        // Hides the loading indicator once a subscription-backed model has been drawn.
        viewDataBinding.usageVisualizer.setProgressVisible(false)
    }
}
