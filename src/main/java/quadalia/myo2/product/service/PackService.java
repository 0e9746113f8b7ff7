/*
 * Singleton service that reads the current subscription's packs and derives display strings and
 * flags from them. Most LiveData methods map the PackRepository stream for the subscription id
 * held by BaseSubSelector, and getPack also merges the OfferPackRepository stream.
 * getMainDataPack, isEuRegulationActive and isUnlimitedTariff keep their LiveData in caches from
 * LiveDataCacheRegistry, keyed by the current subscription id, so calls for one subscription reuse
 * one stream. Formatting helpers build text for prices, states and volumes through TextAccessor,
 * PriceService and ContentDisplayUtils.
 */
package quadalia.myo2.product.service;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.PacksEntry;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.Volume;
import quadalia.myo2.app_datamodels.subscription.BookingInfo;
import quadalia.myo2.app_datamodels.subscription.SourceType;
import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_datamodels.subscription.TechnicalZone;
import app.usage3.DataUnit;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.OfferPackRepository;
import quadalia.myo2.arch.repository.PackRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.LiveDataCacheRegistry;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.logging.L;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.mibevo.DataVolume;
import quadalia.myo2.mibevo.DataVolumeFormatter;
import quadalia.myo2.utils.date.DateFormatter;

import com.google.common.cache.Cache;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PackService {

    private final PackRepository packRepository;
    private final OfferPackRepository offerPackRepository;
    private final BaseSubSelector baseSubSelector;
    private final TextAccessor textAccessor;
    private final ActivityContextProvider contextProvider;
    private final PriceService priceService;
    private final DataVolumeFormatter dataVolumeFormatter;
    /**
     * Each cache is keyed by subscription id, and each value is built by the lambda passed to
     * LiveDataCacheRegistry.fromCache in the matching method.
     */
    private final Cache<String, LiveData<ApiResponse<Boolean>>> euRegulationLiveDataCache;
    private final Cache<String, LiveData<ApiResponse<PacksEntry>>> mainDataPackLiveDataCache;
    private final Cache<String, LiveData<Boolean>> unlimitedTariffLiveDataCache;

    @Inject
    public PackService(PackRepository packRepository, OfferPackRepository offerPackRepository, BaseSubSelector baseSubSelector,
                       TextAccessor textAccessor, ActivityContextProvider contextProvider, PriceService priceService,
                       DataVolumeFormatter dataVolumeFormatter, LiveDataCacheRegistry liveDataCacheRegistry) {
        this.packRepository = packRepository;
        this.offerPackRepository = offerPackRepository;
        this.baseSubSelector = baseSubSelector;
        this.textAccessor = textAccessor;
        this.contextProvider = contextProvider;
        this.priceService = priceService;
        this.dataVolumeFormatter = dataVolumeFormatter;
        this.euRegulationLiveDataCache = liveDataCacheRegistry.newCache();
        this.mainDataPackLiveDataCache = liveDataCacheRegistry.newCache();
        this.unlimitedTariffLiveDataCache = liveDataCacheRegistry.newCache();
    }

    /**
     * Picks the first national-family data pack in repository order. A null or empty filtered list
     * gives a null body, which isEuRegulationActive reads as false.
     */
    private LiveData<ApiResponse<PacksEntry>> getIncludedVolumeDataPack() {
        return Transformations.map(getPacks(SubscriptionKind.DATA_PACK, PackFamily.FAMILY_DATA_NATIONAL), apir -> apir.mapData(list -> {
            L.d("Searching for included volume data pack...");
            return list != null && !list.isEmpty() ? list.get(0) : null;
        }));
    }

    /**
     * Used as the flatMap step in isUnlimitedTariff. It expects the entry's volume collection to
     * be non-null.
     */
    static Stream<Volume> volumeStream(PacksEntry pe) {
        return StreamSupport.stream(pe.getVolumes());
    }

    /**
     * Returns the first entry whose pack class equals packClass, in repository order. For example,
     * with entries A (class X), B (class Y) and C (class Y), asking for Y gives B. No match, a
     * null list or a null packClass gives a null body.
     */
    public LiveData<ApiResponse<PacksEntry>> getCurrentlyBookedPack(SourceType packClass) {
        return Transformations.map(packRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), apir -> apir.map(list -> {
            PacksEntry result = null;
            if (list != null) {
                for (PacksEntry packsEntry : list) {
                    if (packsEntry.getPackClass().equals(packClass)) {
                        result = packsEntry;
                        break;
                    }
                }
            }
            return result;
        }));
    }

    public LiveData<ApiResponse<PacksEntry>> getMainDataPack() {
        return LiveDataCacheRegistry.fromCache(mainDataPackLiveDataCache, baseSubSelector.getCurrentSubscriptionId(), () -> {
            L.d("Building main data pack LiveData...");
            // Only active or deactivating entries count. The last matching data pack is kept, but
            // any multi pack returns at once. For example, [data D1, data D2] gives D2, while
            // [data D1, multi M, data D2] gives M.
            return Transformations.map(packRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), apir -> apir.map(list -> {
                PacksEntry result = null;
                L.d("Determining main data pack...");
                if (list != null) {
                    for (PacksEntry packsEntry : list) {
                        if (packsEntry.isActiveOrInDeactivation()) {
                            // the last active data pack is kept, but an active multi pack wins immediately
                            if (SubscriptionKind.DATA_PACK.equals(packsEntry.getPackType())) {
                                result = packsEntry;
                            }
                            if (SubscriptionKind.MULTI_PACK.equals(packsEntry.getPackType())) {
                                result = packsEntry;
                                return result;
                            }
                        }
                    }
                }
                return result;
            }));
        });
    }

    /**
     * Uses the first volume of the main data pack whose unit counts as data.
     */
    public LiveData<ApiResponse<DataVolume>> getTotalDataVolumeAvailable() {
        return Transformations.map(getMainDataPack(), apir -> {
            if (apir.isSuccessful() && apir.getBody() != null) {
                for (Volume volume : apir.getBody().getVolumes()) {
                    if (dataVolumeFormatter.isDataVolume(volume.getUnit())) {
                        return apir.withData(dataVolumeFormatter.fromVolume(volume));
                    }
                }
            }
            // Reached when the response is unsuccessful, the body is null or no volume has a data
            // unit. The result is 0 MB, still wrapped in the original response.
            return apir.withData(new DataVolume(0d, DataUnit.MB));
        });
    }

    /**
     * Searches both the offer-pack and the pack repositories for an entry whose id matches the
     * item's id, ignoring case.
     */
    public LiveData<ApiResponse<PacksEntry>> getPack(final SubscriptionItem packItem) {
        packItem.getItemType().equalsIgnoreCase("pack");
        final MediatorLiveData<ApiResponse<PacksEntry>> result = new MediatorLiveData<>();

        // the first source that contains the requested pack sets the value
        Observer<ApiResponse<List<PacksEntry>>> observer = apir -> {
            // Because of the getValue() == null guard, the first match sticks, and later emissions
            // from either source never replace it. Unsuccessful responses are skipped, so errors
            // do not reach the caller, and if no source holds the id the value stays unset.
            if (apir != null && apir.isSuccessful() && apir.getBody() != null && result.getValue() == null) {
                for (PacksEntry pe : apir.getBody()) {
                    if (pe.getId().equalsIgnoreCase(packItem.getId())) {
                        result.setValue(apir.withData(pe));
                        break;
                    }
                }
            }
        };
        // The offer-pack source is added first. When both sources already hold data, the offer
        // pack therefore usually wins a tie on the same id.
        result.addSource(offerPackRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), observer);
        result.addSource(packRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), observer);
        return result;
    }

    /**
     * A null filter argument matches everything. For example, DATA_PACK with a null family returns
     * data packs of every family, and two nulls copy the whole list in order.
     */
    public LiveData<ApiResponse<List<PacksEntry>>> getPacks(final @Nullable SubscriptionKind packType, final @Nullable PackFamily packFamily) {
        return Transformations.map(packRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), apir -> apir.map(list -> {
            if (list == null) {
                // A null repository list becomes an empty list, so callers never see a null body
                // from this mapping.
                return Collections.emptyList();
            }
            L.d("Searching for packs with packType = " + packType + " and packFamility = " + packFamily);
            final List<PacksEntry> result = new LinkedList<>();
            for (PacksEntry pe : list) {
                final boolean packTypeMatch = packType == null || packType.equals(pe.getPackType());
                final boolean packFamilyMatch = packFamily == null || packFamily.equals(pe.getPackFamily());

                if (packTypeMatch && packFamilyMatch) {
                    result.add(pe);
                }
            }
            return result;
        }));
    }

    /**
     * Precedence: the explicit price text first, then the zero-price text for free prices, then
     * the formatted price. An entry with no price gives an empty string.
     */
    public String getPriceForDisplay(PacksEntry p) {
        String result = "";
        Price price = p.getPrice();
        if (price != null) {
            result = price.getPriceText();
            if (result == null) {
                if (price.isFree()) return textAccessor.getText(R.string.Generic_Currency_ZeroText);
                BookingInfo bi = p.getBookingInfo();
                // The offer prefix applies only with booking info whose presentation type is not
                // STANDARD. For example, a non-standard booking gives the prefix, a space and the
                // formatted price, while null booking info gives the bare price.
                boolean offerPrice = bi != null && !SubscriptionCategory.STANDARD.equals(bi.getOfferPresentationType());
                result = (offerPrice ? textAccessor.getText(R.string.Generic_OfferPricePrefix) + " " : "") + price.getPriceForDisplay();
            }
        }
        return result;
    }

    public String getPricePeriodForDisplay(PacksEntry p) {
        return priceService.getPricePeriodForDisplay(p.getPrice(), p.getCycleInfo());
    }

    /**
     * Keeps entries that are active or in deactivation and whose type is DATA_PACK_ROAMING, in
     * repository order. A null list gives an empty list.
     */
    public LiveData<ApiResponse<List<PacksEntry>>> getRoamingDataPacks() {
        return Transformations.map(packRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), apir -> apir.map(list -> {
            if (list == null) return Collections.emptyList();
            final List<PacksEntry> result = new LinkedList<>();
            for (PacksEntry packsEntry : list) {
                if (packsEntry.isActiveOrInDeactivation() && packsEntry.getPackType() == SubscriptionKind.DATA_PACK_ROAMING) {
                    result.add(packsEntry);
                }
            }
            return result;
        }));
    }

    /**
     * A null date gives only the prefix text. Otherwise the literal $DATE$ token in the format
     * text is replaced by the formatted date and appended after a space. For example, a format
     * text "since $DATE$" gives the prefix, a space, "since" and the date.
     */
    private String makeTextWithOptionalDate(@StringRes int prefixResourceId, @StringRes int dateFmtResourceId, Date date) {
        String prefix = textAccessor.getText(prefixResourceId);
        if (date == null) {
            return prefix;
        }
        String dateFmt = textAccessor.getText(dateFmtResourceId);
        String dateText = DateFormatter.formatToDaysMonthsYears(date);
        return prefix + " " + dateFmt.replace("$DATE$", dateText);
    }

    public String getStatusText(PacksEntry packsEntry) {
        // Activation and deactivation states add their dates when present. Any status not listed
        // falls through to null, and a null status throws at the switch.
        switch (packsEntry.getPackStatus()) {
            case ACTIVE:
                return textAccessor.getText(R.string.TariffPacks_PackStateActive);
            case DEACTIVATION:
                return makeTextWithOptionalDate(R.string.TariffPacks_PackStateDeactivation, R.string.TariffPacks_PackStateDate, packsEntry.getDeactivationDate());
            case ACTIVATION:
                return makeTextWithOptionalDate(R.string.TariffPacks_PackStateActivation, R.string.TariffPacks_PackStateDate, packsEntry.getActivationDate());
            case GRACE:
                return textAccessor.getText(R.string.TariffPacks_PackStateGrace);

        }
        // Callers must handle null, which is returned for every status without its own text.
        return null;
    }

    /**
     * Data snacks and stackable-family packs add volume on top of another pack, so their volume
     * text gets a leading plus sign.
     */
    public String getVolumeForDisplay(PacksEntry p) {
        String result = ContentDisplayUtils.makeDisplayVolumes(contextProvider.getContext(), p.getVolumes());
        boolean additionalVolumePack = SubscriptionKind.DATA_SNACK.equals(p.getPackType()) ||
                PackFamily.FAMILY_DATA_STACKABLE.equals(p.getPackFamily());
        return additionalVolumePack ? "+" + result : result;
    }

    public LiveData<ApiResponse<Boolean>> isEuRegulationActive() {
        return LiveDataCacheRegistry.fromCache(euRegulationLiveDataCache, baseSubSelector.getCurrentSubscriptionId(), () -> {
            L.d("Building eu regulation LiveData...");
            return Transformations.map(getIncludedVolumeDataPack(), apir -> {
                L.d("Determining status of EU regulation...");
                // True only when the included pack lists exactly one roam-like-home zone and that
                // zone is TZ_1. A null pack gives false.
                return apir.mapData(pe -> pe != null && pe.getRoaming().getRoamLikeHomeZones().size() == 1
                        && pe.getRoaming().getRoamLikeHomeZones().contains(TechnicalZone.TZ_1));
            });
        });
    }


    public LiveData<ApiResponse<Boolean>> isEuRegulationActiveForSimCard(@Nullable UnifiedSimCardModel simCardModel) {
        // Data cards short-circuit to a constant successful TRUE response without reading any
        // packs. A null model or another card type uses the cached pack-based check.
        if (simCardModel != null && SimCardType.DATA_CARD.equals(simCardModel.getSimCardType())) {
            return LiveDataUtil.liveDataOf(new ApiResponse<>(Boolean.TRUE, 200, ApiResponseStatus.SUCCESS, "", 0L, 0L, 0L));
        }
        return isEuRegulationActive();
    }

    public LiveData<Boolean> isUnlimitedTariff() {
        return LiveDataCacheRegistry.fromCache(unlimitedTariffLiveDataCache, baseSubSelector.getCurrentSubscriptionId(), () ->
                Transformations.map(packRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
                        apir -> apir != null && apir.getBody() != null && StreamSupport
                                .stream(apir.getBody())
                                .filter(pe -> pe != null)
                                .flatMap(PackService::volumeStream)
                                .filter(v -> v != null)
                                .anyMatch(this::isUnlimitedDataVolume)));
    }

    /**
     * Narrows the active roaming data packs to those that include worldZone, keeping their order.
     * A null list gives an empty list.
     */
    public LiveData<ApiResponse<List<PacksEntry>>> getRoamingDataPacks(WorldZone worldZone) {
        return Transformations.map(getRoamingDataPacks(), apir -> apir.mapData(list -> {
            if (list == null) {
                return Collections.emptyList();
            }
            final List<PacksEntry> result = new LinkedList<>();
            for (PacksEntry packsEntry : list) {
                if (packsEntry.hasIncludedWorldZone(worldZone)) {
                    result.add(packsEntry);
                }
            }
            return result;
        }));
    }

    /**
     * Both conditions must hold, so an unlimited volume whose unit is not a data unit does not
     * count.
     */
    public boolean isUnlimitedDataVolume(Volume v) {
        return v.isUnlimited() && dataVolumeFormatter.isDataVolume(v.getUnit());
    }

}
