/*
 * Produces the labelled country-list groups for the roaming zones as LiveData. Zones 1 and 2 have
 * fixed presets wrapped in ready LiveData. loadCountryListSingle chooses between a zone 1-2 group
 * and a zone 2 group from the EU regulation flag. loadCountryListCombined merges the zone 3 and
 * zone 4 pack lists to decide whether to show zone 3, zone 4 or both. The builders return null for
 * a missing or unusable response, so observers must accept a null group.
 */
package app.usage4;

import app.base.nav.LiveDataMediators;
import app.base.nav.LiveDataUtils;
import app.resources.StringResourceIds;
import app.subscription.model.SubscriptionPack;
import app.subscription.packs.SubscriptionPackRepository;
import app.usage3.WorldZone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.utils.DefaultValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mibevo.detail.ItemGroup;

/**
 * Creates Country Lists
 */

public class RoamingCountryListProvider {

    public final StringResourceFormatter resourceProvider;
    public final SubscriptionPackRepository roamingRepository;
    public final ActivityTracker appSettings;

    public RoamingCountryListProvider(@NonNull StringResourceFormatter serviceProvider, @NonNull SubscriptionPackRepository roamingRepository, ActivityTracker appSettings) {
        this.resourceProvider = serviceProvider;
        this.roamingRepository = roamingRepository;
        this.appSettings = appSettings;

    }

    /**
     * Creates item group for preset zone 1
     */
    public LiveData loadCountryListPart1() {
        // preset
        ItemGroup items = new ItemGroup()
            .setLabel(resourceProvider.formatString(StringResourceIds.Roaming_International_CountryList_Text, 1))
            .addItems(WorldZone.WZ_1);
        return LiveDataUtils.createLiveData(items);
    }

    /**
     * Creates item group for zone 1,2 or 2 loaded by API call
     */
    public LiveData loadCountryListSingle() {
        // evaluate eu regulation
        LiveData src = roamingRepository.getEuRegulation();
        // buildSingleZoneSection turns each regulation response into a group, or into null when
        // the response is null or unusable.
        return LiveDataMediators.mapSource(src, response -> buildSingleZoneSection((ApiResponse) response));
    }

    /**
     * Creates item group for preset zone 2
     */
    public LiveData loadCountryListPart2() {
        // preset
        ItemGroup items = new ItemGroup()
            .setLabel(resourceProvider.formatString(StringResourceIds.Roaming_International_CountryList_Text, 2))
            .addItems(WorldZone.WZ_2);
        return LiveDataUtils.createLiveData(items);

    }

    /**
     * Creates item group for zone 3 and 4 loaded from active pack
     */
    public LiveData loadCountryListCombined() {
        // try and load pack zone 3 and 4
        LiveData src3 = roamingRepository.getPacksInWorldZone(WorldZone.WZ_3);
        LiveData src4 = roamingRepository.getPacksInWorldZone(WorldZone.WZ_4);

        // merge incoming sources and create section
        return LiveDataMediators.combineTwo(src3, src4, (src1, src2) -> buildCombinedSection((ApiResponse) src1, (ApiResponse) src2));
    }

    /**
     * True for a null response, an unusable one or one without data. buildCombinedSection checks
     * this before addData casts and adds the lists.
     */
    public final boolean isInvalidResponse(ApiResponse response) {
        return response == null || !response.isUsable() || response.getData() == null;
    }

    /**
     * A true regulation flag leaves zone 1 out and lists zone 2 alone under label 2. Any other
     * flag value lists zones 1 and 2 under 1-2.
     */
    public final ItemGroup buildSingleZoneSection(@Nullable ApiResponse response) {
        if (response != null && response.isUsable()) {
            if (DefaultValues.isTrue((Boolean) response.getData()) ) {
                return new ItemGroup()
                    .setLabel(resourceProvider.formatString(StringResourceIds.Roaming_International_CountryList_Text, "2"))
                    .addItems(WorldZone.WZ_2);
            } else {
                return new ItemGroup()
                    .setLabel(resourceProvider.formatString(StringResourceIds.Roaming_International_CountryList_Text, "1-2"))
                    .addItems(WorldZone.WZ_1, WorldZone.WZ_2);
            }
        }

        return null;
    }

    public final ItemGroup buildCombinedSection(@Nullable ApiResponse response3, @Nullable ApiResponse response4) {
        if (isInvalidResponse(response3) || isInvalidResponse(response4)) {
            return null;
        }
        // calculate lists
        SubscriptionPack roamingEntry = RoamingPackUtils.findActivePack(addData(response3, response4));
        app.packs.SubscriptionPack roamingPack = RoamingPackUtils.toPackDetails(roamingEntry, appSettings.getCurrentContext());

        // zoneId is a bit sum: 1 if the pay-as-you-go pack includes zone 3, 2 if it includes zone
        // 4. So 3 means both, and 0 means neither or not pay-as-you-go. Example: a pay-as-you-go
        // pack covering only zone 4 gives 0 + 2 = 2.
        int zoneId = 0;
        zoneId += RoamingPackUtils.isPayGo(roamingPack) && roamingEntry.getRoaming().hasWorldZoneIncluded(WorldZone.WZ_3) ? 1 : 0;
        zoneId += RoamingPackUtils.isPayGo(roamingPack) && roamingEntry.getRoaming().hasWorldZoneIncluded(WorldZone.WZ_4) ? 2 : 0;

        // build section
        ItemGroup section = new ItemGroup()
            .setLabel(resourceProvider.formatString(StringResourceIds.Roaming_International_CountryList_Text, "3-4"));

		// Values 0 and 3 keep the default 3-4 label and list both zones. Values 1 and 2 switch the
		// label and the list to the single matching zone.
		if (zoneId != 1 && zoneId != 2) {
			section.addItems(WorldZone.WZ_3, WorldZone.WZ_4);
		}
		if (zoneId == 1) {
			section.setLabel(resourceProvider.formatString(StringResourceIds.Roaming_International_CountryList_Text, "3"));
			section.addItems(WorldZone.WZ_3);
		} else if (zoneId == 2) {
			section.setLabel(resourceProvider.formatString(StringResourceIds.Roaming_International_CountryList_Text, "4"));
			section.addItems(WorldZone.WZ_4);
		}
        return section;
    }

    /**
     * Casts the raw response data to pack collections. The caller must have checked
     * isInvalidResponse first, because addAll with null data throws a NullPointerException.
     */
    private List<SubscriptionPack> addData(ApiResponse response1, ApiResponse response2) {
        List<SubscriptionPack> list = new ArrayList<>();
        list.addAll((Collection<? extends SubscriptionPack>) response1.getData());
        list.addAll((Collection<? extends SubscriptionPack>) response2.getData());
        return list;
    }
}
