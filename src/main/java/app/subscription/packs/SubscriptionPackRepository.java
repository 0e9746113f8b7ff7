/*
 * Derives views of the current subscription's packs and exposes them as LiveData of ApiResponse.
 * Most getters read the primary source with the subscription's tracking params and map the pack
 * list through static helpers via mapData. Those helpers filter by kind and family, by roaming
 * rules or by world zone, or pick the national or a class-matched pack. The main data pack, EU
 * regulation and unlimited-volume LiveData go through three separate caches, keyed by the current
 * subscription id. Other methods format price, volume and status strings. cmsResourceHelper and
 * featureSwitches are not set by the constructor; the injector assigns them, and
 * getRoamingDetailsHeader needs both.
 */
package app.subscription.packs;

import app.base.nav.LiveDataUtils;
import app.feature.FeatureFlag;
import app.feature.FeatureManager;
import app.resources.StringResourceIds;
import app.subscription.model.DataVolume;
import app.subscription.model.Price;
import app.subscription.model.SubscriptionPack;
import app.support.LayoutHelper;
import app.usage3.DataUnit;
import app.usage3.WorldZone;

import analytics3.AppLogger;

import date.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.subscription.SourceType;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_datamodels.subscription.SubscriptionOffer;
import quadalia.myo2.app_datamodels.subscription.TariffZone;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.PacksExtractor;
import quadalia.myo2.arch.repository.PacksMapper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.LiveDataCacheRegistry;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.mibevo.VolumeFormatter;

import com.google.common.cache.Cache;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import java9.util.stream.StreamSupport;
import java9.util.stream.Stream;
import java9.util.Objects;

public class SubscriptionPackRepository {
  public final SubscriptionManager subscriptionManager;
  public final StringResourceFormatter stringProvider;
  public final ActivityTracker context;
  public final PackPriceFormatter priceFormatter;
  public final VolumeFormatter usageMonitor;
  /**
   * Read by almost every getter; secondaryRepository is read only by getPackDetails, which merges
   * both sources.
   */
  public final PacksExtractor primaryRepository;
  public final PacksMapper secondaryRepository;

  /**
   * Assigned after construction by SubscriptionPackRepositoryInjector; null until then.
   */
  public CMSResourceHelper cmsResourceHelper;
  public FeatureManager featureSwitches;

  // caches
  public final Cache euRegulationCache;
  public final Cache mainPackCache;
  public final Cache unlimitedVolumeCache;

  public SubscriptionPackRepository(final PacksExtractor primaryRepository,
                                    final PacksMapper secondaryRepository,
                                    final SubscriptionManager subscriptionManager,
                                    final StringResourceFormatter stringProvider,
                                    final ActivityTracker contextProvider,
                                    final PackPriceFormatter priceFormatter,
                                    final VolumeFormatter usageMonitor,
                                    final LiveDataCacheRegistry cacheRegistry) {
    this.primaryRepository = primaryRepository;
    this.secondaryRepository = secondaryRepository;
    this.subscriptionManager = subscriptionManager;
    this.stringProvider = stringProvider;
    this.context = contextProvider;
    this.priceFormatter = priceFormatter;
    this.usageMonitor = usageMonitor;

    // One cache per kind of result, so the main pack, EU status and unlimited flag stored under
    // the same subscription-id key stay apart.
    this.euRegulationCache = cacheRegistry.createDefaultCache();
    this.mainPackCache = cacheRegistry.createDefaultCache();
    this.unlimitedVolumeCache = cacheRegistry.createDefaultCache();
  }

  /**
   * Returns the first pack whose class equals packClass; a null list or no match gives null.
   */
  public static SubscriptionPack findPackByClass(SourceType packClass, List<SubscriptionPack> packs) {
    SubscriptionPack extractedPack = null;

    if (null != packs) {
      for (SubscriptionPack pack : packs) {
        if (pack.getPackClass().equals(packClass)) {
          extractedPack = pack;
          break;
        }
      }
    }
    return extractedPack;
  }

  public static ApiResponse<SubscriptionPack> findPackInResponse(SourceType packClass, ApiResponse<List<SubscriptionPack>> response) {
    ApiResponse<SubscriptionPack> newResponse = response.mapData(data -> {
      return SubscriptionPackRepository.findPackByClass(packClass, data);
    });
    return newResponse;
  }

  /**
   * Takes the first element, so the result only means something if the caller filtered the list
   * first; getNationalDataPack passes only DATA_PACK packs of the national family. A null or empty
   * list gives null.
   */
  public static SubscriptionPack findIncludedVolumePack(final List<SubscriptionPack> packList) {
    AppLogger.logVerbose("Searching for included volume data pack...");
    SubscriptionPack value = null;
    if (packList != null && !packList.isEmpty()) {
      value = packList.get(0);
    }
    return value;
  }

  public static ApiResponse<SubscriptionPack> findIncludedVolumePackResponse(final ApiResponse<List<SubscriptionPack>> response) {
    return response.mapData(packList -> {
      return SubscriptionPackRepository.findIncludedVolumePack(packList);
    });
  }

  /**
   * Check if a pack item is an active or in deactivation multi pack.
   *
   * @param i the pack item
   * @return true in case of an active multi pack.
   */
  public static boolean isActiveMultiPack(SubscriptionPack i) {
    return i.isActiveOrInDeactivation() && SubscriptionKind.MULTI_PACK.equals(i.getPackType());
  }

  /**
   * Check if a pack item is an active or in deactivation national data pack.
   *
   * @param i the pack item
   * @return true in case of an active national data pack.
   */
  public static boolean isActiveNationalDataPack(SubscriptionPack i) {
    return i.isActiveOrInDeactivation() && SubscriptionKind.DATA_PACK.equals(i.getPackType()) && PackFamily.FAMILY_DATA_NATIONAL.equals(i.getPackFamily());
  }

  /**
   * An active multi pack wins over a national data pack even if the national pack comes first,
   * e.g. [national active, multi active] returns the multi pack. Both searches accept only active
   * or in-deactivation packs; a null list or no match gives null.
   */
  public static SubscriptionPack findNationalDataPack(final List<SubscriptionPack> packList) {
    SubscriptionPack value = null;

    if (packList != null) {
      // search for an active multi pack first
      value = StreamSupport.stream(packList)
              .filter(SubscriptionPackRepository::isActiveMultiPack)
              .findFirst()
              .orElse(null);

      if (value == null) {
        // if an active multi pack cannot be found, search for an active national data pack
        value = StreamSupport.stream(packList)
                .filter(SubscriptionPackRepository::isActiveNationalDataPack)
                .findFirst()
                .orElse(null);
      }
    }

    return value;
  }

  public static ApiResponse<SubscriptionPack> findNationalDataPackResponse(final ApiResponse<List<SubscriptionPack>> response) {
    return response.mapData(packList -> {
      return SubscriptionPackRepository.findNationalDataPack(packList);
    });
  }

  /**
   * Sets target at most once: because of the target.getValue() == null check, the first usable
   * list from either source that contains the item's id (compared ignoring case) wins, and later
   * emissions are ignored.
   */
  public static void updateMatchingPack(MediatorLiveData<ApiResponse<SubscriptionPack>> target, SubscriptionItem item, ApiResponse<List<SubscriptionPack>> response) {
    if (response != null && response.isUsable() && response.getData() != null && target.getValue() == null) {
      for (SubscriptionPack pack : response.getData()) {
        if (pack.getId().equalsIgnoreCase(item.getId())) {
          target.setValue(response.withData(pack));
          break;
        }
      }
    }

  }

  /**
   * A null packType or packFamility acts as a wildcard, e.g. (DATA_PACK, null) keeps data packs of
   * any family; order is kept and a null list gives an empty list.
   */
  public static List<SubscriptionPack> filterPacks(SubscriptionKind packType, PackFamily packFamility, final List<SubscriptionPack> packList) {
    if (packList == null) {
      return Collections.emptyList();
    }

    AppLogger.logVerbose("Searching for packs with packType = " + packType + " and packFamility = " + packFamility);
    final List<SubscriptionPack> filteredPacks = new LinkedList<>();
    for (final SubscriptionPack pack : packList) {
      boolean packTypeIsEqual = packType == null || packType.equals(pack.getPackType());
      boolean packFamilityIsEqual = packFamility == null || packFamility.equals(pack.getPackFamily());
      if (packTypeIsEqual && packFamilityIsEqual) {
        filteredPacks.add(pack);
      }
    }

    return filteredPacks;
  }

  public static ApiResponse<List<SubscriptionPack>> filterPacksResponse(final SubscriptionKind packType, final PackFamily packFamility, final ApiResponse<List<SubscriptionPack>> response) {
    return response.mapData(packList -> {
      return SubscriptionPackRepository.filterPacks(packType, packFamility, packList);
    });
  }

  // returns all pack types that are valid for data roaming: DATA_PACK_ROAMING or DATA_DAILY
  public static ApiResponse<List<SubscriptionPack>> filterDataRoamingPacksResponse(final ApiResponse<List<SubscriptionPack>> response) {
    return response.mapData(packList -> {
      return SubscriptionPackRepository.filterRoamingPacks(packList);
    });
  }

  /**
   * Keeps the packs whose included world zones contain worldZone; a null list gives an empty list.
   */
  public static List<SubscriptionPack> filterByWorldZone(final WorldZone worldZone, final List<SubscriptionPack> pack) {
    if (pack == null) {
      return Collections.emptyList();
    }
    List<SubscriptionPack> filteredPack = new LinkedList<>();
    for (SubscriptionPack p : pack) {
      if (p.hasIncludedWorldZone(worldZone)) {
        filteredPack.add(p);
      }
    }
    return filteredPack;
  }

  public static ApiResponse<List<SubscriptionPack>> filterByWorldZoneResponse(final WorldZone worldZone, final ApiResponse<List<SubscriptionPack>> response) {
    return response.mapData(packList -> {
      return SubscriptionPackRepository.filterByWorldZone(worldZone, packList);
    });
  }

  // returns all pack types that are valid for data roaming: DATA_PACK_ROAMING or DATA_DAILY
  public static List<SubscriptionPack> filterRoamingPacks(final List<SubscriptionPack> packList) {
    // filter all active or in deactivation packs
    // in this loop we use packType and packFamily to detect roaming packs instead of SourceType
    if (packList == null) {
      return Collections.emptyList();
    }
    final List<SubscriptionPack> dataRoamingPacks = new LinkedList<>();
    for (final SubscriptionPack pack : packList) {
      // A pack qualifies only if it is active or in deactivation, and it is either of type
      // DATA_PACK_ROAMING or a fair-use pack of family FAMILY_DATA_DAILY; for example, an inactive
      // roaming pack is dropped.
      final boolean activeOrInDeactivation = pack.isActiveOrInDeactivation();

      // valid packs: DATA_PACK_ROAMING or fair use FAMILY_DATA_DAILY
      if ((activeOrInDeactivation && pack.getPackType() == SubscriptionKind.DATA_PACK_ROAMING) || (pack.isFairUsePolicy() && pack.getPackFamily() == PackFamily.FAMILY_DATA_DAILY &&
              pack.isActiveOrInDeactivation())) {
        dataRoamingPacks.add(pack);
      }
    }
    return dataRoamingPacks;
  }

  /**
   * Returns true only when the roam-like home zones are exactly {TZ_1}; {TZ_1, TZ_2} gives false,
   * and a null pack gives false.
   */
  public static Boolean isOnlyHomeZone(SubscriptionPack dataPack) {
    boolean onlyHomeZone = false;
    if (dataPack != null) {
      // check if only home zone is included in packages
      onlyHomeZone = dataPack.getRoaming().getRoamLikeHomeZones().size() == 1 && dataPack.getRoaming()
              .getRoamLikeHomeZones()
              .contains(TariffZone.TZ_1);
    }
    return onlyHomeZone;
  }

  /**
   * detect EU rule: true if only home zone is included in package
   */
  public static ApiResponse<Boolean> determineEuRegulationStatus(ApiResponse<SubscriptionPack> response) {
    AppLogger.logVerbose("Determining status of EU regulation...");
    return response.mapData(dataPack -> {
      return SubscriptionPackRepository.isOnlyHomeZone(dataPack);
    });
  }

  public static Stream<DataVolume> streamVolumes(SubscriptionPack pack) {
    return StreamSupport.stream(pack.getVolumes());
  }

  /**
   * Picks the first DATA_PACK of the national family whatever its status, unlike getMainDataPack,
   * which requires an active pack and prefers multi packs.
   */
  public final LiveData<ApiResponse<SubscriptionPack>> getNationalDataPack() {
    return Transformations.map(getFilteredPacks(SubscriptionKind.DATA_PACK, PackFamily.FAMILY_DATA_NATIONAL), response -> {
      return findIncludedVolumePackResponse(response);
    });
  }

  public LiveData<ApiResponse<SubscriptionPack>> getMainDataPack() {
    // The current subscription id is the cache key and buildMainDataPackData the loader.
    return LiveDataCacheRegistry.getOrLoad(mainPackCache, subscriptionManager.getCurrentSubscriptionId(), () -> buildMainDataPackData());
  }

  public LiveData<ApiResponse<SubscriptionPack>> getPackDetails(SubscriptionItem subscriptionItem) {
    final String itemType = subscriptionItem.getItemType();
    if (itemType.equalsIgnoreCase("pack")) {
      // pack items need no special handling here
    }
    // One observer is shared by both sources; updateMatchingPack makes the first matching emission
    // final.
    final MediatorLiveData<ApiResponse<SubscriptionPack>> filteredLiveData = new MediatorLiveData<>();
    final Observer<ApiResponse<List<SubscriptionPack>>> index = responseObserver -> {
      updateMatchingPack(filteredLiveData, subscriptionItem, responseObserver);
    };
    filteredLiveData.addSource(secondaryRepository.readData(subscriptionManager.getTrackingParams(), false), index);
    filteredLiveData.addSource(primaryRepository.readData(subscriptionManager.getTrackingParams(), false), index);
    return filteredLiveData;
  }

  public LiveData<ApiResponse<List<SubscriptionPack>>> getFilteredPacks(SubscriptionKind packType, PackFamily packFamilty) {
    LiveData<ApiResponse<List<SubscriptionPack>>> result = Transformations.map(primaryRepository.readData(subscriptionManager.getTrackingParams(), false), (ApiResponse<List<SubscriptionPack>> response) -> {
      return SubscriptionPackRepository.filterPacksResponse(packType, packFamilty, response);
    });
    return result;
  }

  /**
   * Precedence: explicit price text, then the zero-price text when free, else the display price,
   * prefixed with the offer prefix and a space when the booking info's presentation type is not
   * STANDARD. A pack without a price gives "".
   */
  public String formatPrice(SubscriptionPack pack) {
    String priceStr = "";
    final Price price = pack.getPrice();
    if (price != null) {
      if (price.getPriceText() != null) {
        priceStr = price.getPriceText();
      } else if (price.isFree()) {
        priceStr = stringProvider.formatString(StringResourceIds.Generic_Currency_ZeroText);
      } else {
        final SubscriptionOffer bookingInfo = pack.getBookingInfo();
        if (bookingInfo != null && !SubscriptionCategory.STANDARD.equals(bookingInfo.getOfferPresentationType())) {
          priceStr += stringProvider.formatString(StringResourceIds.Generic_OfferPricePrefix) + " ";
        }
        priceStr += price.getPriceForDisplay();
      }
    }
    return priceStr;
  }

  public String formatPriceWithCycle(final SubscriptionPack pack) {
    return priceFormatter.format(pack.getPrice(), pack.getCycleInfo());
  }

  public LiveData<ApiResponse<List<SubscriptionPack>>> getDataRoamingPacks() {
    LiveData<ApiResponse<List<SubscriptionPack>>> result = Transformations.map(primaryRepository.readData(subscriptionManager.getTrackingParams(), false), (ApiResponse<List<SubscriptionPack>> response) -> {
      return SubscriptionPackRepository.filterDataRoamingPacksResponse(response);
    });
    return result;
  }

  public LiveData<ApiResponse<List<SubscriptionPack>>> getPacksInWorldZone(final WorldZone worldZone) {
    // Applies the world-zone filter on top of the roaming filter, so only active or
    // in-deactivation roaming packs in that zone remain.
    return Transformations.map(getDataRoamingPacks(), response -> {
      return filterByWorldZoneResponse(worldZone, response);
    });
  }

  public String getPackStatusText(final SubscriptionPack pack) {
    String statusText = null;
    // Deactivation and activation append their date when one is present; statuses not listed here
    // give null, which callers must handle.
    switch (pack.getPackStatus()) {
      case ACTIVE:
        statusText = stringProvider.formatString(StringResourceIds.TariffPacks_PackStateActive);
        break;
      case DEACTIVATION:
        statusText = formatPackStateWithDate(StringResourceIds.TariffPacks_PackStateDeactivation, StringResourceIds.TariffPacks_PackStateDate, pack.getDeactivationDate());
        break;
      case ACTIVATION:
        statusText = formatPackStateWithDate(StringResourceIds.TariffPacks_PackStateActivation, StringResourceIds.TariffPacks_PackStateDate, pack.getActivationDate());
        break;
      case GRACE:
        statusText = stringProvider.formatString(StringResourceIds.TariffPacks_PackStateGrace);
        break;
      default:
        statusText = null;
        break;
    }
    return statusText;
  }

  public LiveData<ApiResponse<quadalia.myo2.mibevo.DataVolume>> getMainDataPackUsage() {
    return Transformations.map(getMainDataPack(), response -> {
      return mapToUsageResponse(response);
    });
  }

  public String formatVolume(SubscriptionPack pack) {
    // DATA_SNACK packs and stackable-family packs get a leading "+" before the formatted volumes.
    String volumeText = LayoutHelper.formatAll(context.getCurrentContext(), pack.getVolumes());
    if (SubscriptionKind.DATA_SNACK.equals(pack.getPackType()) || PackFamily.FAMILY_DATA_STACKABLE.equals(pack.getPackFamily())) {
      volumeText = "+" + volumeText;
    }
    return volumeText;
  }

  public LiveData<ApiResponse<Boolean>> getEuRegulation() {
    return LiveDataCacheRegistry.getOrLoad(euRegulationCache, subscriptionManager.getCurrentSubscriptionId(), () -> buildEuRegulationData());
  }

  public LiveData<ApiResponse<Boolean>> getEuRegulationForSim(final SimCard simCard) {
    // A data card short-circuits to a new success response holding TRUE with status 200, without
    // the cache or the pack sources; a null card or another type uses the cached EU status.
    if (simCard != null && SimCardType.DATA_CARD.equals(simCard.getSimCardType())) {
      // data cards always get a successful response with TRUE
      ApiResponse<Boolean> responseUp = new ApiResponse<>(Boolean.TRUE, 200, ApiResponseStatus.SUCCESS, "", 0L, 0L, 0L);
      return LiveDataUtils.createLiveData(responseUp);
    }
    return getEuRegulation();
  }

  /**
   * Unlike the other cached getters, this yields a plain Boolean without the response wrapper, so
   * loading and error states are not passed on.
   */
  public LiveData<Boolean> getUnlimitedVolumeStatus() {
    return LiveDataCacheRegistry.getOrLoad(unlimitedVolumeCache, subscriptionManager.getCurrentSubscriptionId(), () -> buildUnlimitedVolumeData());
  }

  public final LiveData<ApiResponse<SubscriptionPack>> buildMainDataPackData() {
    AppLogger.logVerbose("Building main data pack LiveData...");
    return Transformations.map(primaryRepository.readData(subscriptionManager.getTrackingParams(), false), (ApiResponse<List<SubscriptionPack>> response) -> {
      return findNationalDataPackResponse(response);
    });
  }

  /**
   * Converts the first volume whose unit usageMonitor knows, e.g. [unknown unit, GB] converts the
   * GB entry. An unusable response, missing data or no known unit gives 0.0 MB, while keeping the
   * response's status.
   */
  public final ApiResponse<quadalia.myo2.mibevo.DataVolume> mapToUsageResponse(ApiResponse<SubscriptionPack> response) {
    if (response.isUsable() && response.getData() != null) {
      for (final DataVolume dataVolume : response.getData().getVolumes()) {
        if (usageMonitor.isKnownUnit(dataVolume.getUnit())) {
          return response.withData(usageMonitor.toVolume(dataVolume));
        }
      }
    }
    return response.withData(new quadalia.myo2.mibevo.DataVolume(0.0, DataUnit.MB));
  }

  public final LiveData<ApiResponse<Boolean>> buildEuRegulationData() {
    AppLogger.logVerbose("Building eu regulation LiveData...");
    // Uses getNationalDataPack (first national data pack of any status), not the main data pack
    // from findNationalDataPack.
    return Transformations.map(getNationalDataPack(), response -> {
      return determineEuRegulationStatus(response);
    });
  }

  public final boolean isUnlimitedVolumeInUnit(DataVolume volume) {
    return volume.isUnlimited() && usageMonitor.isKnownUnit(volume.getUnit());
  }

  /**
   * True if any non-null pack has a non-null volume that is unlimited and in a known unit; a null
   * response or null data gives false.
   */
  public final Boolean hasUnlimitedVolume(ApiResponse<List<SubscriptionPack>> response) {
    Boolean result = false;
    if (response != null && response.getData() != null) {
      result = StreamSupport.stream(response.getData())
              .filter(p -> Objects.nonNull(p))
              .flatMap(SubscriptionPackRepository::streamVolumes)
              .filter(v -> Objects.nonNull(v))
              .anyMatch(this::isUnlimitedVolumeInUnit);
    }
    return result;
  }

  public final LiveData<Boolean> buildUnlimitedVolumeData() {
    return Transformations.map(primaryRepository.readData(subscriptionManager.getTrackingParams(), false), (ApiResponse<List<SubscriptionPack>> response) -> {
      return hasUnlimitedVolume(response);
    });
  }

  public final String formatPackStateWithDate(int statusLabelId, int dateLabelId, Date packStateDate) {
    String statusText = stringProvider.formatString(statusLabelId);

    if (packStateDate != null) {
      String dateLabel = stringProvider.formatString(dateLabelId);
      // The date label carries a $DATE$ placeholder that is replaced with the formatted date; the
      // result is "status date-label", or only the status label when the date is null.
      dateLabel = dateLabel.replace("$DATE$", DateUtils.formatDate(packStateDate));

      statusText = statusText + " " + dateLabel;
    }
    return statusText;
  }

  public LiveData<ApiResponse<SubscriptionPack>> getPackByClass(SourceType packClass) {
    return Transformations.map(primaryRepository.readData(subscriptionManager.getTrackingParams(), false), (ApiResponse<List<SubscriptionPack>> response) -> {
      return SubscriptionPackRepository.findPackInResponse(packClass, response);
    });
  }

  public String getRoamingDetailsHeader() {
    // The FMS title needs both the flag and an FMS current subscription; otherwise the CMS string
    // is used, with the local header as fallback.
    if (featureSwitches.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT) && subscriptionManager.isCurrentFms()) {
      return stringProvider.formatString(StringResourceIds.national_details_ngocs_mobile_data_overview_title);
    }
    final String headerTitle = stringProvider.formatString(StringResourceIds.Roaming_MobileData_Header);
    return cmsResourceHelper.getStringOrDefault("roamingDetailsDataConsumptionHeader", headerTitle);
  }
}
