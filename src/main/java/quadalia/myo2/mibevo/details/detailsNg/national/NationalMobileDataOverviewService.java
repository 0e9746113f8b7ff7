/*
 * Builds the national mobile-data overview model from a UsageAggregator.
 * generateMobileDataOverview stores the aggregator, reads the UDP and upsell flags, registers two
 * observers once, then runs populateFields. populateFields resets the shared builder and fills the
 * header, status, usage rows, details, upsell button and bottom lines in turn. The observers set
 * hasMultiAndDataCard and isEuRegulated from the SIM card and pack services and rerun
 * populateFields on every emission, so those two flags decide the footnote and the detail rows.
 * The upsell command reads the same stored aggregator and flags when clicked, so all methods share
 * one mutable state per instance.
 */
package quadalia.myo2.mibevo.details.detailsNg.national;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.test.LabelValuePair;
import quadalia.myo2.arch.test.MobileDataOverview;
import quadalia.myo2.arch.test.MobileDataOverviewViewModelBuilder;
import quadalia.myo2.arch.test.MobileDataOverviewViewModelBuilderFactory;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import app.packs.SubscriptionPack;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.mibevo.BaseMobileUsageFragment;
import quadalia.myo2.mibevo.DeviceDisplayStatus;
import quadalia.myo2.mibevo.DeviceDisplayStatusLocalizer;
import quadalia.myo2.mibevo.UsageAggregator;

import velsalix.StatusColor;

import javax.inject.Inject;

import button.model.ButtonAppearance;

/**
 * Callers reach the built overview only through generateMobileDataOverview; every other method is
 * private and writes into the one builder held here.
 */
class NationalMobileDataOverviewService {
    private final BaseSubSelector baseSubSelector;
    private final PackService packService;
    private final MobileDataOverviewViewModelBuilder builder;
    private final DeviceDisplayStatusLocalizer deviceDisplayStatusLocalizer;
    private final GATracker tracker;
    private final CMSResourceHelper cmsResourceHelper;
    private final SimCardService simCardService;
    private final TextAccessor textAccessor;
    private final NavigationService navigationService;
    /**
     * The four flags start false. isUdpEnabled and displayUpsellButton are overwritten on each
     * overview request, the other two only when their observers emit. Until the first emission,
     * details and footnote are built as if neither the SIM condition nor EU regulation held.
     */
    private boolean hasMultiAndDataCard = false;
    private boolean isUdpEnabled = false;
    private boolean displayUpsellButton = false;
    private boolean isEuRegulated = false;

    /**
     * The builder is created once here, and every later pass writes into this same instance.
     */
    @Inject
    NationalMobileDataOverviewService( BaseSubSelector baseSubSelector,
                                       CMSResourceHelper cmsResourceHelper,
                                       DeviceDisplayStatusLocalizer deviceDisplayStatusLocalizer,
                                       GATracker tracker,
                                       MobileDataOverviewViewModelBuilderFactory mobileDataOverviewFactory,
                                       PackService packService,
                                       SimCardService simCardService,
                                       TextAccessor textAccessor,
                                       NavigationService navigationService) {
        this.baseSubSelector = baseSubSelector;
        this.packService = packService;
        this.deviceDisplayStatusLocalizer = deviceDisplayStatusLocalizer;
        this.tracker = tracker;
        this.cmsResourceHelper = cmsResourceHelper;
        this.simCardService = simCardService;
        this.textAccessor = textAccessor;
        this.navigationService = navigationService;
        builder = mobileDataOverviewFactory.create();
    }

    /**
     * Null until the first non-null generateMobileDataOverview call. Every populate method and the
     * upsell command dereference it, so none of them may run before then. A later null request
     * leaves the previous aggregator in place.
     */
    private UsageAggregator usageAggregator = null;

    /**
     * Keeps initFlagsAndObservers from attaching the observers again, even though that method runs
     * on every non-null overview request.
     */
    private boolean observersRegistered = false;


    /**
     * The footnote appears only for a user with multiple SIMs and data cards who is not under EU
     * regulation. In every other case it is set explicitly to an empty string.
     */
    private void displayFootnote() {
        if (hasMultiAndDataCard && (!isEuRegulated)) {
            builder.setFootnote(cmsResourceHelper.getCMSResource("usageMonitorHighspeedUsageDatacardsFootnote"));
        } else {
            builder.setFootnote("");
        }
    }

    /**
     * Adds a bold-only value row for usage beyond the normal volume, only when the aggregator
     * reports such usage.
     */
    private void generateAdditionalUsageEntry() {
        if (usageAggregator.hasUsageAdditional()) {
            String label = cmsResourceHelper.getCMSResource("mobileDataOverviewThrottledUsageWithoutPayGo");
            String value = "<b>" + usageAggregator.getDisplayUsageAdditionalWithUnit() + "</b>";
            builder.addMainEntry(new LabelValuePair(value, label));
        }
    }

    /**
     * Fills the template by plain string replace. For example, usage "1.2 GB" and volume "5 GB"
     * give "<b>1.2 GB</b> / 5 GB". Nothing is added when the aggregator reports no usage.
     */
    private void generateUsageEntry(String label) {
        if (usageAggregator.hasUsage()) {
            String value = "<b>${USAGE}$</b> / ${VOLUME}$"
                    .replace("${USAGE}$", usageAggregator.getDisplayUsageValueWithUnit())
                    .replace("${VOLUME}$", usageAggregator.getDisplayVolumeWithUnit());
            builder.addMainEntry(new LabelValuePair(value, label));
        }
    }

    /**
     * Used for a positive volume whose bill-cycle pack is not activated. It appends the
     * usage-against-volume row, then any additional-usage row, and sets the detail header to the
     * total usage in bold.
     */
    private void generateUsageIfCurrentBillCycleNotActivated(String label) {
        generateUsageEntry(label);
        generateAdditionalUsageEntry();
        builder.setDetailHeader(
                new LabelValuePair(
                        "<b>" + usageAggregator.getDisplayTotalUsageWithUnit() + "</b>",
                        textAccessor.getText(R.string.national_details_ngocs_mobile_data_overview_details_header)
                )
        );
    }

    /**
     * The two flags are read again on every call because the aggregator may have changed; only the
     * observer registration below runs once.
     */
    private void initFlagsAndObservers() {
        isUdpEnabled = baseSubSelector.isUdpEnabled();
        displayUpsellButton = !usageAggregator.hasUnlimitedData() && usageAggregator.shouldShowUpsellButton(BaseMobileUsageFragment.ActiveTabType.NATIONAL, false);
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        // Combines the multi-card and data-card streams into one boolean that is true only when
        // both unbox to true. Each emission stores it and rebuilds all fields from the stored
        // aggregator.
        FunctionUtil.multiBind(
                simCardService.hasMultiCard(),
                simCardService.hasDataCards(),
                (hasMultiSim, hasDataCard) -> CommonAdapter.unBoxBoolean(hasMultiSim) && CommonAdapter.unBoxBoolean(hasDataCard)
        )
        .observeForever(data -> {
            hasMultiAndDataCard = CommonAdapter.unBoxBoolean(data);
            populateFields();
        });
        // Maps the EU regulation response body to a boolean and does the same full rebuild on
        // every emission.
        FunctionUtil.bind(
                packService.isEuRegulationActive(),
                response -> CommonAdapter.unBoxBoolean(response.getBody())
        )
                .observeForever(data -> {
                    isEuRegulated = CommonAdapter.unBoxBoolean(data);
                    populateFields();
                });
    }

    /**
     * Bottom lines appear only when estimated usage should be shown. The SIM-card total line,
     * added only when the counter was reset in this bill cycle, is appended before the
     * estimated-usage line.
     */
    private void populateBottomLine() {
        if (usageAggregator.shouldShowEstimatedUsage()) {
            if (usageAggregator.isCounterResetInCurrentBillCycle()) {
                String simUsage = textAccessor.getText(
                        R.string.Usage_pack_exchange_aggregated_usage_info,
                        usageAggregator.getSimcardTotalUsageWithUnit()
                );
                builder.addBottomLine(simUsage);
            }
            // The ${USAGE}$ placeholder in the localized text is replaced with the estimated usage
            // value.
            String estimatedUsage = textAccessor.getText(R.string.national_details_ngocs_mobile_data_overview_estimated_usage_info)
                    .replace("${USAGE}$", usageAggregator.getDisplayUsageEstimatedWithUnit());
            builder.addBottomLine(estimatedUsage);
        }
    }

    /**
     * The command is always attached; its visibility and its canExecute both follow
     * displayUpsellButton.
     */
    private void populateButton() {
        builder.setCommand(clickOnUpsellButton);
        builder.setButtonVisible(displayUpsellButton);
    }

    private void populateDetails() {
        populateDetailsForNationalAndWorldZoneOne();
        displayFootnote();
    }

    /**
     * Detail rows are added only when EU regulation is active or the user has multiple SIMs with
     * data cards. The second row shows zone-one roaming usage under EU regulation and otherwise
     * zone-one usage counted as national. For example, isEuRegulated false with
     * hasMultiAndDataCard true picks the latter.
     */
    private void populateDetailsForNationalAndWorldZoneOne() {
        if (isEuRegulated || hasMultiAndDataCard) {
            builder.addDetailEntry(
                    new LabelValuePair(
                            textAccessor.getText(R.string.udp_usage_detail_usage_national),
                            usageAggregator.getDisplayTotalDataNationalUsageWithUnit()
                    )
            );
            String euUsage = isEuRegulated ? usageAggregator.getRoamingDataDisplayUsageWithUnit(WorldZone.WZ_1) : usageAggregator.getWZ1DataDisplayUsageConsideredNationalWithUnit();
            builder.addDetailEntry(
                    new LabelValuePair(
                            textAccessor.getText(R.string.national_details_ngocs_mobile_data_overview_usage_detail_usage_eu),
                            euUsage
                    )
            );
        }
    }

    /**
     * Runs the full build in a fixed order. It starts with builder.reset() because the later steps
     * append entries through add* calls, and this method runs again on every observer emission and
     * every overview request.
     */
    private void populateFields() {
        builder.reset();
        populateHeader();
        populateStatusTextAndColor();
        populateUsage();
        populateDetails();
        populateButton();
        populateBottomLine();
    }

    /**
     * The localized prefix and the national group title are joined directly, with no separator
     * added.
     */
    private void populateHeader() {
        builder.setHeader(
                textAccessor.getText(R.string.national_details_ngocs_mobile_data_overview_header) +
                        usageAggregator.getNationalGroupTitle()
        );
    }


    /**
     * WARNING uses the throttled-soon status and DANGER the throttled status. Any other state
     * keeps empty text, HINT_BLUE and HIGHLIGHT.
     */
    private void populateStatusTextAndColor() {
        String nationalStatusText = "";
        StatusColor statusColor = StatusColor.HINT_BLUE;
        ButtonAppearance buttonAppearance = ButtonAppearance.HIGHLIGHT;
        switch (usageAggregator.getNationalWarningState()) {
            case WARNING:
                nationalStatusText = deviceDisplayStatusLocalizer.getDeviceText(DeviceDisplayStatus.THROTTLED_SOON);
                statusColor = DeviceDisplayStatus.THROTTLED_SOON.getColor();
                buttonAppearance = ButtonAppearance.WARNING;
                break;
            case DANGER:
                nationalStatusText = deviceDisplayStatusLocalizer.getDeviceText(DeviceDisplayStatus.THROTTLED);
                statusColor = DeviceDisplayStatus.THROTTLED.getColor();
                buttonAppearance = ButtonAppearance.DANGER;
                break;
            default:
                break;
        }

        builder.setStatusText(nationalStatusText);
        builder.setStatusColor(statusColor);
        builder.setButtonAppearance(buttonAppearance);
    }

    /**
     * Picks one of four layouts. Unlimited data gives a single bold row with an empty label. A
     * positive volume with the pack not activated gives the usage rows plus a total header. A
     * positive volume with the pack activated sets only a detail header with current usage. A
     * volume of zero or less gives one unbolded usage row.
     */
    private void populateUsage() {
        if (usageAggregator.hasUnlimitedData()) {
            String unlimited = cmsResourceHelper.getCMSResource("usageUnlimitedLabel");
            builder.addMainEntry(new LabelValuePair("<b>" + unlimited + "</b>", ""));
        } else {
            String label = cmsResourceHelper.getCMSResource("mobileDataOverviewUsageWithoutPayGo");
            if (usageAggregator.getDataVolumeMB() > 0) {
                if (!usageAggregator.isCurrentBillCyclePackActivated()) {
                    generateUsageIfCurrentBillCycleNotActivated(label);
                } else {
                    builder.setDetailHeader(
                            new LabelValuePair(
                                    "<b>" + usageAggregator.getDisplayUsageValueWithUnit() + "</b>",
                                    textAccessor.getText(R.string.Usage_pack_exchange_usage_label)
                            )
                    );
                }
            } else {
                builder.addMainEntry(new LabelValuePair(usageAggregator.getDisplayUsageValueWithUnit(), label));
            }
        }
    }

    /**
     * The click handler reads state at click time, so it uses whatever aggregator and flags the
     * latest pass stored.
     */
    private final Command<Object> clickOnUpsellButton = new Command<Object>() {
        @Override
        public boolean canExecute(Object o) {
            return displayUpsellButton;
        }

        @Override
        public void execute(Object o) {
            // With UDP enabled and a subscription present, it opens the bookable data offers of
            // that subscription. Otherwise it falls back to the recommended data upgrade pack.
            if (isUdpEnabled && usageAggregator.getSubscription() != null) {
                tracker.trackButtonClick("details", "increase_data_clicked");
                navigationService.navigate(NavigationTargets.toPackOffer(
                        usageAggregator.getSubscription().getOfferInfoOptionsBookable(OfferType.DATA),
                        usageAggregator.getSubscription())
                );
            } else {
                // When there is no upgrade offer, a click does nothing, not even tracking.
                SubscriptionPack recommData = usageAggregator.getRecommData().getDataUpgradeOffer();
                if (recommData != null) {
                    tracker.trackButtonClick("details", "increase_data_clicked");
                    // Snack offers are booked as SHORTTERM and all others as RECOMMENDATION,
                    // together with the current data pack and the changeable-bookable flag.
                    navigationService.navigate(NavigationTargets.toPackBooking(
                            recommData,
                            recommData.isSnack() ? SubscriptionCategory.SHORTTERM : SubscriptionCategory.RECOMMENDATION,
                            usageAggregator.getDataPack(),
                            recommData.isChangeableBookableDataPack())
                    );
                }
            }
        }
    };

    /**
     * A null aggregator only hides the overview: the builder is not reset, so its earlier content
     * stays but is marked hidden. A non-null aggregator must be stored before
     * initFlagsAndObservers, which dereferences it; then the fields are rebuilt and the overview
     * is shown.
     */
    @NonNull
    MobileDataOverview generateMobileDataOverview(@Nullable UsageAggregator usageAggregator) {
        if (usageAggregator == null) {
            builder.setShowMobileDataOverview(false);
        } else {
            this.usageAggregator = usageAggregator;
            initFlagsAndObservers();
            populateFields();
            builder.setShowMobileDataOverview(true);
        }
        return builder.get();
    }
}
