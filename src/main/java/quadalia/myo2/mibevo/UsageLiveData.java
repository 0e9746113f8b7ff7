/*
 * Publishes a SIM card's data usage as LiveData of DataVolume. loadUsage reads the usage of the
 * active subscription and narrows it to the entry whose usage id matches the SIM.
 * observeMobileVolume and observeRoamingVolumes merge that stream with the SIM's EU-regulation
 * flag in a MediatorLiveData. They recompute whenever either side emits, but only once both sides
 * hold usable data. Under EU regulation, zone 1 usage counts toward mobile data and is left out of
 * roaming, and all sums are in megabytes.
 */
package quadalia.myo2.mibevo;

import app.subscription.packs.SubscriptionPackRepository;
import app.usage3.UsageData;
import app.usage3.UsageSubscription;
import app.usage3.VolumeUsage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.app_datamodels.subscription.TariffZone;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.DefaultValues;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UsageLiveData {

    /**
     * Default extractor that takes the current usage figure of each VolumeUsage.
     */
    public static final VolumeExtractor VOLUME_EXTRACTOR = usage -> getVolume(usage);

    public final UsageMonitorRepository repository;
    public final SubscriptionPackRepository zoneRepository;
    public final SubscriptionManager subscriptionManager;
    public final VolumeFormatter volumeCalculator;

    public UsageLiveData(UsageMonitorRepository repository, SubscriptionPackRepository zoneRepository, SubscriptionManager subscriptionManager, VolumeFormatter volumeCalculator) {
        this.repository = repository;
        this.zoneRepository = zoneRepository;
        this.subscriptionManager = subscriptionManager;
        this.volumeCalculator = volumeCalculator;
    }

    /**
     * Emits only the first SIM entry whose usage id matches. No match, an unusable or empty
     * response, or a SIM with a null usage id all emit the response with null data, which keeps
     * its status. A null response emits null.
     */
    public static void updateUsageData(SimCard simCard, MediatorLiveData<ApiResponse<UsageData>> dataWrapper, ApiResponse<UsageSubscription> subscriptionResponse) {
        if (subscriptionResponse != null && subscriptionResponse.isUsable() && subscriptionResponse.getData() != null) {
            for (UsageData usageData : subscriptionResponse.getData().getSimCards().values()) {
                if (simCard.getUsageId() != null && simCard.getUsageId().equals(usageData.getUsageId())) {
                    dataWrapper.setValue(subscriptionResponse.withData(usageData));
                    return;
                }
            }
        }
        dataWrapper.setValue(subscriptionResponse != null ? subscriptionResponse.withData(null) : null);
    }

    /**
     * Every call builds its own usage and regulation sources, so separate calls share no sources.
     */
    public LiveData<ApiResponse<DataVolume>> observeMobileVolume(SimCard simCard, VolumeExtractor volumeExtractor) {
        LiveData<ApiResponse<UsageData>> usageSource      = loadUsage(simCard);
        LiveData<ApiResponse<Boolean>>   euRegulationLive = zoneRepository.getEuRegulationForSim(simCard);
        MediatorLiveData<ApiResponse<DataVolume>> dataVolume = new MediatorLiveData<>();
        // Each callback re-reads the latest value of both sources, so whichever source arrives
        // second triggers the first emission.
        dataVolume.addSource(usageSource, subscriptionRsp -> onUsageChanged(usageSource, euRegulationLive, dataVolume, volumeExtractor, subscriptionRsp));
        dataVolume.addSource(euRegulationLive, euRegulationRsp -> onZoneChanged(usageSource, euRegulationLive, dataVolume, volumeExtractor, euRegulationRsp));
        return dataVolume;
    }

    /**
     * Returns null unless both responses are usable and carry data. Under EU regulation, 200 MB in
     * zone 1 plus 1 GB of home data sums to 200 + 1024 = 1224 MB; if both are missing, the sum is
     * 0 MB rather than null. Without regulation only home data counts, and missing home data gives
     * null.
     */
    public final DataVolume combineMobileVolume(ApiResponse<UsageData> subscriptionRsp, ApiResponse<Boolean> euRegulationRsp, VolumeExtractor volumeExtractor) {
        if (subscriptionRsp != null && subscriptionRsp.isUsable()
                && subscriptionRsp.getData() != null
                && euRegulationRsp != null && euRegulationRsp.isUsable()
                && euRegulationRsp.getData() != null) {
            UsageData usageData = subscriptionRsp.getData();
            boolean euRegulated = DefaultValues.isTrue(euRegulationRsp.getData());
            if (euRegulated) {
                // Include zone 1 volume in mobile data
                VolumeUsage mobileRO1 = usageData.getMobileDataForZone(TariffZone.TZ_1);
                DataVolume ro1Volume = mobileRO1 != null ? volumeExtractor.extract(mobileRO1) : null;
                DataVolume homeVolume = usageData.getMobileData() != null ? volumeExtractor.extract(usageData.getMobileData()) : null;
                return volumeCalculator.sum(ro1Volume, homeVolume);
            }
            else if (usageData.getMobileData() != null){
                return volumeExtractor.extract(usageData.getMobileData());
            }
        }
        return null;
    }

    public LiveData<ApiResponse<DataVolume>> observeRoamingVolumes(SimCard simCard, VolumeExtractor volumeExtractor) {
        LiveData<ApiResponse<UsageData>> usageSource      = loadUsage(simCard);
        LiveData<ApiResponse<Boolean>>   euRegulationLive = zoneRepository.getEuRegulationForSim(simCard);
        MediatorLiveData<ApiResponse<DataVolume>> dataVolume = new MediatorLiveData<>();
        dataVolume.addSource(
                usageSource,
                subscriptionRsp -> onRoamingChanged(usageSource, euRegulationLive, dataVolume, volumeExtractor, subscriptionRsp));
        dataVolume.addSource(
                euRegulationLive,
                euRegulationRsp -> onZoneRoamingChanged(usageSource, euRegulationLive, dataVolume, volumeExtractor, euRegulationRsp));

        return dataVolume;
    }

    /**
     * Skips zone 1 only when regulated, and always skips null zone entries. For example, TZ_1 at
     * 100 MB and another zone at 50 MB give 50 MB when regulated and 150 MB otherwise. An empty
     * zone map gives 0 MB.
     */
    public final DataVolume combineRoamingVolumes(ApiResponse<UsageData> subscriptionRsp, ApiResponse<Boolean> euRegulationRsp, VolumeExtractor volumeExtractor) {
        if (subscriptionRsp != null && subscriptionRsp.isUsable() && subscriptionRsp.getData() != null
                && euRegulationRsp != null && euRegulationRsp.isUsable() && euRegulationRsp.getData() != null) {
            UsageData usageData = subscriptionRsp.getData();
            boolean euRegulated = DefaultValues.isTrue(euRegulationRsp.getData());
            List<DataVolume> volumes = new LinkedList<>();
            for (Map.Entry<TariffZone, VolumeUsage> zoneUsage : usageData.getMobileDataRoamingZones().entrySet()) {
                TariffZone zone = zoneUsage.getKey();
                VolumeUsage volumeUsage = zoneUsage.getValue();
                if ((zone != TariffZone.TZ_1 || !euRegulated)
                        && volumeUsage != null) {
                    volumes.add(volumeExtractor.extract(volumeUsage));
                }
            }
            return volumeCalculator.sum(volumes.toArray(new DataVolume[volumes.size()]));
        }
        return null;
    }

    /**
     * With no active subscription the wrapper gets no source and never emits, so the mediators
     * built on it stay silent.
     */
    public LiveData<ApiResponse<UsageData>> loadUsage(SimCard simCard) {
        MediatorLiveData<ApiResponse<UsageData>> dataWrapper = new MediatorLiveData<>();
        if (!subscriptionManager.isCurrentActive()) {
            return dataWrapper;
        }
        LiveData<ApiResponse<UsageSubscription>> usageDataSource = repository.readData(subscriptionManager.getTrackingParams(), false);
        dataWrapper.addSource(usageDataSource, usageData -> updateUsageData(simCard, dataWrapper, usageData));
        return dataWrapper;
    }

    /**
     * The guard checks the stored source values, not the parameter, and if it fails nothing is
     * emitted and the last value stays. The usage response that just arrived supplies the
     * envelope, so its status wraps the combined volume.
     */
    public final void onUsageChanged(LiveData<ApiResponse<UsageData>> usageSource, LiveData<ApiResponse<Boolean>> euRegulationLive, MediatorLiveData<ApiResponse<DataVolume>> dataVolume, VolumeExtractor volumeExtractor, ApiResponse<UsageData> subscriptionRsp) {
        if (usageSource.getValue() != null && usageSource.getValue().isUsable()
                && usageSource.getValue().getData() != null
                && euRegulationLive.getValue() != null && euRegulationLive.getValue().isUsable()
                && euRegulationLive.getValue().getData() != null) {
            dataVolume.setValue(subscriptionRsp.withData(combineMobileVolume(usageSource.getValue(),
                    euRegulationLive.getValue(),
                    volumeExtractor)));
        }
    }

    /**
     * Uses the same guard as onUsageChanged, but wraps the result in the regulation response that
     * just arrived.
     */
    public final void onZoneChanged(LiveData<ApiResponse<UsageData>> usageSource, LiveData<ApiResponse<Boolean>> euRegulationLive, MediatorLiveData<ApiResponse<DataVolume>> dataVolume, VolumeExtractor volumeExtractor, ApiResponse<Boolean> euRegulationRsp) {
        if (usageSource.getValue() != null && usageSource.getValue().isUsable()
                && usageSource.getValue().getData() != null
                && euRegulationLive.getValue() != null && euRegulationLive.getValue().isUsable()
                && euRegulationLive.getValue().getData() != null) {
            dataVolume.setValue(euRegulationRsp.withData(combineMobileVolume(usageSource.getValue(),
                    euRegulationLive.getValue(),
                    volumeExtractor)));
        }
    }

    /**
     * Roaming counterpart of onUsageChanged: the usage response wraps the volume from
     * combineRoamingVolumes.
     */
    public final void onRoamingChanged(LiveData<ApiResponse<UsageData>> usageSource, LiveData<ApiResponse<Boolean>> euRegulationLive, MediatorLiveData<ApiResponse<DataVolume>> dataVolume, VolumeExtractor volumeExtractor, ApiResponse<UsageData> subscriptionRsp) {
        if (usageSource.getValue() != null && usageSource.getValue().isUsable()
                && usageSource.getValue().getData() != null
                && euRegulationLive.getValue() != null && euRegulationLive.getValue().isUsable()
                && euRegulationLive.getValue().getData() != null) {
            dataVolume.setValue(subscriptionRsp.withData(combineRoamingVolumes(usageSource.getValue(),
                    euRegulationLive.getValue(),
                    volumeExtractor)));
        }
    }

    /**
     * Roaming counterpart of onZoneChanged, wrapping the result in the regulation response.
     */
    public final void onZoneRoamingChanged(LiveData<ApiResponse<UsageData>> usageSource, LiveData<ApiResponse<Boolean>> euRegulationLive, MediatorLiveData<ApiResponse<DataVolume>> dataVolume, VolumeExtractor volumeExtractor, ApiResponse<Boolean> euRegulationRsp) {
        if (usageSource.getValue() != null && usageSource.getValue().isUsable()
                && usageSource.getValue().getData() != null
                && euRegulationLive.getValue() != null && euRegulationLive.getValue().isUsable()
                && euRegulationLive.getValue().getData() != null) {
            dataVolume.setValue(euRegulationRsp.withData(combineRoamingVolumes(usageSource.getValue(),
                    euRegulationLive.getValue(),
                    volumeExtractor)));
        }
    }

    /**
     * Needs a non-null VolumeUsage; both combine methods check for null before extracting.
     */
    public static DataVolume getVolume(VolumeUsage volumeUsage) {
        return volumeUsage.getCurrentUsageAsVolume();
    }

    /**
     * Lets callers choose which figure of a VolumeUsage becomes the DataVolume, such as the
     * current usage taken by VOLUME_EXTRACTOR.
     */
    public interface VolumeExtractor {
        DataVolume extract(VolumeUsage usage);
    }

}
