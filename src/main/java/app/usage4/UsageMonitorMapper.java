/*
 * Turns roaming pack data into dialog models for the usage monitor. Each load method fetches pack
 * lists for one or more world zones from SubscriptionPackRepository. Each build method checks the
 * responses, merges the lists, picks the first ACTIVE or DEACTIVATION pack, converts it to pack
 * details and passes it to buildPackItem. buildPackItem fills a DialogBuilder with a title, the
 * pack name, volume, cycle and zone text, a status button and, when asked, a fair use policy link.
 * Text comes from string resources whose $VOLUME$ and $ZONES$ placeholders are replaced. A null
 * model means a needed response was missing or unusable.
 */
package app.usage4;

import app.base.nav.LiveDataMediators;
import app.dialog4.DialogBuilder;
import app.dialog4.DialogBuilderFactory;
import app.dialog4.DialogModel;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import roaming.RoamingConfig;
import app.subscription.model.SubscriptionPack;
import app.subscription.packs.SubscriptionPackRepository;
import app.support.LayoutHelper;
import app.usage3.WorldZone;

import action.model.ObservableTrigger;

import velsalix.StatusColor;

import date.DateUtils;

import trackVoucherSuccess.ActionModel;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Provides and maps the cost information for the Usagemonitor
 * Entry: Prebuild Data + Mibevo Entries
 */
public class UsageMonitorMapper {

    public final DialogBuilderFactory dialogBuilderFactory;
    public final SubscriptionPackRepository zoneRepository;
    public final StringResourceFormatter stringResourceFormatter;
    public final CMSResourceHelper cmsHelper;
    public final ActivityTracker contextProvider;
    public final NavigationHelper navigator;

    public UsageMonitorMapper(DialogBuilderFactory dialogBuilderFactory, SubscriptionPackRepository repository
        , StringResourceFormatter stringResourceFormatter, CMSResourceHelper cmsHelper, ActivityTracker contextProvider, NavigationHelper navigator) {
        this.dialogBuilderFactory = dialogBuilderFactory;
        this.zoneRepository = repository;
        this.stringResourceFormatter = stringResourceFormatter;
        this.cmsHelper = cmsHelper;
        this.contextProvider = contextProvider;
        this.navigator = navigator;
    }

    /**
     * Chooses the text by billing cycle. For DAILY, the text depends on the zones, and zone 2 is
     * checked before zone 1. HOUR24LY always gets pack info. UNKNOWN and a null cycle get the
     * generic fallback text. Every other type gets a zone line and a bold volume line.
     */
    public final void addCycleInfo(DialogBuilder builder, app.packs.SubscriptionPack roamingPack) {
        if (roamingPack.getCycleInfo() != null) {
            switch (roamingPack.getCycleInfo().getCycleType()) {
                case DAILY: {
                    // A pack that covers zone 2 gets the combined zones text even when it also
                    // includes zone 1, because zone 2 is checked first.
                    if (roamingPack.getWorldZones().hasWZ(WorldZone.WZ_2)) {
                        // rm daily 2
                        addDetailLines(builder, roamingPack, StringResourceIds.UM_MibevoRMPackDailyZonesInfo_RT, cmsHelper.getString("usageMonitorInternationalDailyDurationInfo"));
                    } else if (roamingPack.getWorldZones().hasWZ(WorldZone.WZ_1)) {
                        // rm daily 1
                        addWorldZoneLine(builder, roamingPack, StringResourceIds.UM_MibevoPackZoneRoaming);
                        // The volume is wrapped in bold tags here, unlike formatVolumeText, which
                        // inserts it as plain text.
                        builder.addText(stringResourceFormatter
                            .getString(StringResourceIds.UM_MibevoPackVolumeRoaming)
                            .replace("$VOLUME$", "<b>" + LayoutHelper.formatValueWithPrice(roamingPack.getVolumeMB()) + "</b>"));

                    } else {
                        // rm others
                        addPackInfo(builder, roamingPack, StringResourceIds.UM_MibevoRMPackDailyZonesInfo_RT, StringResourceIds.UM_MibevoRMPack24HourlyCycleInfo_RT);
                    }
                    break;
                }
                case HOUR24LY: {
                    // Uses the same daily-zones volume text and 24-hour cycle hint as the DAILY
                    // branch for packs outside zones 1 and 2.
                    addPackInfo(builder, roamingPack, StringResourceIds.UM_MibevoRMPackDailyZonesInfo_RT, StringResourceIds.UM_MibevoRMPack24HourlyCycleInfo_RT);
                    break;
                }
                // Returns early, so UNKNOWN never gets the service item line that the other cycle
                // types receive below.
                case UNKNOWN: {
                    addFallbackInfo(builder, roamingPack);
                    return;
                }
                // This is the last case, so it needs no break and continues to the service item
                // line.
                default: {
                    addWorldZoneLine(builder, roamingPack, StringResourceIds.UM_MibevoPackZoneRoaming);
                    builder.addText(stringResourceFormatter
                        .getString(StringResourceIds.UM_MibevoPackVolumeRoaming)
                        .replace("$VOLUME$", "<b>" + LayoutHelper.formatValueWithPrice(roamingPack.getVolumeMB()) + "</b>"));
                }
            }
            addServiceItemCode(builder, roamingPack);
        } else {
            addFallbackInfo(builder, roamingPack);
        }
    }

    public final void addServiceItemCode(DialogBuilder builder, app.packs.SubscriptionPack roamingPack) {
        // Looks up a short description by service item code in RoamingConfig for the current
        // context. An empty or missing description adds no line.
        String text = RoamingConfig.getInstance(contextProvider.getCurrentContext())
            .getShortDescription(roamingPack.getServiceItemCode());

        if (StringUtils.isNotEmpty(text)) {
            builder.addText(text);
        }
    }

    /**
     * Adds the zone line and the common unknown text from RoamingConfig, with no volume or service
     * item line.
     */
    public final void addFallbackInfo(DialogBuilder builder, app.packs.SubscriptionPack roamingPack) {
        // unknown cycle or missing cycle information
        addWorldZoneLine(builder, roamingPack, StringResourceIds.UM_MibevoPackZoneRoaming);
        builder.addText(RoamingConfig.getInstance(contextProvider.getCurrentContext()).getCommonUnknownText());
    }

    /**
     * volumeString and cycleHint are string resource ids. The hint is resolved here and becomes
     * the second line.
     */
    public final void addPackInfo(DialogBuilder builder, app.packs.SubscriptionPack roamingPack, int volumeString, int cycleHint) {
        String text = stringResourceFormatter.getString(cycleHint);
        addDetailLines(builder, roamingPack, volumeString, text);
    }

    /**
     * Always adds exactly two lines: the filled volume and zones text first, then textLine2.
     */
    public final void addDetailLines(DialogBuilder builder, app.packs.SubscriptionPack roamingPack, int volumeString, String textLine2) {
        builder.addText(formatVolumeText(volumeString, roamingPack));
        builder.addText(textLine2);
    }

    public final void addWorldZoneLine(DialogBuilder builder, app.packs.SubscriptionPack roamingPack, int res) {
        builder.addText(stringResourceFormatter.getString(res).replace("$ZONES$", roamingPack.getWorldZones().getDisplayWorldZones()));
    }

    /**
     * Replaces $VOLUME$ with the volume as formatted by LayoutHelper, then $ZONES$ with the
     * display zones. A resource without one of these placeholders is left unchanged for that
     * placeholder.
     */
    public final String formatVolumeText(int res, app.packs.SubscriptionPack pack) {
        return stringResourceFormatter.getString(res)
            .replace("$VOLUME$", LayoutHelper.formatValueWithPrice(pack.getVolumeMB()))
            .replace("$ZONES$", pack.getWorldZones().getDisplayWorldZones());
    }

    /**
     * addFairUse decides whether the dialog's message and negative listener carry the fair use
     * link. Packs with volume go through the cycle details. Packs without volume whose cycle is
     * missing or unknown get the fallback text. All other packs are shown as pay per usage with a
     * service item line.
     */
    public final DialogModel buildPackItem(app.packs.SubscriptionPack roamingPack, boolean addFairUse) {
        // title and pack name
        DialogBuilder builder = dialogBuilderFactory.create()
            .setTitle(stringResourceFormatter.getString(StringResourceIds.Roaming_DataOption_Label))
            .setSubtitle(roamingPack.getPackName());

        // volume, cycle and zone details
        if (roamingPack.hasVolumeMB()) {
            addCycleInfo(builder, roamingPack);
        } else if (roamingPack.getCycleInfo() == null || roamingPack.isCycleUnknown()) {
            addFallbackInfo(builder, roamingPack);
        } else {
            // pay as you go pack
            addWorldZoneLine(builder, roamingPack, StringResourceIds.UM_MibevoPackZoneRoaming);
            builder.addText(stringResourceFormatter.getString(StringResourceIds.UM_MibevoRMPackPayPerUsage_RT));

            // add service item code
            addServiceItemCode(builder, roamingPack);
        }

        // link to the fair use policy

        ObservableTrigger policyLink = new ObservableTrigger() {
            @Override
            public void execute(Object data) {

                // The URL is read from CMS when the link is tapped, not when the dialog is built.
                String url = cmsHelper.getStringField("fairUsePolicyInfoWebView", "url");
                navigator.launchUri(Intent.ACTION_VIEW, Uri.parse(url));
            }

        };

        // status hint
        ActionModel button = null;
        // Deactivation is checked second, so when both flags are set the orange deactivation
        // button replaces the green one. When neither flag is set, no button is added.
        if (roamingPack.isActive()) {
            button = new ActionModel(StatusColor.GREEN, stringResourceFormatter.getString(StringResourceIds.status_text_active));
        }
        if (roamingPack.isInDeactivation()) {
            // ${DATE} becomes the formatted deactivation date, or an empty string when no date is
            // set.
            String text = stringResourceFormatter.getString(StringResourceIds.status_text_inDeactivation_world)
                .replace("${DATE}", roamingPack.getDeactivationDate() != null ? DateUtils.formatDate(roamingPack.getDeactivationDate()) : "");
            button = new ActionModel(StatusColor.ORANGE, text);
        }
        if (button != null) {
            builder.addButton(button);
        }

        // buildActiveItem is the only caller that passes true, so only the zone 1 dialog shows the
        // fair use link.
        if (addFairUse) {
            builder.setMessage(cmsHelper.getStringField("fairUsePolicyInfoWebView", "linkTitle"));
            builder.setNegativeListener(policyLink);
        }

        return builder.getModel();
    }


    /**
     * Creates RM Dialog pack model for WZ 1
     */
    public LiveData loadActivePack() {
        // Each zone 1 response is turned into a dialog model by buildActiveItem, or into null when
        // the response is unusable.
        LiveData src = zoneRepository.getPacksInWorldZone(WorldZone.WZ_1);
        return LiveDataMediators.mapSource(src, response -> buildActiveItem((ApiResponse) response));
    }

    /**
     * Creates RM Dialog pack model for WZ 1 and 2, or 2 only
     */
    public LiveData loadCombinedPacks() {
        LiveData srcA = zoneRepository.getPacksInWorldZone(WorldZone.WZ_1);
        LiveData srcB = zoneRepository.getPacksInWorldZone(WorldZone.WZ_2);

        // The third source is the EU regulation flag, which decides whether zone 1 packs are
        // searched together with zone 2 packs.
        LiveData srcC = zoneRepository.getEuRegulation();

        return LiveDataMediators.combineThree(srcA, srcB, srcC, (src1, src2, src3) -> buildCombinedItem((ApiResponse) src1, (ApiResponse) src2, (ApiResponse) src3));

    }

    /**
     * Creates RM Dialog pack model for WZ 2
     */
    public LiveData loadSecondZonePack() {
        LiveData src = zoneRepository.getPacksInWorldZone(WorldZone.WZ_2);
        return LiveDataMediators.mapSource(src, response -> buildSingleItem((ApiResponse) response));
    }

    /**
     * Creates RM Dialog pack model for WZ 3, 4 or both
     */
    public LiveData loadThirdZonePack() {
        LiveData src1 = zoneRepository.getPacksInWorldZone(WorldZone.WZ_3);
        LiveData src2 = zoneRepository.getPacksInWorldZone(WorldZone.WZ_4);
        return LiveDataMediators.combineTwo(src1, src2, (s1, s2) -> buildPairItem((ApiResponse) s1, (ApiResponse) s2));
    }

    /**
     * build pack model for WZ 1
     */
    public final DialogModel buildActiveItem(@Nullable ApiResponse response) {
        // The result stays null for a null response, an unusable one or one without data.
        DialogModel section = null;
        if (response != null && response.isUsable() && response.getData() != null) {
            List<SubscriptionPack> base = new ArrayList<>();
            base.addAll((Collection<? extends SubscriptionPack>) response.getData());
            SubscriptionPack roamingEntry = RoamingPackUtils.findActivePack(base);
            app.packs.SubscriptionPack roamingPack = RoamingPackUtils.toPackDetails(roamingEntry, contextProvider.getCurrentContext());
            section = buildPackItem(roamingPack, true);
        }
        return section;
    }

    /**
     * build pack model for WZ 1 and 2, or 2 only depending on the eu regulation flag
     */
    public final DialogModel buildCombinedItem(@Nullable ApiResponse response1, @Nullable ApiResponse response2, @Nullable ApiResponse response3) {
        DialogModel section = null;
        // Both pack responses need usable data, but the regulation response only has to be usable;
        // its data is read as a flag.
        if (response1 != null && response1.isUsable() && response1.getData() != null
            && response2 != null && response2.isUsable() && response2.getData() != null
            && response3 != null && response3.isUsable()) {

            // evaluation of eu regulation
            boolean euZone = DefaultValues.isTrue((Boolean) response3.getData()) ;

            // combined for WZ2
            List<SubscriptionPack> base = new ArrayList<>();
            // With the regulation flag set, only zone 2 packs are searched. Otherwise zone 1 packs
            // come first, so an active zone 1 pack is chosen over a zone 2 pack.
            if (!euZone) {
                base.addAll((Collection<? extends SubscriptionPack>) response1.getData());
            }
            base.addAll((Collection<? extends SubscriptionPack>) response2.getData());
            SubscriptionPack roamingEntry = RoamingPackUtils.findActivePack(base);
            app.packs.SubscriptionPack roamingPack = RoamingPackUtils.toPackDetails(roamingEntry, contextProvider.getCurrentContext());
            section = buildPackItem(roamingPack, false);
        }
        return section;
    }

    /**
     * build pack model for WZ 2
     */
    public final DialogModel buildSingleItem(@Nullable ApiResponse response) {
        DialogModel section = null;

        if (response != null && response.isUsable() && response.getData() != null) {

            // 2 only
            List<SubscriptionPack> base = new ArrayList<>();
            // Only zone 2 packs are searched. The dialog gets no fair use link.
            base.addAll((Collection<? extends SubscriptionPack>) response.getData());
            SubscriptionPack roamingEntry = RoamingPackUtils.findActivePack(base);
            app.packs.SubscriptionPack roamingPack = RoamingPackUtils.toPackDetails(roamingEntry, contextProvider.getCurrentContext());
            section = buildPackItem(roamingPack, false);
        }
        return section;
    }

    /**
     * build pack model for WZ 3 and 4
     */
    public final DialogModel buildPairItem(@Nullable ApiResponse response1, @Nullable ApiResponse response2) {
        DialogModel section = null;
        if (response1 != null && response1.isUsable() && response1.getData() != null
            && response2 != null && response2.isUsable() && response2.getData() != null) {
            // combined for WZ 3-4
            List<SubscriptionPack> base = new ArrayList<>();
            // Zone 3 packs are added before zone 4 packs, so an active zone 3 pack is chosen over
            // an active zone 4 pack.
            base.addAll((Collection<? extends SubscriptionPack>) response1.getData());
            base.addAll((Collection<? extends SubscriptionPack>) response2.getData());
            SubscriptionPack roamingEntry = RoamingPackUtils.findActivePack(base);
            app.packs.SubscriptionPack roamingPack = RoamingPackUtils.toPackDetails(roamingEntry, contextProvider.getCurrentContext());
            section = buildPackItem(roamingPack, false);
        }
        return section;
    }


}
