/*
 * Builds the "current data option" card for the roaming details screen. The two public methods
 * combine pack responses per world zone pair (plus the EU-regulation flag for zones 1 and 2), pick
 * the active pack, convert it to a PackDto and hand it to createOptionCard. createOptionCard fills
 * a view-model builder with info lines chosen by whether the pack has a volume and by its cycle
 * type, then adds a green active or orange deactivation status. Info lines come from string
 * resources whose $ZONES$ and $VOLUME$ placeholders are replaced with the pack's zones and
 * formatted volume.
 */
package quadalia.myo2.mibevo.details.detailsNg.international.service;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datahelper.RoamingHelper;
import quadalia.myo2.app_datamodels.common.PacksEntry;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.test.devices.StatusColorAndText;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOptionViewModelBuilder;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOptionViewModelBuilderFactory;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;
import quadalia.myo2.utils.date.DateFormatter;

import velsalix.StatusColor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DataOptionService {
    /**
     * Placeholder tokens are replaced via String.replace, which matches them literally, so the
     * dollar signs need no escaping.
     */
    private static final String ZONES_PATTERN = "$ZONES$";
    private static final String VOLUMES_PATTERN = "$VOLUME$";
    /**
     * Supplies a fresh view-model builder for each card built in createOptionCard.
     */
    private final CurrentDataOptionViewModelBuilderFactory factory;
    private final PackService packService;
    private final TextAccessor textAccessor;
    private final CMSResourceHelper cmsResourceHelper;
    private final ActivityContextProvider contextProvider;

    @Inject
    public DataOptionService(CurrentDataOptionViewModelBuilderFactory factory, PackService packService, TextAccessor textAccessor, CMSResourceHelper cmsResourceHelper, ActivityContextProvider contextProvider) {
        this.factory = factory;
        this.packService = packService;
        this.textAccessor = textAccessor;
        this.cmsResourceHelper = cmsResourceHelper;
        this.contextProvider = contextProvider;
    }

    /**
     * Used only for packs with a volume; appends the zone/volume line, then the cycle line, then
     * the service item info, in that order.
     */
    private void addCycledPackConditions(CurrentDataOptionViewModelBuilder viewModelBuilder, PackDto activePack) {
        // unknown packs already carry the default info, so no service item info is added for them
        boolean skipServiceItemCondition = false;
        if (activePack.getCycleInfo() != null) {
            switch (activePack.getCycleInfo().getCycleType()) {
                case DAILY:
                    // A daily pack that includes zone 2 takes its duration text from a CMS
                    // resource; other daily packs share the 24-hour cycle text used by HOUR24LY.
                    if (activePack.getWorldZones().hasWZ(WorldZone.WZ_2)) {
                        addZoneAndVolumeConditions(viewModelBuilder, activePack, R.string.UM_MibevoRMPackDailyZonesInfo_RT, cmsResourceHelper.getCMSResource("usageMonitorInternationalDailyDurationInfo"));
                    } else {
                        addZoneAndVolumeConditions(viewModelBuilder, activePack, R.string.UM_MibevoRMPackDailyZonesInfo_RT, R.string.UM_MibevoRMPack24HourlyCycleInfo_RT);
                    }
                    break;
                case HOUR24LY:
                    addZoneAndVolumeConditions(viewModelBuilder, activePack, R.string.UM_MibevoRMPackDailyZonesInfo_RT, R.string.UM_MibevoRMPack24HourlyCycleInfo_RT);
                    break;
                case UNKNOWN:
                    addUnknownPackConditions(viewModelBuilder, activePack);
                    skipServiceItemCondition = true;
                    break;
                // Any other cycle type gets a zone line plus a volume line, with the formatted
                // volume wrapped in bold HTML tags.
                default:
                    addZoneCondition(viewModelBuilder, activePack, R.string.UM_MibevoPackZoneRoaming);
                    viewModelBuilder.addInfoText(textAccessor.getText(R.string.UM_MibevoPackVolumeRoaming).replace(VOLUMES_PATTERN, "<b>" + ContentDisplayUtils.makeDisplayValueWithUnit(activePack.getVolumeMB()) + "</b>"));
                    break;
            }
        } else {
            addUnknownPackConditions(viewModelBuilder, activePack);
            skipServiceItemCondition = true;
        }
        // The service item line is added only for known cycle types, after the cycle-specific
        // lines.
        if (!skipServiceItemCondition) {
            addServiceItemCondition(viewModelBuilder, activePack);
        }
    }

    private void addServiceItemCondition(CurrentDataOptionViewModelBuilder viewModelBuilder, PackDto activePack) {
        // Looks up the text for the pack's service item code; only non-empty text becomes an info
        // line.
        String serviceItemInfo = RoamingHelper.getInstance(contextProvider.getContext()).getServiceItemInfo(activePack.getServiceItemCode());
        if (StringUtils.isNotEmpty(serviceItemInfo)) {
            viewModelBuilder.addInfoText(serviceItemInfo);
        }
    }

    /**
     * Adds the zone line followed by the default unknown-pack text from RoamingHelper.
     */
    private void addUnknownPackConditions(CurrentDataOptionViewModelBuilder viewModelBuilder, PackDto activePack) {
        addZoneCondition(viewModelBuilder, activePack, R.string.UM_MibevoPackZoneRoaming);
        viewModelBuilder.addInfoText(RoamingHelper.getInstance(contextProvider.getContext()).getDefaultUnknownInfo());
    }

    /**
     * Label and pack name are set first, so the info lines and state follow them on the builder.
     */
    private CurrentDataOption createOptionCard(PackDto activePack) {
        CurrentDataOptionViewModelBuilder viewModelBuilder = factory.create()
                .setOptionLabel(textAccessor.getText(R.string.Roaming_DataOption_Label))
                .setOptionName(activePack.getPackName());
        if (activePack.hasVolumeMB()) {
            addCycledPackConditions(viewModelBuilder, activePack);
        } else {
            if (activePack.getCycleInfo() == null || activePack.isCycleUnknown()) {
                addUnknownPackConditions(viewModelBuilder, activePack);
            } else {
                addZoneCondition(viewModelBuilder, activePack, R.string.UM_MibevoPackZoneRoaming);
                viewModelBuilder.addInfoText(textAccessor.getText(R.string.UM_MibevoRMPackPayPerUsage_RT));
                addServiceItemCondition(viewModelBuilder, activePack);
            }
        }
        // Deactivation is checked after active, so a pack flagged as both shows the orange
        // deactivation state; with neither flag no state is added.
        StatusColorAndText state = null;
        if (activePack.isActive()) {
            state = new StatusColorAndText(StatusColor.GREEN, textAccessor.getText(R.string.status_text_active));
        }
        if (activePack.isInDeactivation()) {
            // A missing deactivation date replaces ${DATE} with an empty string rather than
            // leaving the placeholder.
            String deactivationText = textAccessor.getText(R.string.status_text_inDeactivation_world)
                    .replace("${DATE}", activePack.getDeactivationDate() != null ? DateFormatter.formatToDaysMonthsYears(activePack.getDeactivationDate()) : "");
            state = new StatusColorAndText(StatusColor.ORANGE, deactivationText);
        }
        if (state != null) viewModelBuilder.addState(state);
        return viewModelBuilder.get();
    }

    /**
     * Resolves the cycle-info resource to text and delegates, so the CMS branch and the resource
     * branches share one path.
     */
    private void addZoneAndVolumeConditions(CurrentDataOptionViewModelBuilder viewModelBuilder, PackDto activePack, @StringRes int zonesId, @StringRes int dailyInfoId) {
        addZoneAndVolumeConditions(viewModelBuilder, activePack, zonesId, textAccessor.getText(dailyInfoId));
    }

    private void addZoneAndVolumeConditions(CurrentDataOptionViewModelBuilder viewModelBuilder, PackDto activePack, @StringRes int zonesId, String dailyInfo) {
        viewModelBuilder.addInfoText(buildPackVolumeAndZoneCondition(zonesId, activePack));
        viewModelBuilder.addInfoText(dailyInfo);
    }

    /**
     * Volume is replaced before zones; the volume here is plain, unlike the bolded volume in the
     * default cycle branch.
     */
    private String buildPackVolumeAndZoneCondition(@StringRes int resourceId, PackDto activePack) {
        return textAccessor.getText(resourceId)
                .replace(VOLUMES_PATTERN, ContentDisplayUtils.makeDisplayValueWithUnit(activePack.getVolumeMB()))
                .replace(ZONES_PATTERN, activePack.getWorldZones().getDisplayWorldZones());
    }

    private void addZoneCondition(CurrentDataOptionViewModelBuilder viewModelBuilder, PackDto activePack, @StringRes int resourceId) {
        viewModelBuilder.addInfoText(textAccessor.getText(resourceId).replace(ZONES_PATTERN, activePack.getWorldZones().getDisplayWorldZones()));
    }

    /**
     * Both zone responses must be usable; zone 3 packs go ahead of zone 4 packs when searching for
     * the active one.
     */
    public LiveData<CurrentDataOption> getOptionCardForWZ3And4() {
        return FunctionUtil.multiBind(packService.getRoamingDataPacks(WorldZone.WZ_3),
                packService.getRoamingDataPacks(WorldZone.WZ_4),
                (packsWZ3, packsWZ4) -> {
                    CurrentDataOption dataOption = null;
                    if (packsWZ3 != null && packsWZ3.isSuccessful() && packsWZ3.getBody() != null &&
                            packsWZ4 != null && packsWZ4.isSuccessful() && packsWZ4.getBody() != null) {
                        List<PacksEntry> activePacks = new ArrayList<>();
                        activePacks.addAll(packsWZ3.getBody());
                        activePacks.addAll(packsWZ4.getBody());
                        // With no active or deactivating pack, an empty PacksEntry is still
                        // converted and passed to createOptionCard.
                        PacksEntry activePack = InternationalServiceUtil.getCurrentActivePack(activePacks);
                        dataOption = createOptionCard(InternationalServiceUtil.buildActivePackDto(activePack, contextProvider.getContext()));
                    }
                    return dataOption;
                });
    }

    public LiveData<CurrentDataOption> getOptionCardForWZ1And2() {
        return FunctionUtil.multiBind(packService.getRoamingDataPacks(WorldZone.WZ_1),
                packService.getRoamingDataPacks(WorldZone.WZ_2),
                packService.isEuRegulationActive(),
                (packsWZ1, packsWZ2, isEuActive) -> {
                    CurrentDataOption dataOption = null;
                    if (packsWZ1 != null && packsWZ1.isSuccessful() && packsWZ1.getBody() != null &&
                            packsWZ2 != null && packsWZ2.isSuccessful() && packsWZ2.getBody() != null &&
                            isEuActive != null && isEuActive.isSuccessful()) {
                        // Requires a successful EU-regulation response in addition to both pack
                        // lists; otherwise the card stays null.
                        boolean hasActiveEuRegulation = UnboxUtil.safeUnbox(isEuActive.getBody());
                        List<PacksEntry> activePacks = new ArrayList<>();
                        // With the EU regulation active, zone 1 packs are excluded so only zone 2
                        // packs can supply the card, matching the zone 2-only button in
                        // CountryListButtonTextService.
                        if (!hasActiveEuRegulation) {
                            activePacks.addAll(packsWZ1.getBody());
                        }
                        activePacks.addAll(packsWZ2.getBody());
                        PacksEntry activePack = InternationalServiceUtil.getCurrentActivePack(activePacks);
                        dataOption = createOptionCard(InternationalServiceUtil.buildActivePackDto(activePack, contextProvider.getContext()));
                    }
                    return dataOption;
                });
    }
}
