/*
 * Builds the display state of one SIM card's data-usage detail panel, in a roaming or a national
 * mode fixed at construction. processInit must run before the LiveData fields carry data. It
 * requests the card's EU-regulation flag and usage model once and shares them between the header
 * and the detail rows. Roaming mode fills mainEntries with one row per world zone, while national
 * mode fills detailHeader with a total and detailEntries with national and EU rows. Status,
 * button, upsell and data card hint state come from further sources, and the command opens the
 * data pack offers.
 */
package quadalia.myo2.udp.usage;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.TechnicalZone;
import app.usage3.DataUnit;
import quadalia.myo2.app_datamodels.mibevo.SimcardUsageModel;
import quadalia.myo2.app_datamodels.mibevo.Usage;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.test.LabelValuePair;
import quadalia.myo2.arch.test.MobileDataOverview;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.mibevo.DataVolume;
import quadalia.myo2.mibevo.DataVolumeFormatter;
import quadalia.myo2.mibevo.DeviceDisplayStatus;
import quadalia.myo2.mibevo.DeviceDisplayStatusLocalizer;
import quadalia.myo2.mibevo.SimCardUsageService;
import quadalia.myo2.mibevo.UsageService;
import quadalia.myo2.utils.UnboxUtil;

import velsalix.StatusColor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import button.model.ButtonAppearance;

/**
 * Implements MobileDataOverview, so the view reads the panel state through the overridden getters
 * below.
 */
public class SimCardUsageDetailEntryViewModel extends ViewModelBase implements MobileDataOverview {

    private final UnifiedSimCardModel simCard;
    /**
     * Fixed for the lifetime of the instance; it selects which detail layout processInit wires,
     * and the status mapping also checks it.
     */
    private final boolean isRoaming;
    private final CMSResourceHelper cms;
    private final PackService packService;
    private final TextAccessor textAccessor;
    private final UsageService usageService;
    private final DataVolumeFormatter dataVolumeFormatter;
    private final DeviceDisplayStatusLocalizer deviceDisplayStatusLocalizer;
    private final SimCardUsageService simCardUsageService;
    private final SubscriptionRepository subscriptionRepository;
    private final BaseSubSelector baseSubSelector;
    private final NavigationService navigationService;
    private final GATracker tracker;
    private final UdpSimCardsRepository datacardRepository;
    private final MultiCardRepository multiCardRepository;

    /**
     * On each execute, reads the current subscription once via bindOnce. Only a successful
     * response with a body records the click and navigates. A failed read does nothing further in
     * this code.
     */
    private final Command<Object> command = new Command<Object>() {
        @Override
        public void execute(Object p) {
            bindOnce(subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true), b -> {
                if (b.isSuccessful() && b.getBody() != null) {
                    tracker.trackButtonClick("manage_sim_details", "manage_sim_details_increase_data_clicked");
                    // The pack offer target receives the subscription's bookable DATA offers
                    // together with the subscription itself.
                    navigationService.navigate(NavigationTargets.toPackOffer(b.getBody().getOfferInfoOptionsBookable(OfferType.DATA), b.getBody()));
                }
            });
        }
    };

    /**
     * processInit binds this to the localized header derived from the EU-regulation source.
     */
    private final MutableLiveData<String> header = new MutableLiveData<>("Foobar");
    private final MutableLiveData<StatusColor> statusColor = new MutableLiveData<>();
    private final MutableLiveData<String> statusText = new MutableLiveData<>();
    /**
     * The list fields start as empty lists rather than null, so isSeparatorLineVisible can call
     * isEmpty on their current values before any source has emitted.
     */
    private final MutableLiveData<List<LabelValuePair>> mainEntries = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<Spanned>> centerLines = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<LabelValuePair> detailHeader = new MutableLiveData<>();
    private final MutableLiveData<List<LabelValuePair>> detailEntries = new MutableLiveData<>(new ArrayList<>());

    private final MutableLiveData<List<Spanned>> bottomLines = new MutableLiveData<>(new ArrayList<>());
    /**
     * upsellHintVisible and isButtonVisible are bound only in national mode; in roaming mode they
     * keep their initial null value.
     */
    private final MutableLiveData<Boolean> upsellHintVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isButtonVisible = new MutableLiveData<>();
    private final MutableLiveData<ButtonAppearance> buttonAppearance = new MutableLiveData<>();

    private final MutableLiveData<Spanned> dataCardHintText = new MutableLiveData<>();

    private final MutableLiveData<String> footnote = new MutableLiveData<>("");

    public SimCardUsageDetailEntryViewModel(UnifiedSimCardModel simCard, boolean isRoaming, CMSResourceHelper cms, PackService packService, TextAccessor textAccessor, UsageService usageService, DataVolumeFormatter dataVolumeFormatter, DeviceDisplayStatusLocalizer deviceDisplayStatusLocalizer, SimCardUsageService simCardUsageService, SubscriptionRepository subscriptionRepository, BaseSubSelector baseSubSelector, NavigationService navigationService, GATracker tracker, UdpSimCardsRepository datacardRepository, MultiCardRepository multiCardRepository) {
        this.simCard = simCard;
        this.isRoaming = isRoaming;
        this.cms = cms;
        this.packService = packService;
        this.textAccessor = textAccessor;
        this.usageService = usageService;
        this.dataVolumeFormatter = dataVolumeFormatter;
        this.deviceDisplayStatusLocalizer = deviceDisplayStatusLocalizer;
        this.simCardUsageService = simCardUsageService;
        this.subscriptionRepository = subscriptionRepository;
        this.baseSubSelector = baseSubSelector;
        this.navigationService = navigationService;
        this.tracker = tracker;
        this.datacardRepository = datacardRepository;
        this.multiCardRepository = multiCardRepository;
    }

    /**
     * Sums, starting from 0 MB, the volume the extractor pulls from each roaming-zone usage whose
     * zone is among zones. Zones absent from the model add nothing. For zones TZ_1 and TZ_2 and a
     * model holding TZ_1, TZ_2 and TZ_3, only the first two contribute. At least one zone must be
     * passed, since EnumSet.copyOf throws on an empty collection.
     */
    private DataVolume getAccumulatedVolume(SimcardUsageModel usageModel, SimCardUsageService.VolumeExtractor extractor, TechnicalZone... zones) {
        EnumSet<TechnicalZone> enumSet = EnumSet.copyOf(Arrays.asList(zones));
        DataVolume result = new DataVolume(0d, DataUnit.MB);
        for (Map.Entry<TechnicalZone, Usage> entry : usageModel.getMobileDataRoamingZones().entrySet()) {
            final TechnicalZone tz = entry.getKey();
            if (enumSet.contains(tz)) {
                // A null Usage is passed to add as null instead of going through the extractor, so
                // the formatter's add decides how such a zone counts.
                result = dataVolumeFormatter.add(result, (entry.getValue() != null) ? extractor.extract(entry.getValue()) : null);
            }
        }

        return result;
    }

    /**
     * Returns the model's roaming-zone usages in a TreeMap ordered by getZoneNumber, with TZ_2,
     * TZ_3 and TZ_4 added as an empty Usage when the model lacks them. TZ_1 is never added. A
     * model holding only TZ_1 and TZ_3 yields TZ_1, TZ_2, TZ_3 and TZ_4. The comparator is the
     * map's only test of key equality, so two zones sharing a zone number would collapse into one
     * entry.
     */
    @NonNull
    private SortedMap<TechnicalZone, Usage> getTechnicalZoneUsageSortedMap(SimcardUsageModel usageModel) {
        // sorted by the zone number
        SortedMap<TechnicalZone, Usage> sortedMap = new TreeMap<>((o1, o2) ->
                Integer.valueOf(o1.getZoneNumber()).compareTo(Integer.valueOf(o2.getZoneNumber())));
        sortedMap.putAll(usageModel.getMobileDataRoamingZones());
        // fill missing zones 2 to 4 with an empty usage
        Set<TechnicalZone> set = usageModel.getMobileDataRoamingZones().keySet();
        for (TechnicalZone tz : TechnicalZone.values()) {
            // Only TZ_2, TZ_3 and TZ_4 are filled in; any other zone appears only if the model
            // already held it.
            if (!(tz.equals(TechnicalZone.TZ_2) || tz.equals(TechnicalZone.TZ_3) || tz.equals(TechnicalZone.TZ_4))) {
                continue;
            }
            if (!set.contains(tz)) {
                sortedMap.put(tz, new Usage());
            }
        }

        return sortedMap;
    }

    /**
     * In national mode, binds detailEntries to two rows: national usage and EU usage, each
     * formatted from current and throttled volume. The list is empty when either response is null,
     * failed or bodyless, or when EU regulation is off. It is also empty when the tariff is
     * unlimited or its flag has not arrived, since rows are added only for a tariff known to be
     * limited.
     */
    private void setupNationalDetails(
            LiveData<ApiResponse<Boolean>> euRegulationActive,
            LiveData<ApiResponse<SimcardUsageModel>> usageData) {
        bind(this.multiBind(euRegulationActive, usageData, packService.isUnlimitedTariff(),
                (bApiResponse, usageApiResponse, isUnlimitedTariff) -> {
                    if (bApiResponse != null && bApiResponse.isSuccessful() && bApiResponse.getBody() != null &&
                            usageApiResponse != null && usageApiResponse.isSuccessful() && usageApiResponse.getBody() != null) {
                        boolean b = UnboxUtil.safeUnbox(bApiResponse.getBody());
                        if (!b) {
                            return new ArrayList<LabelValuePair>();
                        }
                        SimcardUsageModel usageModel = usageApiResponse.getBody();
                        List<LabelValuePair> entries = new ArrayList<>();
                        if (isUnlimitedTariff != null && !isUnlimitedTariff) {
                            // formatDataVolumes receives current and throttled usage separately,
                            // whereas the roaming TZ_2 row combines them first and formats one
                            // total.
                            String tvInEUText = dataVolumeFormatter.formatDataVolumes(usageModel.getMobileData().getCurrentUsageAsVolume(), usageModel.getMobileData().getThrottledUsageAsVolume());
                            String tvInEULabel = textAccessor.getText(R.string.udp_usage_detail_usage_national);
                            entries.add(new LabelValuePair(tvInEUText, tvInEULabel));

                            // The EU row is built from TZ_1 usage.
                            String tzInWorldZone1Text = dataVolumeFormatter.formatDataVolumes(
                                    usageModel.getMobileDataForZone(TechnicalZone.TZ_1).getCurrentUsageAsVolume(),
                                    usageModel.getMobileDataForZone(TechnicalZone.TZ_1).getThrottledUsageAsVolume());
                            String tzInWorldZone1Label = textAccessor.getText(R.string.udp_usage_detail_usage_eu);
                            entries.add(new LabelValuePair(tzInWorldZone1Text, tzInWorldZone1Label));
                        }
                        return entries;
                    }
                    return new ArrayList<>();
                }), detailEntries, SimCardUsageDetailEntryViewModel::setupNationalList);
    }

    /**
     * In roaming mode, binds mainEntries to one row per zone from getTechnicalZoneUsageSortedMap,
     * in zone-number order. TZ_1 never gets its own row. When EU regulation is off, TZ_1 is folded
     * into the TZ_2 row instead. A null, failed or bodyless response gives an empty list.
     */
    private void setupRoamingEntries(
            LiveData<ApiResponse<Boolean>> euRegulationActive,
            LiveData<ApiResponse<SimcardUsageModel>> usageData) {

        bind(this.multiBind(euRegulationActive, usageData,
                (bApiResponse, usageApiResponse) -> {
                    if (bApiResponse != null && bApiResponse.isSuccessful() && bApiResponse.getBody() != null &&
                            usageApiResponse != null && usageApiResponse.isSuccessful() && usageApiResponse.getBody() != null) {
                        boolean b = UnboxUtil.safeUnbox(bApiResponse.getBody());
                        SimcardUsageModel usageModel = usageApiResponse.getBody();
                        List<LabelValuePair> entries = new ArrayList<>();

                        for (final Map.Entry<TechnicalZone, Usage> entry : getTechnicalZoneUsageSortedMap(usageModel).entrySet()) {
                            TechnicalZone key = entry.getKey();
                            Usage value = entry.getValue();
                            String labelId = null;
                            if (key != null) {
                                if (key == TechnicalZone.TZ_1) {
                                    continue; // Skip TZ_1
                                } else if (key == TechnicalZone.TZ_2 && !b) {
                                    DataVolume accumulatedVolume = getAccumulatedVolume(usageModel, usage -> dataVolumeFormatter.add(usage.getCurrentUsageAsVolume(), usage.getThrottledUsageAsVolume()), TechnicalZone.TZ_1, TechnicalZone.TZ_2);
                                    labelId = textAccessor.getText(R.string.udp_sim_card_usage_zones, TechnicalZone.TZ_1.getZoneNumber(), TechnicalZone.TZ_2.getZoneNumber());
                                    String labelData = dataVolumeFormatter.formatDataVolume(accumulatedVolume);
                                    String label = textAccessor.getText(R.string.udp_usage_detail_usage_worldzone, labelId);
                                    // The formatted volume, wrapped in HTML bold tags, is the
                                    // first constructor argument and the label the second, the
                                    // same order as the national rows.
                                    entries.add(new LabelValuePair(String.format("<b>%s</b>", labelData), label));
                                } else {
                                    String labelData = dataVolumeFormatter.formatDataVolume(value.getCurrentUsageAsVolume());
                                    labelId = String.valueOf(key.getZoneNumber());
                                    String label = textAccessor.getText(R.string.udp_usage_detail_usage_worldzone, labelId);
                                    entries.add(new LabelValuePair(String.format("<b>%s</b>", labelData), label));
                                }
                            }
                        }
                        return entries;
                    }
                    return new ArrayList<>();
                }), mainEntries, SimCardUsageDetailEntryViewModel::setupRoamingList);

    }

    @Override
    public Command<Object> getCommand() {
        return command;
    }

    @Override
    public MutableLiveData<String> getHeader() {
        return header;
    }

    /**
     * Returns a new LiveData holding true on every call, so the overview is always shown.
     */
    @Override
    public MutableLiveData<Boolean> getShowMobileDataOverview() {
        return new MutableLiveData<>(true);
    }

    @Override
    public MutableLiveData<StatusColor> getStatusColor() {
        return statusColor;
    }

    @Override
    public MutableLiveData<String> getStatusText() {
        return statusText;
    }

    @Override
    public MutableLiveData<List<LabelValuePair>> getMainEntries() {
        return mainEntries;
    }

    @Override
    public MutableLiveData<List<Spanned>> getCenterLines() {
        return centerLines;
    }

    @Override
    public MutableLiveData<LabelValuePair> getDetailHeader() {
        return detailHeader;
    }

    @Override
    public MutableLiveData<List<LabelValuePair>> getDetailEntries() {
        return detailEntries;
    }

    @Override
    public MutableLiveData<List<Spanned>> getBottomLines() {
        return bottomLines;
    }

    @Override
    public MutableLiveData<String> getFootnote() {
        return footnote;
    }

    public MutableLiveData<Boolean> getUpsellHintVisible() {
        return upsellHintVisible;
    }

    public MutableLiveData<Spanned> getDataCardHintText() {
        return dataCardHintText;
    }

    @Override
    public MutableLiveData<Boolean> getButtonAppearance() {
        return null;
    }

    /**
     * True only while mainEntries has at least one row, centerLines is null or empty, and
     * detailHeader is set. The initial value is computed from the current values, so the result is
     * correct before any source emits, and the binding then keeps it current. Each call creates a
     * new LiveData with its own binding.
     */
    @Override
    public MutableLiveData<Boolean> isSeparatorLineVisible() {
        MutableLiveData<Boolean> result = new MutableLiveData<>(!mainEntries.getValue().isEmpty() && centerLines.getValue().isEmpty() && getDetailHeader().getValue() != null);

        bind(multiBind(getMainEntries(), getCenterLines(), detailHeader,
                (mainEntries, centerLines, detailHeader) -> (mainEntries != null && mainEntries.size() > 0) &&
                        (centerLines == null || centerLines.size() == 0) && detailHeader != null), result, (b) -> b);

        return result;
    }

    @Override
    public MutableLiveData<Boolean> isButtonVisible() {
        return isButtonVisible;
    }

    /**
     * True only for a data card shown in roaming mode; dataCardHintText is computed regardless of
     * mode.
     */
    public boolean isDatacardHint() {
        return isRoaming && simCard.getSimCardType() == SimCardType.DATA_CARD;
    }

    /**
     * Wires every derived field. The EU-regulation and usage sources are obtained once here and
     * passed into the header and detail setup, so those consumers share the same two LiveData
     * instances. packService.isUnlimitedTariff() and the subscription read are requested
     * separately by each binding that uses them.
     */
    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);

        final LiveData<ApiResponse<Boolean>> isEuRegulationActive = packService.isEuRegulationActiveForSimCard(simCard);
        final LiveData<ApiResponse<SimcardUsageModel>> usageData = simCardUsageService.getUsageForSimCard(simCard);

        bind(isEuRegulationActive, header, new Function<ApiResponse<Boolean>, String>() {
            @Override
            public String apply(ApiResponse<Boolean> input) {
                if (input == null) {
                    return "";
                }
                // A null response gives an empty header. Otherwise the body is unboxed via
                // UnboxUtil.safeUnbox and, together with isRoaming, selects one of four strings.
                // Roaming with regulation active, for example, gives
                // udp_usage_detail_roaming_with_eu.
                return textAccessor.getText(getHeader(isRoaming, UnboxUtil.safeUnbox(input.getBody())));
            }

            @StringRes
            private int getHeader(boolean isRoaming, boolean euRegulationActive) {
                if (isRoaming) {
                    return euRegulationActive ? R.string.udp_usage_detail_roaming_with_eu : R.string.udp_usage_detail_roaming_without_eu;
                } else {
                    return euRegulationActive ? R.string.udp_usage_detail_national_with_eu : R.string.udp_usage_detail_national_without_eu;
                }
            }
        });

        // Only in national mode, for a limited card with a finite ratio, does the used-volume
        // ratio map to a status. A ratio of 1.0 or more is THROTTLED, and 0.8 up to 1.0 is
        // THROTTLED_SOON, so 0.85 gives THROTTLED_SOON. Everything else gives null, including
        // ratios below 0.8 and NaN, which fails both comparisons.
        LiveData<DeviceDisplayStatus> deviceStatus = Transformations.map(usageService.getUsedDataVolumeRatio(), ratio -> {
            if (!isRoaming && !simCard.isUnlimitedUsage() && !Double.isInfinite(ratio)) {
                if (UnboxUtil.safeUnbox(ratio) >= 1) {
                    return DeviceDisplayStatus.THROTTLED;
                } else if (UnboxUtil.safeUnbox(ratio) >= 0.8) {
                    return DeviceDisplayStatus.THROTTLED_SOON;
                }
            }
            return null;
        });
        // A null status maps to a transparent color, so roaming, unlimited and low usage show no
        // colored status.
        bind(deviceStatus, statusColor, s -> (s != null) ? s.getColor() : StatusColor.TRANSPARENT);
        // The localizer receives null in those same cases.
        bind(deviceStatus, statusText, deviceDisplayStatusLocalizer::getDeviceText);

        //detailed usages
        if (isRoaming) {
            setupRoamingEntries(isEuRegulationActive, usageData);
        } else {
            // Each usage adds its current and throttled volume before the total is formatted.
            LiveData<ApiResponse<DataVolume>> totalNational = simCardUsageService.getNationalDataUsage(simCard, usage -> dataVolumeFormatter.add(usage.getCurrentUsageAsVolume(), usage.getThrottledUsageAsVolume()));
            MediatorLiveData<LabelValuePair> tmpDetailHeader = multiBind(totalNational, packService.isUnlimitedTariff(),
                    (dv, isUnlimitedTariff) -> {
                        // The unlimited check runs first, so an unlimited tariff shows the CMS
                        // label even after the total has loaded, with an empty label text. Without
                        // a loaded total the header is null, which keeps isSeparatorLineVisible
                        // false.
                        if (isUnlimitedTariff != null && isUnlimitedTariff) {
                            final String labelData = "<b>" + cms.getCMSResource("usageUnlimitedLabel") + "</b>";
                            return new LabelValuePair(labelData, "");
                        }
                        if (dv != null && dv.isSuccessful() && dv.getBody() != null) {
                            final String labelData = String.format("<b>%s</b>", dataVolumeFormatter.formatDataVolume(dv.getBody()));
                            final String label = textAccessor.getText(R.string.udp_usage_detail_usage_total);
                            return new LabelValuePair(labelData, label);
                        }
                        return null;
                    });
            bind(tmpDetailHeader, detailHeader, SimCardUsageDetailEntryViewModel::processInitPair);
            setupNationalDetails(isEuRegulationActive, usageData);
        }

        //button
        if (!isRoaming) {
            // The increase-data button shows only when the subscription has loaded with DATA
            // offers and the tariff is known to be limited. A null, failed or not yet emitted
            // input gives false. A limited tariff whose subscription lacks DATA offers also gives
            // false.
            MediatorLiveData<Boolean> showIncreaseMobileData = multiBind(subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
                    packService.isUnlimitedTariff(),
                    (s, isUnlimitedTariff) -> s != null && s.isSuccessful() && s.getBody() != null && isUnlimitedTariff != null && !isUnlimitedTariff && s.getBody().hasOffersForDisplayGroupType(OfferType.DATA));
            bind(showIncreaseMobileData, isButtonVisible, SimCardUsageDetailEntryViewModel::processInitFirstFlag);
        }
        // Bound in both modes. Unlimited cards and infinite ratios give HIGHLIGHT. Otherwise a
        // ratio of 1.2 gives DANGER, 0.9 gives WARNING and 0.5 falls through to HIGHLIGHT, the
        // same thresholds as the status mapping.
        bind(usageService.getUsedDataVolumeRatio(), buttonAppearance, input -> {
            double ratio = UnboxUtil.safeUnbox(input);

            if (simCard.isUnlimitedUsage() || Double.isInfinite(ratio)) {
                return ButtonAppearance.HIGHLIGHT;
            } else if (ratio >= 1) {
                return ButtonAppearance.DANGER;
            } else if (ratio >= 0.8) {
                return ButtonAppearance.WARNING;
            }
            return ButtonAppearance.HIGHLIGHT;
        });

        //upsell hint
        if (!isRoaming) {
            MediatorLiveData<Boolean> showMultiDatacardHint = multiBind(multiCardRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                    datacardRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true), subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                    packService.isUnlimitedTariff(), (multiCards, datacards, subscription, isUnlimitedTariff) -> {
                        // A loaded subscription without DATA offers, or an unlimited tariff, hides
                        // the hint. A null or failed subscription does not hide it here, so the
                        // card count alone decides.
                        if (subscription != null && subscription.isSuccessful() && subscription.getBody() != null && !subscription.getBody().hasOffersForDisplayGroupType(OfferType.DATA)) {
                            return false;
                        }
                        if (isUnlimitedTariff != null && isUnlimitedTariff) {
                            return false; //Unlimited tariff
                        }
                        // Multicards and data cards are counted together, and a failed list counts
                        // as zero. One multicard plus one data card gives 2, above 1, so the hint
                        // shows. A single data card alone gives 1 and hides it.
                        final int MAX_MULTICARD = 1;
                        int multiCardsize = 0;
                        if (multiCards != null && multiCards.isSuccessful() && multiCards.getBody() != null) {
                            multiCardsize = multiCardsize + multiCards.getBody().size();
                        }
                        if (datacards != null && datacards.isSuccessful() && datacards.getBody() != null) {
                            multiCardsize = multiCardsize + datacards.getBody().size();
                        }

                        return multiCardsize > MAX_MULTICARD;
                    });
            bind(showMultiDatacardHint, upsellHintVisible, SimCardUsageDetailEntryViewModel::processInitSecondFlag);
        }

        //data card hint
        bind(packService.isEuRegulationActive(), dataCardHintText, new Function<ApiResponse<Boolean>, Spanned>() {
            @Override
            public Spanned apply(ApiResponse<Boolean> input) {
                // A null, failed or bodyless response is treated as regulation off.
                boolean isEuRegulationActive = input != null && input.isSuccessful() && input.getBody() != null && UnboxUtil.safeUnbox(input.getBody());
                return textAccessor.parseHtml(getDatacardHint(isEuRegulationActive));
            }

            // With regulation on, both CMS texts are joined by two HTML line breaks; with it off,
            // only the second text is used. parseHtml then turns the markup into a Spanned.
            private String getDatacardHint(boolean euRegulationActive) {
                if (euRegulationActive) {
                    String line1 = cms.getCMSResource("usageMonitorDatacardsRoamingInfo1");
                    String line2 = cms.getCMSResource("usageMonitorDatacardsRoamingInfo2");
                    return line1 + "<br /><br />" + line2;
                } else {
                    return cms.getCMSResource("usageMonitorDatacardsRoamingInfo2");
                }
            }
        });
    }

    /**
     * Identity mappers passed to bind where the source value goes into the target unchanged, one
     * per use site.
     */
    static LabelValuePair processInitPair(LabelValuePair value) {
        return value;
    }

    static Boolean processInitFirstFlag(Boolean value) {
        return value;
    }

    static Boolean processInitSecondFlag(Boolean value) {
        return value;
    }

    /**
     * Raw-typed identity mappers for the two entry lists; the list passes through unchanged.
     */
    static List setupNationalList(List value) {
        return value;
    }

    static List setupRoamingList(List value) {
        return value;
    }
}
