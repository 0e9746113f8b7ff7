/*
 * Builds the title and world-zone set for the roaming country-list buttons as LiveData derived
 * from PackService responses. getButtonTextForWZ1And2 turns the EU-regulation flag into a button
 * for zone 2 alone or for zones 1 and 2. getButtonTextForWZ3And4 merges the zone 3 and zone 4 pack
 * lists, finds the active pack, and narrows the button to a single zone when that pack is
 * pay-as-you-go and includes exactly one of the two zones. Both mappings return null while a
 * response is missing or unsuccessful.
 */
package quadalia.myo2.mibevo.details.detailsNg.international.service;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.PacksEntry;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.mibevo.details.detailsNg.international.CountryListButtonItem;
import quadalia.myo2.utils.UnboxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CountryListButtonTextService {
    private final TextAccessor textAccessor;
    private final PackService packService;
    private final ActivityContextProvider contextProvider;

    @Inject
    public CountryListButtonTextService(TextAccessor textAccessor, PackService packService, ActivityContextProvider contextProvider) {
        this.textAccessor = textAccessor;
        this.packService = packService;
        this.contextProvider = contextProvider;
    }

    /**
     * Maps the EU-regulation response to a button; the label argument ("2" or "1-2") is inserted
     * into the shared country-list text resource.
     */
    public LiveData<CountryListButtonItem> getButtonTextForWZ1And2() {
        return FunctionUtil.bind(packService.isEuRegulationActive(),
                response -> {
                    CountryListButtonItem buttonItem = null;
                    // A null or failed response leaves buttonItem null, so observers get null
                    // instead of a fallback button.
                    if (response != null && response.isSuccessful()) {
                        // With the regulation active, zone 1 is dropped from the button and only
                        // zone 2 is listed; otherwise both zones are listed under the "1-2" label.
                        if (UnboxUtil.safeUnbox(response.getBody())) {
                            buttonItem = new CountryListButtonItem()
                                    .setTitle(textAccessor.getText(R.string.Roaming_International_CountryList_Text,"2"))
                                    .setWorldZones(WorldZone.WZ_2);
                        } else {
                            buttonItem = new CountryListButtonItem()
                                    .setTitle(textAccessor.getText(R.string.Roaming_International_CountryList_Text, "1-2"))
                                    .setWorldZones(WorldZone.WZ_1, WorldZone.WZ_2);
                        }
                    }
                    return buttonItem;
                });
    }

    /**
     * Combines two independent pack requests; the result depends on the first active or
     * deactivating pack found across both zones.
     */
    public LiveData<CountryListButtonItem> getButtonTextForWZ3And4() {
        return FunctionUtil.multiBind(packService.getRoamingDataPacks(WorldZone.WZ_3), packService.getRoamingDataPacks(WorldZone.WZ_4),
                (wz3, wz4) -> {
                    CountryListButtonItem buttonItem = null;
                    // Both responses must be successful and carry a body; a failure on either side
                    // suppresses the whole button.
                    if (!invalidWorldZoneResponse(wz3) && !invalidWorldZoneResponse(wz4)) {
                        List<PacksEntry> packs = new ArrayList<>();
                        packs.addAll(wz3.getBody());
                        packs.addAll(wz4.getBody());
                        // Zone 3 packs are added before zone 4 packs, so an active zone 3 pack
                        // wins over one in zone 4; with no match an empty PacksEntry comes back.
                        PacksEntry activePack = InternationalServiceUtil.getCurrentActivePack(packs);
                        PackDto packDto = InternationalServiceUtil.buildActivePackDto(activePack, contextProvider.getContext());
                        // Bit 1 marks a pay-go pack including zone 3 and bit 2 one including zone
                        // 4. For a pay-go pack with zone 4 only, flags end as 2 and the title
                        // becomes "4"; values 0 or 3 keep the combined "3-4" button.
                        int enabledFlags = 0;
                        if (InternationalServiceUtil.hasPayGoOption(packDto) && activePack.getRoaming().hasWorldZoneIncluded(WorldZone.WZ_3)) {
                            enabledFlags = enabledFlags | 1;
                        }
                        if (InternationalServiceUtil.hasPayGoOption(packDto) && activePack.getRoaming().hasWorldZoneIncluded(WorldZone.WZ_4)) {
                            enabledFlags = enabledFlags | 2;
                        }
                        buttonItem = new CountryListButtonItem().setTitle(textAccessor.getText(R.string.Roaming_International_CountryList_Text,"3-4"))
                                .setWorldZones(WorldZone.WZ_3, WorldZone.WZ_4);
                        if (enabledFlags == 1) {
                            buttonItem.setTitle(textAccessor.getText(R.string.Roaming_International_CountryList_Text,"3"));
                            buttonItem.setWorldZones(WorldZone.WZ_3);
                        } else if (enabledFlags == 2) {
                            buttonItem.setTitle(textAccessor.getText(R.string.Roaming_International_CountryList_Text,"4"));
                            buttonItem.setWorldZones(WorldZone.WZ_4);
                        }
                    }
                    return buttonItem;
                });

    }

    /**
     * True when the response is null, failed, or has no body, i.e. when its pack list cannot be
     * read.
     */
    private boolean invalidWorldZoneResponse(@Nullable ApiResponse<List<PacksEntry>> response) {
        return response == null || !response.isSuccessful() || response.getBody() == null;
    }
}
