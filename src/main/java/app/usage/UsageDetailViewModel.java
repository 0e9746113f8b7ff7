/*
 * Builds the texts, colours and flags for a SIM usage detail screen and publishes them as LiveData
 * returned through the MessageViewState getters. onLoad must run before these fields carry data.
 * It loads the SIM's EU regulation flag and usage data, then binds derived values into the fields.
 * The isDataCard flag picks the layout: per-zone roaming rows for data cards, or national and EU
 * totals, a usage summary, an increase-data flag and a roaming-info flag for other SIMs. Ratio
 * thresholds of 0.8 and 1.0 drive the throttle status and icon. The callback trigger loads the
 * subscription and opens the data pack offers.
 */
package app.usage;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import app.subscription.packs.SubscriptionPackRepository;
import app.usage3.DataUnit;
import app.usage3.UsageData;
import app.usage3.VolumeUsage;
import app.viewmodel.ViewModelBase;
import button.model.ButtonAppearance;
import label.model.SpannedPair;
import androidx.arch.core.util.Function;
import overview.model.MessageViewState;
import velsalix.StatusColor;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.TariffZone;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.mibevo.DataVolume;
import quadalia.myo2.mibevo.DeviceStatus;
import quadalia.myo2.mibevo.DeviceStatusLabels;
import quadalia.myo2.mibevo.UsageLiveData;
import quadalia.myo2.mibevo.UsageSummaryLiveData;
import quadalia.myo2.mibevo.VolumeFormatter;
import quadalia.myo2.utils.DefaultValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class UsageDetailViewModel extends ViewModelBase implements MessageViewState {

    /**
     * Each execute requests the subscription, passing true as readData's second argument, and
     * hands the response to openDataOptions through observeOnce. openDataOptions does nothing when
     * the response is unusable or has no data, so a failed load neither tracks the click nor
     * navigates.
     */
    private class IncreaseDataTrigger extends ObservableTrigger {
        @Override
        public void execute(Object unused) {
            observeOnce(readRepository.readData(subscriptionManager.getTrackingParams(), true), this::openDataOptions);
        }

        private void openDataOptions(ApiResponse<Subscription> response) {
            if (response.isUsable() && response.getData() != null) {
                analyticsTracker.trackStandardClick("manage_sim_details", "manage_sim_details_increase_data_clicked");
                // Passes the subscription's bookable DATA offer options together with the
                // subscription itself.
                navigationEvents.open(IntentFactory.openPackOffer(
                        response.getData().getOfferInfoOptionsBookable(OfferType.DATA), response.getData()));
            }
        }
    }

    private final ObservableTrigger responseCallback = new IncreaseDataTrigger();

    /**
     * Fixed per instance by the factory caller. It splits onLoad into the data card branch, which
     * fills detailItems with per-zone rows, and the other branch, which fills usageInfo,
     * usageRows, showUnlimited and showRoamingInfo.
     */
    private final boolean isDataCard;
    private final MutableLiveData<String> title = new MutableLiveData<>("");
    /**
     * Several fields are exposed under MessageViewState names that differ from their own.
     * throttleLevel goes out through getImage, throttleMessage through getButtonText, detailItems
     * through getActions, alertItems through getTextLines and usageInfo through getPrimaryAction.
     * Likewise usageRows goes through getSecondaryActions, roamingRows through getTexts,
     * usageStatus through getIcon, showUnlimited through getCancelable and subtitle through
     * getHeader.
     */
    private final MutableLiveData<StatusColor> throttleLevel = new MutableLiveData<>();
    private final MutableLiveData<String> throttleMessage = new MutableLiveData<>();
    /**
     * The list fields start as empty lists rather than null because getCanProceed calls isEmpty
     * directly on the values of detailItems and alertItems.
     */
    private final MutableLiveData<List<SpannedPair>> detailItems = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<Spanned>> alertItems = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<SpannedPair> usageInfo = new MutableLiveData<>();
    private final MutableLiveData<List<SpannedPair>> usageRows = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<Spanned>> roamingRows = new MutableLiveData<>(new ArrayList<>());

    private final MutableLiveData<Boolean> showRoamingInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showUnlimited = new MutableLiveData<>();
    private final MutableLiveData<ButtonAppearance> usageStatus = new MutableLiveData<>();
    private final MutableLiveData<Spanned> roamingInfoText = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>("");
    private final UsageLiveData usageLoader;
    private final SubscriptionPackRepository serviceRepository;
    private final AnalyticsTracker analyticsTracker;
    private final StringResourceFormatter resourceProvider;
    private final UsageSummaryLiveData usagePercentProvider;
    private final DeviceStatusLabels usageMapper;
    private final MySubscriptionRepository readRepository;
    private final SubscriptionManager subscriptionManager;
    private final NavigationHelper navigationEvents;
    /**
     * The SIM whose usage is shown. Its isUnlimitedUsage result bypasses the ratio thresholds in
     * both throttleStatus and usageSeverity.
     */
    private final quadalia.myo2.udp.common.SimCard usageSource;
    private final UdpSimCardsRepository zoneRepository;
    private final SimCardInfosMapper roamingRepository;
    private final VolumeFormatter usageFormatter;
    private final CMSResourceHelper cmsHelper;

    public UsageDetailViewModel(quadalia.myo2.udp.common.SimCard usageSource, boolean isDataCard, CMSResourceHelper cmsHelper,
                         SubscriptionPackRepository serviceRepository, StringResourceFormatter resourceProvider,
                         UsageSummaryLiveData usagePercentProvider, VolumeFormatter usageFormatter,
                         DeviceStatusLabels usageMapper, UsageLiveData usageLoader,
                         MySubscriptionRepository readRepository, SubscriptionManager subscriptionManager,
                         NavigationHelper navigationEvents, AnalyticsTracker analyticsTracker,
                         UdpSimCardsRepository zoneRepository, SimCardInfosMapper roamingRepository) {
        this.usageSource = usageSource;
        this.isDataCard = isDataCard;
        this.cmsHelper = cmsHelper;
        this.serviceRepository = serviceRepository;
        this.resourceProvider = resourceProvider;
        this.usagePercentProvider = usagePercentProvider;
        this.usageFormatter = usageFormatter;
        this.usageMapper = usageMapper;
        this.usageLoader = usageLoader;
        this.readRepository = readRepository;
        this.subscriptionManager = subscriptionManager;
        this.navigationEvents = navigationEvents;
        this.analyticsTracker = analyticsTracker;
        this.zoneRepository = zoneRepository;
        this.roamingRepository = roamingRepository;
    }

    public MutableLiveData<Boolean> getShowRoamingInfo() {
        return showRoamingInfo;
    }

    @Override
    public MutableLiveData<String> getTitle() {
        return title;
    }

    @NonNull
    @Override
    public MutableLiveData<String> getHeader() {
        return subtitle;
    }

    @NonNull
    @Override
    public MutableLiveData<ButtonAppearance> getIcon() {
        return usageStatus;
    }

    @Override
    public MutableLiveData<List<SpannedPair>> getActions() {
        return detailItems;
    }

    @NonNull
    @Override
    public MutableLiveData<List<Spanned>> getTextLines() {
        return alertItems;
    }

    @Override
    public MutableLiveData<StatusColor> getImage() {
        return throttleLevel;
    }


    @Override
    public MutableLiveData<String> getButtonText() {
        return throttleMessage;
    }

    @Override
    public MutableLiveData<List<SpannedPair>> getSecondaryActions() {
        return usageRows;
    }

    @NonNull
    @Override
    public MutableLiveData<SpannedPair> getPrimaryAction() {
        return usageInfo;
    }

    @Override
    public MutableLiveData<List<Spanned>> getTexts() {
        return roamingRows;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // Both sources are created once here and shared by the title, the data card rows and the
        // usage rows, instead of being requested separately by each.
        LiveData<ApiResponse<Boolean>> hasRoaming = serviceRepository.getEuRegulationForSim(usageSource);
        LiveData<ApiResponse<UsageData>> remainingVolume = usageLoader.loadUsage(usageSource);

        bindToLiveData(hasRoaming, title, new Function<ApiResponse<Boolean>, String>() {
            @Override
            public String apply(ApiResponse<Boolean> in) {
                // A null response gives an empty title. Otherwise the string depends on the card
                // kind and the EU flag: a data card with the flag true gets
                // udp_usage_detail_roaming_with_eu, and a non-data card with false gets
                // udp_usage_detail_national_without_eu. Unlike the other mappers, this one does
                // not check isUsable.
                if (in == null) {
                    return "";
                } else {
                    return resourceProvider.formatString(textResId(isDataCard, DefaultValues.isTrue(in.getData())));
                }
            }

            @StringRes
            int textResId(boolean isDataCard, boolean showRoamingText) {
                if (isDataCard) {
                    return (showRoamingText ? StringResourceIds.udp_usage_detail_roaming_with_eu : StringResourceIds.udp_usage_detail_roaming_without_eu);
                } else {
                    return (showRoamingText ? StringResourceIds.udp_usage_detail_national_with_eu : StringResourceIds.udp_usage_detail_national_without_eu);
                }
            }
        });
        // The ratio is mapped to a DeviceStatus once, and that result feeds both the colour and
        // the label, so the two always reflect the same status; a null status becomes TRANSPARENT
        // in colorOf.
        LiveData<DeviceStatus> throttleStatus = Transformations.map(usagePercentProvider.getUsageRatio(), ratio -> throttleStatus(ratio));

        bindToLiveData(throttleStatus, throttleLevel, UsageDetailViewModel::colorOf);
        bindToLiveData(throttleStatus, throttleMessage, usageMapper::getDeviceLabel);

        if (isDataCard) {
            loadDetailItems(hasRoaming, remainingVolume);
        } else {
            // Non-data cards show a single total: current plus throttled mobile volume. It is
            // combined with the unlimited status so that an unlimited plan shows the unlimited
            // label instead of a number.
            LiveData<ApiResponse<DataVolume>> sumEverything = usageLoader.observeMobileVolume(usageSource, this::sumMobileUsage);
            LiveData<SpannedPair> thresholdExceeded = combine2(sumEverything, serviceRepository.getUnlimitedVolumeStatus(), this::buildUsageText);
            bindToLiveData(thresholdExceeded, usageInfo, UsageDetailViewModel::echoUsage);

            loadUsageRows(hasRoaming, remainingVolume);
        }
        if (!isDataCard) {
            // This subscription read passes false as its second argument, whereas the increase
            // trigger and the roaming check pass true.
            LiveData<ApiResponse<Subscription>> rawNgocsUsage = readRepository.readData(subscriptionManager.getTrackingParams(), false);
            LiveData<Boolean> showCustomIncrease = combine2(rawNgocsUsage, serviceRepository.getUnlimitedVolumeStatus(), this::hasDataOffers);
            bindToLiveData(showCustomIncrease, showUnlimited, UsageDetailViewModel::echoFlag);
        }
        // Bound for every card type, because usageSeverity does not return early for data cards
        // the way throttleStatus does.
        bindToLiveData(usagePercentProvider.getUsageRatio(), usageStatus, this::usageSeverity);

        if (!isDataCard) {
            // Combines four sources into one flag: roamingRepository's list, zoneRepository's
            // list, the subscription and the unlimited status, in the order hasMultipleUsage takes
            // its parameters.
            LiveData<Boolean> countRoamingCountries = combine4(roamingRepository.readData(subscriptionManager.getTrackingParams(), true),
                    zoneRepository.readData(subscriptionManager.getTrackingParams(), true),
                    readRepository.readData(subscriptionManager.getTrackingParams(), true),
                    serviceRepository.getUnlimitedVolumeStatus(),
                    UsageDetailViewModel::hasMultipleUsage);
            bindToLiveData(countRoamingCountries, showRoamingInfo, UsageDetailViewModel::echoStatus);
        }

        bindToLiveData(serviceRepository.getEuRegulation(), roamingInfoText, new Function<ApiResponse<Boolean>, Spanned>() {
            @Override
            public Spanned apply(ApiResponse<Boolean> in) {
                // Any null, unusable or data-less response counts as not roaming, so only a usable
                // true flag adds the first info paragraph.
                boolean isRoaming = in != null && in.isUsable() && in.getData() != null && DefaultValues.isTrue(in.getData());
                return resourceProvider.toSpanned(infoText(isRoaming));
            }

            private String infoText(boolean isRoaming) {
                String row2 = cmsHelper.getString("usageMonitorDatacardsRoamingInfo2");
                if (isRoaming) {
                    String row1 = cmsHelper.getString("usageMonitorDatacardsRoamingInfo1");
                    // With EU regulation, the two CMS paragraphs are joined by two HTML line
                    // breaks before the string is passed to toSpanned.
                    return row1 + "<br /><br />" + row2;
                } else {
                    return row2;
                }
            }
        });

    }

    /**
     * True only when all of these hold: the subscription is usable and has data, the unlimited
     * status is known and false, and the subscription has DATA offers. A null unlimited value
     * gives false, so the flag stays off until that status arrives.
     */
    private Boolean hasDataOffers(ApiResponse<Subscription> data, Boolean unlimited) {
        return data != null && data.isUsable() && data.getData() != null &&
                unlimited != null && !unlimited && data.getData().hasOffersForDisplayGroupType(OfferType.DATA);
    }

    private void loadUsageRows(LiveData<ApiResponse<Boolean>> hasRoaming, LiveData<ApiResponse<UsageData>> remainingVolume) {
        // buildUsageRows returns an empty list whenever an input is missing or unusable, so
        // usageRows goes back to empty after a failed response.
        LiveData<List<SpannedPair>> complete = combine3(hasRoaming, remainingVolume,
                serviceRepository.getUnlimitedVolumeStatus(), this::buildUsageRows);
        bindToLiveData(complete, usageRows, UsageDetailViewModel::echoRows);
    }

    private void loadDetailItems(LiveData<ApiResponse<Boolean>> hasRoaming, LiveData<ApiResponse<UsageData>> remainingVolume) {
        // Fills detailItems for data cards only; buildZoneUsage returns an empty list, never null,
        // when either response is missing or unusable.
        LiveData<List<SpannedPair>> detailRows = combine2(hasRoaming, remainingVolume, this::buildZoneUsage);
        bindToLiveData(detailRows, detailItems, UsageDetailViewModel::echoItems);
    }

    @NonNull
    @Override
    public MutableLiveData<Boolean> getCancelable() {
        return showUnlimited;
    }

    @NonNull
    @Override
    public MutableLiveData<Boolean> getCanProceed() {
        // Each call creates and binds a new LiveData, seeded from the current values. For example,
        // one detail row, no alerts and a set usageInfo seed true; an empty detailItems seeds
        // false.
        MutableLiveData<Boolean> result = new MutableLiveData<>(!detailItems.getValue().isEmpty()
                && alertItems.getValue().isEmpty() && getPrimaryAction().getValue() != null);
        LiveData<Boolean> canProceed = combine3(getActions(), getTextLines(),
                usageInfo, UsageDetailViewModel::isUsageReady);
        bindToLiveData(canProceed, result, UsageDetailViewModel::echoBoolean);
        return result;
    }

    @Nullable
    @Override
    public MutableLiveData<String> getSubtitle() {
        // Unlike getHeader, which returns the subtitle field, this returns a new LiveData holding
        // an empty string on every call; getLoading likewise returns a new one holding true each
        // time.
        return new MutableLiveData<>("");
    }

    @Nullable
    @Override
    public MutableLiveData<Boolean> getLoading() {
        return new MutableLiveData<>(true);
    }

    /**
     * Ready means at least one action row, no alerts (null counts as none) and a usage text. For
     * example, one zone row with empty alerts and a set usageInfo gives true, while a null
     * usageInfo gives false regardless of the rows.
     */
    private static Boolean isUsageReady(List<SpannedPair> actions, List<Spanned> alerts, SpannedPair usageText) {
        return actions != null && actions.size() > 0 && (alerts == null || alerts.size() == 0) && usageText != null;
    }

    /**
     * Identity mapping for bindToLiveData when the source already has the target's type;
     * echoStatus, echoItems, echoFlag, echoUsage and echoRows do the same for their own bindings.
     */
    private static Boolean echoBoolean(Boolean value) {
        return value;
    }

    @Override
    public ObservableTrigger getCallback() {
        return responseCallback;
    }

    private static Boolean echoStatus(Boolean value) {
        return value;
    }

    private static StatusColor colorOf(DeviceStatus status) {
        return (status != null ? status.getColor() : StatusColor.TRANSPARENT);
    }

    private static List<SpannedPair> echoItems(List<SpannedPair> items) {
        return items;
    }

    private static Boolean echoFlag(Boolean flag) {
        return flag;
    }

    /**
     * Data cards, unlimited SIMs and an infinite ratio get no status, so the colour is
     * TRANSPARENT. Otherwise a ratio of 1.0 or more gives THROTTLED and 0.8 up to 1.0 gives
     * THROTTLED_SOON, e.g. 0.85; lower values such as 0.5 give null.
     */
    private DeviceStatus throttleStatus(Double usageRation) {
        if (isDataCard || usageSource.isUnlimitedUsage() || Double.isInfinite(DefaultValues.doubleOrZero(usageRation))) {
            return null;
        }

        if (DefaultValues.doubleOrZero(usageRation) >= 1.0) {
            return DeviceStatus.THROTTLED;
        } else if (DefaultValues.doubleOrZero(usageRation) >= 0.8) {
            return DeviceStatus.THROTTLED_SOON;
        }
        return null;
    }

    /**
     * Uses the same thresholds but always returns an appearance: 1.2 gives DANGER, 0.9 gives
     * WARNING and 0.3 gives HIGHLIGHT. Unlimited SIMs and an infinite ratio also get HIGHLIGHT,
     * never a warning style.
     */
    private ButtonAppearance usageSeverity(Double usageRatio) {
        final double ratio = DefaultValues.doubleOrZero(usageRatio);
        if (usageSource.isUnlimitedUsage() || Double.isInfinite(ratio)) {
            return ButtonAppearance.HIGHLIGHT;
        }
        if (ratio >= 1.0) {
            return ButtonAppearance.DANGER;
        }
        if (ratio >= 0.8) {
            return ButtonAppearance.WARNING;
        }
        return ButtonAppearance.HIGHLIGHT;
    }

    /**
     * The total for one VolumeUsage is its current plus throttled volume; sumZoneUsage computes
     * the same sum for the zone rows.
     */
    private DataVolume sumMobileUsage(VolumeUsage volume) {
        return usageFormatter.sum(volume.getCurrentUsageAsVolume(), volume.getThrottledUsageAsVolume());
    }

    private SpannedPair buildUsageText(ApiResponse<DataVolume> volume, Boolean unlimited) {
        // Unlimited takes precedence: even with a usable volume, an unlimited plan shows only the
        // label with an empty second part. When neither case holds the result is null, which
        // leaves usageInfo null and keeps isUsageReady false.
        if (unlimited != null && unlimited) {
            return new SpannedPair("<b>" + cmsHelper.getString("usageUnlimitedLabel") + "</b>", "");
        } else if (volume != null && volume.isUsable() && volume.getData() != null) {
            return new SpannedPair(String.format("<b>%s</b>", usageFormatter.formatVolume(volume.getData())),
                    resourceProvider.formatString(StringResourceIds.udp_usage_detail_usage_total));
        }
        return null;
    }

    private static SpannedPair echoUsage(SpannedPair pair) {
        return pair;
    }

    /**
     * A usable subscription without DATA offers, or an unlimited plan, gives false before any
     * counting. Otherwise the entries of both lists are added, with an unusable list counting as
     * zero. For example, one entry in each list makes 2, which gives true; a single entry in total
     * gives false.
     */
    private static Boolean hasMultipleUsage(ApiResponse<? extends List<?>> eu, ApiResponse<? extends List<?>> data, ApiResponse<Subscription> ngocs, Boolean unlimited) {
        if (ngocs != null && ngocs.isUsable() && ngocs.getData() != null && !ngocs.getData().hasOffersForDisplayGroupType(OfferType.DATA)) {
            return false;
        }
        if (unlimited != null && unlimited) {
            return false;
        }
        int roamingCount = 0;
        if (eu != null && eu.isUsable() && eu.getData() != null) {
            roamingCount = eu.getData().size();
        }
        if (data != null && data.isUsable() && data.getData() != null) {
            roamingCount = roamingCount + data.getData().size();
        }
        if (roamingCount > 1) {
            return true;
        }
        return false;
    }

    private DataVolume sumZoneUsage(VolumeUsage volume) {
        return usageFormatter.sum(volume.getCurrentUsageAsVolume(), volume.getThrottledUsageAsVolume());
    }

    /**
     * EnumSet.copyOf on a plain list throws IllegalArgumentException when no zones are passed, so
     * at least one zone is required. Starting from 0 MB, only zones present in the data's own
     * roaming map are summed. For example, requesting TZ_1 and TZ_2 when only TZ_1 is in the map
     * gives TZ_1's total alone.
     */
    private DataVolume sumRoamingZones(UsageData data, UsageLiveData.VolumeExtractor extract, TariffZone... zones) {
        Set<TariffZone> desired = EnumSet.copyOf(Arrays.asList(zones));

        DataVolume zoneVolume = new DataVolume(0.0, DataUnit.MB);
        for (Map.Entry<TariffZone, VolumeUsage> entry : data.getMobileDataRoamingZones().entrySet()) {
            if (desired.contains(entry.getKey())) {
                // A null VolumeUsage is handed to sum as a null volume instead of being extracted.
                DataVolume usage = (entry.getValue() != null ? extract.extract(entry.getValue()) : null);
                zoneVolume = usageFormatter.sum(zoneVolume, usage);
            }
        }
        return zoneVolume;
    }

    private static List<SpannedPair> echoRows(List<SpannedPair> rows) {
        return rows;
    }

    /**
     * Builds one row per zone from the sorted, padded zone map, formatting each volume in bold
     * with a world-zone label; either response missing or unusable gives an empty list.
     */
    private List<SpannedPair> buildZoneUsage(ApiResponse<Boolean> eu, ApiResponse<UsageData> data) {
        if (eu == null || !eu.isUsable() || eu.getData() == null || data == null || !data.isUsable() || data.getData() == null) {
            return new ArrayList<>();
        }
        boolean hasRoamingEu = DefaultValues.isTrue(eu.getData());
        UsageData usage = data.getData();

        List<SpannedPair> displayRows = new ArrayList<>();

        for (Map.Entry<TariffZone, VolumeUsage> entry : sortedRoamingZones(usage).entrySet()) {
            TariffZone zone = entry.getKey();
            VolumeUsage zoneUsage = entry.getValue();

            // TZ_1 never gets its own row here: without EU regulation its usage is folded into the
            // TZ_2 row, and with EU regulation TZ_1 is left out of this list.
            if (zone != null && zone != TariffZone.TZ_1) {
                DataVolume pair;
                String zoneNr;
                // Without EU regulation, TZ_1 and TZ_2 are reported as one row whose label carries
                // both zone numbers, and each zone contributes current plus throttled usage.
                if (zone == TariffZone.TZ_2 && hasRoamingEu == false) {
                    pair = sumRoamingZones(usage, zoneUsage1 ->
                                    sumZoneUsage(zoneUsage1), TariffZone.TZ_1, TariffZone.TZ_2);
                    zoneNr = resourceProvider.formatString(
                            StringResourceIds.udp_sim_card_usage_zones, TariffZone.TZ_1.getZoneNumber(), TariffZone.TZ_2.getZoneNumber());
                } else {
                    // Other zones, and TZ_2 under EU regulation, show only current usage, without
                    // the throttled part that the combined TZ_1/TZ_2 row includes.
                    pair = zoneUsage.getCurrentUsageAsVolume();
                    zoneNr = String.valueOf(zone.getZoneNumber());
                }

                displayRows.add(new SpannedPair(String.format("<b>%s</b>", usageFormatter.formatVolume(pair)),
                        resourceProvider.formatString(StringResourceIds.udp_usage_detail_usage_worldzone, zoneNr)));
            }
        }


        return displayRows;
    }


    /**
     * Serves as the TreeMap comparator, so two zones with the same zone number count as one key
     * and a later entry replaces the earlier one.
     */
    private static int compareByZone(TariffZone one, TariffZone other) {
        return Integer.valueOf(one.getZoneNumber()).compareTo(other.getZoneNumber());
    }

    /**
     * Returns two rows, national then EU, only when both responses are usable, the EU flag is true
     * and the unlimited status is false; every other combination gives an empty list.
     */
    private List<SpannedPair> buildUsageRows(ApiResponse<Boolean> eu, ApiResponse<UsageData> data, Boolean unlimited) {
        if (eu == null || !eu.isUsable() || eu.getData() == null || data == null || !data.isUsable() || data.getData() == null) {
            return new ArrayList<>();
        }
        boolean showEu = DefaultValues.isTrue(eu.getData());
        if (!showEu) {
            return new ArrayList<>();
        }

        UsageData usage = data.getData();

        List<SpannedPair> displayRows = new ArrayList<>();

        if (unlimited == null || unlimited) {
            return displayRows; // unlimited usage was already shown via custom message
        }


        {
            // Hands current and throttled volumes to formatVolumes together, whereas the zone rows
            // format a single summed volume.
            String text = usageFormatter.formatVolumes(
                    usage.getMobileData().getCurrentUsageAsVolume(),
                    usage.getMobileData().getThrottledUsageAsVolume());
            String label = resourceProvider.formatString(
                    StringResourceIds.udp_usage_detail_usage_national);
            displayRows.add(new SpannedPair(text, label));
        }

        {
            // The EU row takes its figures from TZ_1's mobile data.
            String text = usageFormatter.formatVolumes(usage.getMobileDataForZone(TariffZone.TZ_1).getCurrentUsageAsVolume(),
                    usage.getMobileDataForZone(TariffZone.TZ_1).getThrottledUsageAsVolume());
            String label = resourceProvider.formatString(StringResourceIds.udp_usage_detail_usage_eu);
            displayRows.add(new SpannedPair(text, label));
        }

        return displayRows;

    }

    private SortedMap<TariffZone, VolumeUsage> sortedRoamingZones(UsageData data) {
        // Ordering by zone number makes the rows appear in ascending zone order, whatever the
        // order of the source map.
        TreeMap<TariffZone, VolumeUsage> sortedMobileDataRoamingZones = new TreeMap<>(UsageDetailViewModel::compareByZone);
        sortedMobileDataRoamingZones.putAll(data.getMobileDataRoamingZones());
        Set<TariffZone> zones = data.getMobileDataRoamingZones().keySet();
        // insert empty usage value if zone is missing
        for (TariffZone next : TariffZone.values()) {
            // TZ_1 is not padded because buildZoneUsage never gives it a row of its own; padding
            // TZ_2, TZ_3 and TZ_4 keeps a row for each even when the data has none.
            if ((next.equals(TariffZone.TZ_2) || next.equals(TariffZone.TZ_3) || next.equals(TariffZone.TZ_4))
                    && !zones.contains(next)) {
                sortedMobileDataRoamingZones.put(next, new VolumeUsage());
            }
        }
        return sortedMobileDataRoamingZones;
    }

    public MutableLiveData<Spanned> getRoamingInfoText() {
        return roamingInfoText;
    }

    public boolean isDataCardSim() {
        // Both the constructor flag and the SIM's own type must indicate a data card; a data card
        // SIM created with isDataCard false gives false.
        return isDataCard && usageSource.getSimCardType() == SimCardType.DATA_CARD;
    }
}
