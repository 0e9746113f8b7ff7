/*
 * Renders the roaming usage screen for one subscription. onCreateView inflates the binding and
 * hides the root. onAllDataLoaded wraps the subscription and usage data in a UsageMonitorModel,
 * and that model's predicates decide which progress visualizers, info rows, world zone 2 link,
 * datacards section and rest-of-world rows are filled or hidden; the content is dimmed when
 * loading failed. The state shared between calls is viewDataBinding, which every method reads, and
 * firstBindDone, which limits animation to the first bind. The companion object holds the click
 * handlers, and each takes the fragment as an explicit argument.
 */
package quadalia.myo2.mibevo

import analytics2.AnalyticsTracker
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import quadalia.myo2.app_datamodels.customer.Customer
import quadalia.myo2.app_datamodels.subscription.Subscription
import quadalia.myo2.app_navigation.NavigationRequest
import quadalia.myo2.app_navigation.NavigationTarget
import quadalia.myo2.mibevo.details.detailsNg.DetailsNgActivity
import quadalia.myo2.utils.HtmlUtils
import quadalia.myo2.utils.autoCleared
import quadalia.myo2.utils.setVisible
import app.databinding.UsageRoamingBinding
import velsalix.StatusText
import velsalix.ToggleContainer
import faq2.FaqUsageId
import app.resources.OfferDisplayGroup
import app.resources.ResourceIds
import app.resources.StringResourceIds
import velsalix.StatusColor
import velsalix.ProgressBarType
import app.usage3.CostTextFormatter
import app.usage3.UsageCounter
import app.usage3.UsageSubscription
import app.usage3.UsageType
import mibevo.detail.WorldZone

/**
 * Receives its data through the onDataLoaded and onAllDataLoaded overrides and navigation requests
 * through postNavigationAction; all view access goes through viewDataBinding.
 */
class MobileUsageRoamingFragment : AbstractMibeVoFragment() {
    /**
     * Stays false until the first onAllDataLoaded finishes (set at its end), so the visualizers
     * animate only on the first bind and later rebinds update without replaying the animation.
     */
    var firstBindDone = false

    /**
     * Assigned in onCreateView; every other method reads views through it, so they may only run
     * after onCreateView has set it.
     */
    var viewDataBinding: UsageRoamingBinding by autoCleared()

    /**
     * Left empty: binding waits for onAllDataLoaded, which also carries the UsageSubscription that
     * the model needs.
     */
    override fun onDataLoaded(subscription: Subscription, customer: Customer?) {}

    /**
     * Binds the whole screen in a fixed order: titles, visualizers, warning states, cost text,
     * upper and lower info blocks, world zone 2, datacards, the usage rows, and finally opacity.
     * subscription may be null, and customer is not read here.
     */
    override fun onAllDataLoaded(
        subscription: Subscription?,
        usageSubscription: UsageSubscription,
        customer: Customer?
    ) {
        // Every decision below queries this model. Its predicates return nullable Booleans and are
        // compared with == true or != true, so null counts as "not this case". For example, a null
        // isBucket3DefaultUpperCasePresent() passes the != true checks.
        val mibeVo = UsageMonitorModel(subscription, usageSubscription)

        val additionalInfoTopAusland = viewDataBinding.roamingTitle
        // The title is reset to hidden on every bind and is shown again only in the
        // deactivation-date branch below.
        additionalInfoTopAusland.setVisible(false)
        // Captured now and used only at the end to choose the opacity of the dimmed views.
        val failed = usageSubscription.isFailed

        val multicardTitle = viewDataBinding.root.findViewById<TextView>(
            ResourceIds.usage_multicard_title
        )
        // INVISIBLE rather than GONE keeps the title's space in the layout when there is no
        // subscription or isUdpNotPossible is true.
        if (subscription != null && !subscription.isUdpNotPossible) {
            // The ${MSISDN} placeholder is replaced with domesticMobileMsisdn and newlines become
            // <br />, because the HTML parsing in toSpanned would otherwise collapse them.
            // Example: "Cards for\n${MSISDN}" with MSISDN "0123" becomes "Cards for<br />0123".
            val titleMultiCard = (getCmsString("usageMonitorMulticardsTitle")
                .replace("\${MSISDN}", subscription.domesticMobileMsisdn)
                .replace("\n", "<br />"))

            multicardTitle.text = HtmlUtils.toSpanned(titleMultiCard)
            multicardTitle.visibility = View.VISIBLE
        } else {
            multicardTitle.visibility = View.INVISIBLE
        }

        // The roaming title is shown only when all three hold: hasTimeBasePackWithFUP() is true,
        // activeUnlimitedDataPackDto is non-null, and its frontendDeactivationDate is non-null.
        // The date string is inserted as-is for ${date}.
        if (mibeVo.hasTimeBasePackWithFUP() == true) {
            val activeUnlimitedDataPackDto = mibeVo.activeUnlimitedDataPackDto
            if (activeUnlimitedDataPackDto != null) {
                val deactiveDate = activeUnlimitedDataPackDto.frontendDeactivationDate
                if (deactiveDate != null) {
                    val additionalInfoTopAusland = viewDataBinding.roamingTitle
                    additionalInfoTopAusland.setVisible(true)
                    val titleRoam = (getCmsString("dailyPacksActiveRoamingUsageMonitorInfo")
                        .replace("\${date}", deactiveDate)
                        .replace("\n", "<br />")
                        )
                    viewDataBinding.roamingTitle.text = HtmlUtils.toSpanned(titleRoam)
                }
            }
        }

        // Two-counter layout: the top visualizer shows the upper counter and the bottom visualizer
        // shows the lower counter.
        if (mibeVo.isBucket3DoubleCounterCase() == true) {
            viewDataBinding.firstVisualizer.visibility = View.VISIBLE
            viewDataBinding.secondVisualizer.visibility = View.VISIBLE

            val visualizerTop = viewDataBinding.firstVisualizer
            // The title comes from the matching counter. If neither the PAYGO nor the WITH_FU case
            // holds, setTitle is not called and the view keeps whatever title it already has.
            if (mibeVo.isWZ2_PAYGOCase() == true)
                visualizerTop.setTitle(mibeVo.mibeVo.b2BCounterGroups.second
                    .getCounter(UsageType.WS_ROW_WZ2_PAYGO_ONLY).getTitle())
            else if (mibeVo.isWZ2_WITH_FUCase() == true)
                visualizerTop.setTitle(mibeVo.mibeVo.b2BCounterGroups.second
                    .getCounter(UsageType.WS_ROW_WZ2_WITH_FU).getTitle())
            // Animation runs only on the first bind. The built-in warning is disabled because the
            // warning state is applied explicitly after both visualizers are filled.
            visualizerTop.setAnimate(!firstBindDone)
            visualizerTop.setEnableWarning(false)
            // the default counter takes precedence over the FU and PayGo cases
            if ((mibeVo.isBucket3BothFUCase() == true || mibeVo.isBucket3UpperFULowerPayGoCase() == true) &&
                mibeVo.isBucket3DefaultUpperCasePresent() != true
            ) {
                // Upper counter of the FU type: a maximum in MB plus used MB lets the bar show
                // progress against a volume. The key string tells the model which volume text to
                // produce.
                visualizerTop.setMaxMB(mibeVo.volumeDataForUpperCounter)
                visualizerTop.setMaxText(mibeVo.getDisplayUsageVolumeOrRoamingVolumeInfo("bucket3UpperCounterCase"))
                visualizerTop.setUsageMB(mibeVo.usedDataForUpperCounter)
            } else if ((mibeVo.isBucket3BothPayGoCase() == true || mibeVo.isBucket3UpperPayGoLowerFUCase() == true) &&
                mibeVo.isBucket3DefaultUpperCasePresent() != true
            ) {
                // PayGo upper counter: no maximum MB is set here, only the text and the used
                // amount.
                visualizerTop.setMaxText(mibeVo.getDisplayUsageVolumeOrRoamingVolumeInfo("bucket3CounterPayGoCase"))
                visualizerTop.setUsageMB(mibeVo.usedDataForUpperCounter)
            } else if ((mibeVo.isBucket3DefaultUpperCasePresent() == true)) {
                // Default upper counter: the model itself becomes the usage source and the bar
                // type is MAIN. If none of the three branches match, the top visualizer receives
                // only its title.
                visualizerTop.setUsageSource(mibeVo, true)
                visualizerTop.setProgressBarType(ProgressBarType.MAIN)
                visualizerTop.setUsageSource(mibeVo, true)
                visualizerTop.setMaxText(mibeVo.getDisplayUsageVolumeOrRoamingVolumeInfo("bucket3CounterPayGoCase"))
                visualizerTop.setUsageMB(mibeVo.usedDataForUpperCounter)
            }
            val visualizerBottom = viewDataBinding.secondVisualizer
            if (mibeVo.isWZ3_WZ4_PAYGOCase() == true)
                visualizerBottom.setTitle(mibeVo.mibeVo.b2BCounterGroups.second
                    .getCounter(UsageType.WS_ROW_WZ3_WZ4_PAYGO_ONLY).getTitle())
            else if (mibeVo.isWZ3_WZ4_OUT_OF_FUCase() == true)
                visualizerBottom.setTitle(mibeVo.mibeVo.b2BCounterGroups.second
                    .getCounter(UsageType.WS_ROW_WZ3_WZ4_OUT_OF_FU).getTitle())
            visualizerBottom.setAnimate(!firstBindDone)
            visualizerBottom.setEnableWarning(false)

            // This mirrors the upper logic with the roles swapped. For example, with
            // isBucket3UpperFULowerPayGoCase() true and no default counters, the top visualizer
            // gets setMaxMB(volumeDataForUpperCounter), while the bottom one falls into the PayGo
            // branch and gets only the "bucket3CounterPayGoCase" text and usedDataForLowerCounter.
            if ((mibeVo.isBucket3BothFUCase() == true || mibeVo.isBucket3UpperPayGoLowerFUCase() == true) &&
                mibeVo.isBucket3DefaultBelowCasePresent() != true
            ) {
                visualizerBottom.setMaxMB(mibeVo.volumeDataForLowerCounter)
                visualizerBottom.setMaxText(mibeVo.getDisplayUsageVolumeOrRoamingVolumeInfo("bucket3LowerCounterCase"))
                visualizerBottom.setUsageMB(mibeVo.usedDataForLowerCounter)
            } else if ((mibeVo.isBucket3BothPayGoCase() == true || mibeVo.isBucket3UpperFULowerPayGoCase() == true) &&
                mibeVo.isBucket3DefaultBelowCasePresent() != true
            ) {
                visualizerBottom.setMaxText(mibeVo.getDisplayUsageVolumeOrRoamingVolumeInfo("bucket3CounterPayGoCase"))
                visualizerBottom.setUsageMB(mibeVo.usedDataForLowerCounter)
            } else if ((mibeVo.isBucket3DefaultBelowCasePresent() == true)) {
                // Default lower counter: the model becomes the usage source, and the max text and
                // used amount come from the lower-counter values.
                visualizerBottom.setUsageSource(mibeVo, true)
                visualizerBottom.setMaxText(mibeVo.getDisplayUsageVolumeOrRoamingVolumeInfo("bucket3CounterPayGoCase"))
                visualizerBottom.setUsageMB(mibeVo.usedDataForLowerCounter)
            }
        } else {
            // Single-counter layout: the second visualizer is removed from layout, and the first
            // is filled by the first matching case in this order: Turkey or USA/Canada, special WS
            // ROW, default counter, and otherwise the general roaming volume.
            viewDataBinding.secondVisualizer.visibility = View.GONE
            val visualizer = viewDataBinding.firstVisualizer

            visualizer.setTitle(mibeVo.title)
            visualizer.setAnimate(!firstBindDone)
            visualizer.setEnableWarning(false)
            // isTurkeyOrUSACanadaPresent() is used directly as a condition, so it returns a
            // non-null Boolean, unlike the predicates compared with == true.
            if (mibeVo.isTurkeyOrUSACanadaPresent()) {
                visualizer.setMaxMB(mibeVo.turkeyOrUsaCanadaDataVolumeMB)
                visualizer.setMaxText(mibeVo.getDisplayUsageVolumeOrRoamingVolumeInfo("turkeyUsaRoamingVolume"))
                visualizer.setUsageMB(mibeVo.turkeyOrUsaCanadaDataUsageMB)
            } else if (mibeVo.isSPECIAlWSROWCase() == true) {
                visualizer.setMaxMB(mibeVo.getSPECIAlWSROWDataVolumeMB())
                visualizer.setMaxText(mibeVo.getDisplayUsageVolumeOrRoamingVolumeInfo("specialWSROWFUsageRoamingVolume"))
                visualizer.setUsageMB(mibeVo.getSPECIAlWSROWDataUsageMB())
            } else if (mibeVo.isDefaultCasePresent() == true) {
                // The default counter gets no max or usage values; instead the visualizer shows
                // the DEFAULT counter's message through showError.
                visualizer.setUsageSource(mibeVo, true)
                visualizer.setProgressBarType(ProgressBarType.MAIN)
                visualizer.showError(
                    mibeVo.mibeVo.b2BCounterGroups.second
                        .getCounter(UsageType.DEFAULT).getMessage(),
                    false
                )
            } else {
                // Fallback when none of the special counters apply: the general roaming volume and
                // usage.
                visualizer.setMaxMB(mibeVo.roamingDataVolumeMB)
                visualizer.setMaxText(mibeVo.getDisplayUsageVolumeOrRoamingVolumeInfo("roamingVolume"))
                visualizer.setUsageMB(mibeVo.roamingDataUsageMB)
            }
        }

        // Details are hidden on every bind, whatever case was chosen above.
        viewDataBinding.firstVisualizer.setDetailsVisible(false)

        // Ties the first visualizer's upsell action to offers of the INTERNATIONAL display group.
        bindUpsellButton(
            viewDataBinding.firstVisualizer, mibeVo,
            OfferDisplayGroup.INTERNATIONAL
        )

        // Both warning states are applied even when the second visualizer is GONE, so its state is
        // already current if a later bind shows it.
        viewDataBinding.firstVisualizer.setProgressWarningState(mibeVo.getRoamingWarningState())
        viewDataBinding.secondVisualizer.setProgressWarningState(mibeVo.roamingWarningStateForLowerCounter)
        // infoLayout and infoText2 are looked up only so they can be dimmed at the end; of these
        // four views only infoText1 and additionalInfo receive text.
        val infoLayout = viewDataBinding.root.findViewById<View>(
            ResourceIds.info_layout
        )
        val infoText1 = viewDataBinding.root.findViewById<TextView>(
            ResourceIds.um_info1
        )
        val infoText2 = viewDataBinding.root.findViewById<TextView>(
            ResourceIds.um_info2
        )
        val additionalInfo = viewDataBinding.root.findViewById<TextView>(
            ResourceIds.additional_info
        )

        // Cost text is shown for a fair use policy or when roamingConditionForDetailsScreen is
        // true. additionalCost takes priority over additionalCostSim; if both are null,
        // additionalInfo keeps its existing text. Both branches format the same
        // "fairUsePolicyAdditionalCosts" template.
        if (mibeVo.hasFairUsePolicy() || mibeVo.roamingConditionForDetailsScreen == true) {
            if (mibeVo.additionalCost != null) {
                val additionalCost = mibeVo.additionalCost

                if (additionalCost != null) {
                    val additionalCostTemplate = getCmsString("fairUsePolicyAdditionalCosts")

                    additionalInfo.text = CostTextFormatter.format(additionalCostTemplate, additionalCost)
                }
            } else {
                val additionalCost = mibeVo.additionalCostSim

                if (additionalCost != null) {
                    val additionalCostTemplate = getCmsString("fairUsePolicyAdditionalCosts")

                    additionalInfo.text = CostTextFormatter.format(additionalCostTemplate, additionalCost)
                }
            }
        }
        // The bottom info block is used by two cases. The special WS ROW case is tested first, so
        // it wins when both predicates are true.
        if (mibeVo.isSPECIAlWSROWCase() == true || mibeVo.isBucket3DoubleCounterCase() == true) {
            val infoLayoutBottom = viewDataBinding.root.findViewById<View>(
                ResourceIds.info_layout_bottom
            )
            val additionalInfoBottom = viewDataBinding.root.findViewById<TextView>(
                ResourceIds.additional_info_bottom
            )
            val infoText1Bottom = viewDataBinding.root.findViewById<TextView>(
                ResourceIds.um_info1_bottom
            )
            val infoText2Bottom = viewDataBinding.root.findViewById<TextView>(
                ResourceIds.um_info2_bottom
            )
            val infoText2BottomImage = viewDataBinding.root.findViewById<ImageView>(
                ResourceIds.um_info2_bottom_image
            )
            // Special case: the block is hidden for volumes under one MB or a legacy tariff.
            // Otherwise info1 stays hidden, and info2 shows the region/zone-prefixed usage text
            // parsed as HTML.
            if (mibeVo.isSPECIAlWSROWCase() == true) {
                val newLineCMSBottomText = getCmsStringFrom("buckets", "bucket_4_newline")
                if (mibeVo.isVolumeLessThanOneMB() == true || mibeVo.isLegacyTariff() == true) {
                    infoLayoutBottom.visibility = View.GONE
                    additionalInfoBottom.visibility = View.GONE
                    infoText1Bottom.visibility = View.GONE
                    infoText2Bottom.visibility = View.GONE
                    infoText2BottomImage.visibility = View.GONE
                } else {
                    infoLayoutBottom.visibility = View.VISIBLE
                    additionalInfoBottom.visibility = View.VISIBLE
                    infoText1Bottom.visibility = View.GONE
                    infoText2Bottom.visibility = View.VISIBLE
                    infoText2BottomImage.visibility = View.VISIBLE
                    additionalInfoBottom.text = newLineCMSBottomText
                    val info2BottomText =
                        getSpecialWsRowBottomText(mibeVo, usageSubscription)
                    infoText2Bottom.text = info2BottomText?.let {
                        Html.fromHtml(
                            it, 0
                        )
                    }
                }
                // The listener is attached in both branches. While the icon is GONE it receives no
                // clicks, and a click opens the bucket_4_info dialog.
                infoText2BottomImage.setOnClickListener { onSpecialInfoClick(this, it) }

            } else if (mibeVo.isBucket3DoubleCounterCase() == true &&
                mibeVo.isWZ3_WZ4_OUT_OF_FUCase() == true
            ) {
                val newLineCMSBottomText = getCmsStringFrom("buckets", "bucket_3_newline_case1")
                if (mibeVo.isVolumeLessThanOneMBForBucket3LowerCounter() == true || mibeVo.isWZ3_WZ4_PAYGOCase() == true) {
                    infoLayoutBottom.visibility = View.GONE
                    additionalInfoBottom.visibility = View.GONE
                    infoText1Bottom.visibility = View.GONE
                    infoText2Bottom.visibility = View.GONE
                    infoText2BottomImage.visibility = View.GONE
                } else {
                    infoLayoutBottom.visibility = View.VISIBLE
                    additionalInfoBottom.visibility = View.VISIBLE
                    infoText1Bottom.visibility = View.VISIBLE
                    infoText2Bottom.visibility = View.VISIBLE
                    infoText2BottomImage.visibility = View.VISIBLE
                    additionalInfoBottom.text = newLineCMSBottomText
                    // Passing 0 as the flags equals Html.FROM_HTML_MODE_LEGACY.
                    // getLowerCounterText returns an empty string rather than null when no zone or
                    // region exists, so fromHtml always gets a string.
                    infoText1Bottom.text = Html.fromHtml(getLowerCounterText(usageSubscription), 0)
                    infoText2Bottom.text = Html.fromHtml(
                        mibeVo
                            .getLowerCounterNewLineDisplayUsageWithUnit(), 0
                    )
                }
                // The lower icon opens the dialog with the bucket_3_info_case1 text, the same text
                // as the upper icon.
                infoText2BottomImage.setOnClickListener { onLowerInfoClick(this, it) }
            }
        }
        // Requires an explicit false from isSPECIAlWSROWCase(): if it returns null, == false fails
        // and the upper block is skipped even in the double-counter case.
        if (mibeVo.isSPECIAlWSROWCase() == false &&
            mibeVo.isBucket3DoubleCounterCase() == true &&
            mibeVo.isWZ2_OUT_OF_FUCase() == true
        ) {
            val infoLayoutTop = viewDataBinding.root.findViewById<View>(
                ResourceIds.info_layout_upper
            )
            val additionalInfoTop = viewDataBinding.root.findViewById<TextView>(
                ResourceIds.additional_info_upper
            )
            val infoText1Top = viewDataBinding.root.findViewById<TextView>(
                ResourceIds.um_info1_upper
            )
            val infoText2Top = viewDataBinding.root.findViewById<TextView>(
                ResourceIds.um_info2_upper
            )
            val infoText2TopImage = viewDataBinding.root.findViewById<ImageView>(
                ResourceIds.um_info2_upper_image
            )

            val newLineCMSTopText = getCmsStringFrom("buckets", "bucket_3_newline_case1")
            // The upper block is hidden for the WZ2 PayGo case or when the upper counter's volume
            // is under one MB.
            if (mibeVo.isWZ2_PAYGOCase() == true || mibeVo.isVolumeLessThanOneMBForBucket3UpperCounter() == true) {
                infoLayoutTop.visibility = View.GONE
                additionalInfoTop.visibility = View.GONE
                infoText1Top.visibility = View.GONE
                infoText2Top.visibility = View.GONE
                infoText2TopImage.visibility = View.GONE

            } else {
                infoLayoutTop.visibility = View.VISIBLE
                additionalInfoTop.visibility = View.VISIBLE
                infoText1Top.visibility = View.VISIBLE
                infoText2Top.visibility = View.VISIBLE
                infoText2TopImage.visibility = View.VISIBLE
                additionalInfoTop.text = newLineCMSTopText
                // Region and zone of the WZ2 out-of-FU counter go in info1, and the upper
                // counter's usage with its unit goes in info2; both are parsed as HTML with legacy
                // flags.
                infoText1Top.text = Html.fromHtml(getUpperCounterText(usageSubscription), 0)
                infoText2Top.text = Html.fromHtml(
                    mibeVo
                        .getUpperCounterNewLineDisplayUsageWithUnit(), 0
                )
            }

            // The upper icon opens the info dialog with the bucket_3_info_case1 text.
            infoText2TopImage.setOnClickListener { onUpperInfoClick(this, it) }
        }
        // Bill-cycle text is set on every bind, independent of the case chosen above.
        infoText1.text = mibeVo.displayBillCycleInfo

        val worldZone2Layout = viewDataBinding.root.findViewById<View>(
            ResourceIds.usage_worldzone2_layout
        )
        // The world zone 2 row is filled for a fair use policy or an Internet-to-go pack and is
        // hidden otherwise. Its link text shows the world zone 2 usage in HINT_BLUE and opens the
        // detail screen on the WZ2 page.
        if (mibeVo.hasFairUsePolicy() || mibeVo.isInternetToGoPack()) {
            val worldZone2Title = viewDataBinding.root.findViewById<TextView>(
                ResourceIds.usage_worldzone2_title
            )
            worldZone2Title.text = mibeVo.worldZone2DataProgressTitle
            val worldZone2Link = viewDataBinding.root.findViewById<StatusText>(
                ResourceIds.usage_worldzone2_link
            )
            worldZone2Link.text = mibeVo.worldZone2DisplayUsageWithUnit
            worldZone2Link.setStatus(StatusColor.HINT_BLUE)

            worldZone2Link.setOnClickListener {
                openWorldZone2Details(
                    this,
                    mibeVo
                )
            }
        } else {
            worldZone2Layout.visibility = View.GONE
        }
        val restOfWorldLayout = viewDataBinding.root.findViewById<View>(
            ResourceIds.usage_restofworld_layout
        )
        // The rest-of-world layout is always hidden here, yet it is still included in the dimming
        // at the end.
        restOfWorldLayout.visibility = View.GONE

        val datacardsLayout = viewDataBinding.root.findViewById<View>(
            ResourceIds.datacards_layout
        )
        // Datacards are shown only when isOffline is true and the model has UDP data cards; both
        // titles and both info texts come from CMS strings.
        if (isOffline && mibeVo.hasUdpDataCards()) {
            val datacardsToggle = viewDataBinding.root.findViewById<ToggleContainer>(
                ResourceIds.datacards_toggle
            )
            val datacardsToggleTitle = viewDataBinding.root.findViewById<TextView>(
                ResourceIds.datacards_toggle_title
            )
            val datacardsExpandableLayout = viewDataBinding.root.findViewById<View>(
                ResourceIds.datacards_expandable_layout
            )
            val datacardTitle =
                viewDataBinding.root.findViewById<TextView>(ResourceIds.usage_datacard_title)
            datacardsToggleTitle.text =
                getCmsString("usageMonitorDatacardsToggleTitle")
            datacardTitle.text = getCmsString("usageMonitorDatacardsTitle")
            // The toggle shows or removes the expandable part; the toggled view argument is
            // ignored by setViewVisibility.
            datacardsToggle.addListener { v, visible ->
                setViewVisibility(datacardsExpandableLayout, v, visible)
            }
            val textViewInfo1 = viewDataBinding.root.findViewById<TextView>(ResourceIds.datacards_info1)
            textViewInfo1.text = Html.fromHtml(
                getCmsString("usageMonitorDatacardsRoamingInfo1")
            )

            val textViewInfo2 = viewDataBinding.root.findViewById<TextView>(ResourceIds.datacards_info2)
            textViewInfo2.text =
                Html.fromHtml(
                    getCmsString("usageMonitorDatacardsRoamingInfo2")
                )


            datacardsLayout.visibility = View.VISIBLE
            // info2 is always visible inside the section, while info1 depends on EU inclusion.
            textViewInfo1.visibility = if (mibeVo.hasEuInclusion()) View.VISIBLE else View.GONE
        } else {
            datacardsLayout.visibility = View.GONE
        }
        val packInfoLayout = viewDataBinding.root.findViewById<View>(
            ResourceIds.pack_info_layout
        )
        // The pack info layout is always hidden on bind, although onCreateView attached a click
        // listener to the link inside it.
        packInfoLayout.visibility = View.GONE

        // Two usage rows. Each row's children are looked up inside their own parent layout,
        // because the two rows use separate view ids (um_value vs um_value2 and so on).
        val layoutData = viewDataBinding.root.findViewById<View>(
            ResourceIds.roaming_layout
        )
        val layoutData2 = viewDataBinding.root.findViewById<View>(
            ResourceIds.roaming_layout2
        )

        val umValue = layoutData.findViewById<TextView>(ResourceIds.um_value)
        val umUnit = layoutData.findViewById<TextView>(ResourceIds.um_unit)
        val umDivider = layoutData.findViewById<TextView>(ResourceIds.um_divider)
        val umValueMax = layoutData.findViewById<TextView>(ResourceIds.um_value_max)
        val umUnitMax = layoutData.findViewById<TextView>(ResourceIds.um_unit_max)
        val umTitle = layoutData.findViewById<TextView>(ResourceIds.um_title)
        val umRoamingInfoLink =
            layoutData.findViewById<Button>(ResourceIds.um_roaming_info_link)
        val umValue2 = layoutData2.findViewById<TextView>(ResourceIds.um_value2)
        val umUnit2 = layoutData2.findViewById<TextView>(ResourceIds.um_unit2)
        val umDivider2 = layoutData2.findViewById<TextView>(ResourceIds.um_divider2)
        val umValueMax2 = layoutData2.findViewById<TextView>(ResourceIds.um_value_max2)
        val umUnitMax2 = layoutData2.findViewById<TextView>(ResourceIds.um_unit_max2)
        val umTitle2 = layoutData2.findViewById<TextView>(ResourceIds.um_title2)
        val umRoamingInfoLink2 =
            layoutData2.findViewById<Button>(ResourceIds.um_roaming_info_link2)

        // Turkey or USA/Canada: the rows are hidden only when hasB2BRestOfWorldUsage() is
        // explicitly false; a null result falls through and shows both rows. Row 1 shows roaming
        // usage and row 2 rest-of-world usage, each without a maximum part and without the info
        // link.
        if (mibeVo.isTurkeyOrUSACanadaPresent()) {
            if (mibeVo.hasB2BRestOfWorldUsage() == false) {
                layoutData.visibility = View.GONE
                layoutData2.visibility = View.GONE
            } else {
                umValue.text = mibeVo.roamingDataDisplayUsageValue
                umUnit.text = mibeVo.roamingDataDisplayUsageUnit
                //rest of world
                umValue2.text = mibeVo.restOfWorldDataDisplayUsageValue
                umUnit2.text = mibeVo.restOfWorldDataDisplayUsageUnit
                umDivider.visibility = View.GONE
                umValueMax.visibility = View.GONE
                umUnitMax.visibility = View.GONE
                umDivider2.visibility = View.GONE
                umValueMax2.visibility = View.GONE
                umUnitMax2.visibility = View.GONE
                // With a US_Kanada counter, the first row's title is the without_usaCanada string
                // formatted with the roaming title; otherwise it is the plain roaming title.
                if (mibeVo.mibeVo.b2BCounterGroups.second
                        .hasCounter(UsageType.US_Kanada)
                ) {
                    umTitle.text = getString(
                        StringResourceIds.without_usaCanada,
                        mibeVo.roamingDataProgressTitle
                    )
                } else {
                    umTitle.text = mibeVo.roamingDataProgressTitle
                }
                umTitle2.text = mibeVo.restOfWorldDataProgressTitle
                layoutData.visibility = View.VISIBLE
                layoutData2.visibility = View.VISIBLE

                umRoamingInfoLink.visibility = View.GONE
                umRoamingInfoLink2.visibility = View.GONE
            }
        } else {
            // Other tariffs use only the first row, for rest-of-world usage. Its "/ max unit" part
            // is shown only when hasRestOfWorldDataVolume() is true.
            if (mibeVo.hasB2BRestOfWorldUsage() == false) {
                layoutData.visibility = View.GONE
            } else {
                umValue.text = mibeVo.restOfWorldDataDisplayUsageValue
                umUnit.text = mibeVo.restOfWorldDataDisplayUsageUnit
                if (mibeVo.hasRestOfWorldDataVolume() == true) {
                    umValueMax.text = mibeVo.restOfWorldDisplayVolume
                    umUnitMax.text = mibeVo.restOfWorldDataDisplayVolumeUnit
                    umDivider.visibility = View.VISIBLE
                    umValueMax.visibility = View.VISIBLE
                    umUnitMax.visibility = View.VISIBLE
                } else {
                    umDivider.visibility = View.GONE
                    umValueMax.visibility = View.GONE
                    umUnitMax.visibility = View.GONE
                }
                umTitle.text = mibeVo.restOfWorldDataProgressTitle
                umRoamingInfoLink.visibility = View.GONE
                layoutData.visibility = View.VISIBLE
            }
        }

        // dim the content when the usage data failed to load
        val opacity = if (failed) 0.4f else 1.0f

        // Only the views listed here change opacity; the second visualizer and the upper and lower
        // info blocks keep whatever alpha they have.
        viewDataBinding.firstVisualizer.alpha = opacity
        infoText1.alpha = opacity

        infoText2.alpha = opacity
        restOfWorldLayout.alpha = opacity
        datacardsLayout.alpha = opacity
        packInfoLayout.alpha = opacity
        layoutData.alpha = opacity
        layoutData2.alpha = opacity
        infoLayout.alpha = opacity
        // Set only after a complete bind, so every rebind after this one skips the visualizer
        // animation. Pending navigation runs last, once all views hold data.
        firstBindDone = true
        applyPendingNavigation()
    }

    /**
     * Returns the applicableRegion of the WS_ROW_WZ3_WZ4_OUT_OF_FU counter, or null when that
     * counter is missing or has no region. hasCounter is checked first so that getCounter runs
     * only for a present counter.
     */
    fun getWz34OutOfFuRegion(mibevo: UsageSubscription): String? {
        return if (mibevo.b2BCounterGroups.second
                .hasCounter(UsageType.WS_ROW_WZ3_WZ4_OUT_OF_FU) && mibevo.b2BCounterGroups.second
                .getCounter(UsageType.WS_ROW_WZ3_WZ4_OUT_OF_FU)
                .applicableRegion != null
        ) {
            mibevo.b2BCounterGroups.second
                .getCounter(UsageType.WS_ROW_WZ3_WZ4_OUT_OF_FU).applicableRegion
        } else null
    }

    /**
     * Same lookup as getWz34OutOfFuRegion, but for the WS_ROW_WZ2_OUT_OF_FU counter.
     */
    fun getWz2OutOfFuRegion(mibevo: UsageSubscription): String? {
        return if (mibevo.b2BCounterGroups.second
                .hasCounter(UsageType.WS_ROW_WZ2_OUT_OF_FU) && mibevo.b2BCounterGroups.second
                .getCounter(UsageType.WS_ROW_WZ2_OUT_OF_FU)
                .applicableRegion != null
        ) {
            mibevo.b2BCounterGroups.second
                .getCounter(UsageType.WS_ROW_WZ2_OUT_OF_FU).applicableRegion
        } else null
    }

    /**
     * Returns the applicableZone of the WS_ROW_WZ3_WZ4_OUT_OF_FU counter, or null when the counter
     * is missing or has no zone.
     */
    fun getWz34OutOfFuZone(mibevo: UsageSubscription): String? {
        return if (mibevo.b2BCounterGroups.second
                .hasCounter(UsageType.WS_ROW_WZ3_WZ4_OUT_OF_FU) && mibevo.b2BCounterGroups.second
                .getCounter(UsageType.WS_ROW_WZ3_WZ4_OUT_OF_FU)
                .applicableZone != null
        ) {
            mibevo.b2BCounterGroups.second
                .getCounter(UsageType.WS_ROW_WZ3_WZ4_OUT_OF_FU).applicableZone
        } else null
    }

    /**
     * Returns the applicableZone of the WS_ROW_WZ2_OUT_OF_FU counter, or null when the counter is
     * missing or has no zone.
     */
    fun getWz2OutOfFuZone(mibevo: UsageSubscription): String? {
        return if (mibevo.b2BCounterGroups.second
                .hasCounter(UsageType.WS_ROW_WZ2_OUT_OF_FU) && mibevo.b2BCounterGroups.second
                .getCounter(UsageType.WS_ROW_WZ2_OUT_OF_FU)
                .applicableZone != null
        ) {
            mibevo.b2BCounterGroups.second
                .getCounter(UsageType.WS_ROW_WZ2_OUT_OF_FU).applicableZone
        } else null
    }

    /**
     * Builds the lower counter's location text. With region "R", zone "Z" and inclusiveText
     * resolving to "I", the result is "R I Z"; with only one of the two it is that value alone;
     * with neither it is "". It never returns null despite the declared type.
     */
    @Suppress("RedundantNullableReturnType")
    fun getLowerCounterText(mibevo: UsageSubscription): String? {
        var data: String = ""

        if (getWz34OutOfFuZone(mibevo) != null && getWz34OutOfFuRegion(
                mibevo
            ) != null
        ) {
            data = getWz34OutOfFuRegion(mibevo) + " " +
                    getString(StringResourceIds.inclusiveText) + " " +
                    getWz34OutOfFuZone(mibevo)
        } else if (getWz34OutOfFuZone(mibevo) != null && getWz34OutOfFuRegion(
                mibevo
            ) == null
        ) {
            data = getWz34OutOfFuZone(mibevo).toString()

        } else if (getWz34OutOfFuZone(mibevo) == null && getWz34OutOfFuRegion(
                mibevo
            ) != null
        ) {
            data = getWz34OutOfFuRegion(mibevo).toString()
        }
        return data
    }

    /**
     * Same combination as getLowerCounterText, but from the WZ2 out-of-FU counter's region and
     * zone.
     */
    @Suppress("RedundantNullableReturnType")
    fun getUpperCounterText(mibevo: UsageSubscription): String? {
        var data: String = ""

        if (getWz2OutOfFuZone(mibevo) != null && getWz2OutOfFuRegion(mibevo) != null) {
            data = getWz2OutOfFuRegion(mibevo) + " " +
                    getString(StringResourceIds.inclusiveText) + " " +
                    getWz2OutOfFuZone(mibevo)
        } else if (getWz2OutOfFuZone(mibevo) != null && getWz2OutOfFuRegion(mibevo) == null) {
            data = getWz2OutOfFuZone(mibevo).toString()
        } else if (getWz2OutOfFuZone(mibevo) == null && getWz2OutOfFuRegion(mibevo) != null) {
            data = getWz2OutOfFuRegion(mibevo).toString()
        }
        return data
    }

    /**
     * Reads the SPECIAL_WS_OUT_OF_FU counter without a hasCounter check. The literal $USED$ in the
     * template is replaced by the formatted usage, and region and zone are prepended, each
     * followed by a space. Example: region "R", zone "Z", usage "1 GB", template "$USED$ used"
     * gives "R Z 1 GB used"; without a region it gives "Z 1 GB used"; with neither it gives "1 GB
     * used". The result is always non-null.
     */
    @Suppress("RedundantNullableReturnType")
    fun getSpecialWsRowBottomText(
        mibeVo: UsageMonitorModel,
        mibevo: UsageSubscription
    ): String? {
        var data: String?
        val counter: UsageCounter = mibevo.b2BCounterGroups.second
            .getCounter(UsageType.SPECIAL_WS_OUT_OF_FU)

        val displayDataSPECIAL_WS_ROW_OUT_OF_FU =
            mibeVo.displayDataSPECIAL_WS_ROW_OUT_OF_FUUsageWithUnit
        val myBottomText = getString(StringResourceIds.UM_MibevoSpecialWSelectROWBottomText)
        val bottomText = String.format(
            myBottomText.replace("\$USED\$", displayDataSPECIAL_WS_ROW_OUT_OF_FU)
        )

        data = if (counter.applicableRegion != null)
            counter.applicableRegion + " "
        else
            null

        if (counter.applicableZone != null)
            data = (data ?: "") + counter.applicableZone + " "

        return if (data != null) data + bottomText else bottomText
    }

    /**
     * The binding must be assigned before hideContentAndBindLinks, which reads it. attachToRoot is
     * false because the fragment system attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = UsageRoamingBinding.inflate(inflater, container, false)

        hideContentAndBindLinks()

        return viewDataBinding.root
    }

    /**
     * The root starts out GONE, and the pack info link listener is attached once per view
     * creation.
     */
    private fun hideContentAndBindLinks() {
        viewDataBinding.root.visibility = View.GONE

        bindPackInfoLink()
    }

    /**
     * The safe call on packInfoLink skips the listener when the id is not in the inflated layout.
     * The listener routes clicks to the companion handler with this fragment captured.
     */
    fun bindPackInfoLink() {
        val fragment = this

        val listener = View.OnClickListener { v -> onPackInfoLinkClick(fragment, v) }

        val packInfoLink = viewDataBinding.root.findViewById<Button>(
            ResourceIds.um_pack_info_link
        )
        packInfoLink?.setOnClickListener(listener)
    }

    /**
     * Triggers the first visualizer's upsell click programmatically.
     */
    fun resetVisualizer() {
        viewDataBinding.firstVisualizer.performUpsellClick()
    }

    /**
     * Runs the base handling first. For a TU_INTERNATIONAL destination it clicks the first
     * visualizer's details and marks that destination done on the request.
     */
    override fun postNavigationAction(navIntent: NavigationRequest) {
        super.postNavigationAction(navIntent)

        if (navIntent.hasDest(NavigationTarget.TU_INTERNATIONAL)) {
            viewDataBinding.firstVisualizer.performDetailsClick()

            navIntent.setDone(NavigationTarget.TU_INTERNATIONAL)
        }
    }

    /**
     * true selects the bucket_3_info_case1 CMS text and false selects bucket_4_info. The dialog is
     * not cancelable, so only the OK button closes it; AlertDialog dismisses itself after a
     * positive-button click, so the handler needs no code.
     */
    fun showInfoDialog(upper: Boolean) {
        val builder = AlertDialog.Builder(requireActivity())
            .setMessage(
                HtmlUtils.toSpanned(if (upper) getCmsResource(
                    "buckets", "bucket_3_info_case1"
                ) else getCmsResource(
                    "buckets", "bucket_4_info"
                ))
            )
            .setCancelable(false)
            .setTitle(getString(StringResourceIds.Generic_MsgTitleHint))
            .setPositiveButton(StringResourceIds.Generic_Ok) { di, which -> dismissDialog(di, which) }
        builder.show()
    }

    /**
     * Empty handler: the dialog closes itself after a button press, and no further action follows.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun dismissDialog(unusedParameterDi: DialogInterface, unusedParameterI: Int) {}

    /**
     * Static click handlers; each receives the fragment explicitly instead of capturing it.
     */
    companion object {
        fun onUpperInfoClick(fragment: MobileUsageRoamingFragment, v: View) {
            fragment.showInfoDialog(true)
        }

        /**
         * Shows the dialog in its upper variant, the bucket_3_info_case1 text.
         */
        private fun onLowerInfoClick(fragment: MobileUsageRoamingFragment, v: View) {
            fragment.showInfoDialog(true)
        }

        /**
         * The special WS ROW icon shows the bucket_4_info text.
         */
        private fun onSpecialInfoClick(fragment: MobileUsageRoamingFragment, v: View) {
            fragment.showInfoDialog(false)
        }

        /**
         * Opens DetailsNgActivity on the WZ2 page with detailPageType false. Passing the model
         * through putExtra requires UsageMonitorModel to be Serializable or Parcelable.
         */
        private fun openWorldZone2Details(
            fragment: MobileUsageRoamingFragment,
            usageAggregator: UsageMonitorModel
        ) {
            val intent = Intent(fragment.context, DetailsNgActivity::class.java)
            intent.putExtra("usageAggregator", usageAggregator)
            intent.putExtra("detailPageType", false)
            intent.putExtra("initialWorldZonePage", WorldZone.WZ2)
            fragment.startActivity(intent)
        }

        /**
         * toggledView is not read; only the boolean decides between VISIBLE and GONE.
         */
        private fun setViewVisibility(
            contentView: View,
            toggledView: View?,
            visible: Boolean
        ) {
            if (visible) {
                contentView.visibility = View.VISIBLE
            } else {
                contentView.visibility = View.GONE
            }
        }

        /**
         * The id check lets only the pack info link through. A click is tracked as
         * "dataoption_info_clicked" under the fragment's tracking screen name, then
         * MibeVoInfoActivity opens with the usage-view FAQ target.
         */
        private fun onPackInfoLinkClick(fragment: MobileUsageRoamingFragment, v: View) {
            if (v.id == ResourceIds.um_pack_info_link) {
                AnalyticsTracker.getInstance(fragment.hostActivity).trackStandardClick(
                    fragment.trackingScreenName,
                    "dataoption_info_clicked"
                )

                val intent = Intent(
                    fragment.hostActivity.applicationContext,
                    MibeVoInfoActivity::class.java
                )
                intent.putExtra("EXTRAS_TARGET", FaqUsageId.INFO_USAGEVIEW)
                fragment.startActivity(intent)
            }
        }
    }
}
