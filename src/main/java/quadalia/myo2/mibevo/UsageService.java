/*
 * Turns usage monitor data for the current subscription into data volumes in MB: national usage,
 * total roaming usage, and the ratio of national use to available volume. The two usage methods
 * return a MediatorLiveData that stays empty when the subscription is inactive. Otherwise it joins
 * repository data with the EU regulation flag from PackService, emitting only once both are
 * successful with bodies. The private helpers do the summing. With EU regulation on, world zone 1
 * roaming counts as national usage and technical zone 1 is dropped from roaming.
 */
package quadalia.myo2.mibevo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.app_datamodels.subscription.TechnicalZone;
import app.usage3.DataUnit;
import quadalia.myo2.app_datamodels.mibevo.Usage;
import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.utils.UnboxUtil;

import java.util.Map;

import javax.inject.Inject;

public class UsageService {

    private final UsageMonitorRepository usageMonitorRepository;
    private final BaseSubSelector baseSubSelector;
    private final DataVolumeFormatter dataVolumeFormatter;
    private final PackService packService;

    @Inject
    public UsageService(UsageMonitorRepository usageMonitorRepository, BaseSubSelector baseSubSelector, DataVolumeFormatter dataVolumeFormatter, PackService packService) {
        this.usageMonitorRepository = usageMonitorRepository;
        this.baseSubSelector = baseSubSelector;
        this.dataVolumeFormatter = dataVolumeFormatter;
        this.packService = packService;
    }

    public LiveData<ApiResponse<DataVolume>> getNationalDataUsage() {
        MediatorLiveData<ApiResponse<DataVolume>> result = new MediatorLiveData<>();

        // For an inactive subscription the mediator gets no sources, so observers never receive a
        // value.
        if(!baseSubSelector.isCurrentSubscriptionActive()) {
            return result;
        }

        LiveData<ApiResponse<MibeVo>> usageData = usageMonitorRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false);
        LiveData<ApiResponse<Boolean>> isEuRegulationActive = packService.isEuRegulationActive();

        result.addSource(usageData, mibeVoAnswer -> {
            // Both sources use the same guard because either may arrive first; the later of the
            // two triggers the first emission. Any further update of either source recomputes the
            // volume and wraps it in the response that triggered it.
            if (!(usageData.getValue() == null || !usageData.getValue().isSuccessful() || usageData.getValue().getBody() == null || isEuRegulationActive.getValue() == null || !isEuRegulationActive.getValue().isSuccessful() || isEuRegulationActive.getValue().getBody() == null)) {
                result.setValue(mibeVoAnswer.withData(getNationalDataUsage(usageData.getValue(), isEuRegulationActive.getValue())));
            }
        });

        result.addSource(isEuRegulationActive, isEuRegulationActiveAnswer -> {
            if (!(usageData.getValue() == null || !usageData.getValue().isSuccessful() || usageData.getValue().getBody() == null || isEuRegulationActive.getValue() == null || !isEuRegulationActive.getValue().isSuccessful() || isEuRegulationActive.getValue().getBody() == null)) {
                result.setValue(isEuRegulationActiveAnswer.withData(getNationalDataUsage(usageData.getValue(), isEuRegulationActive.getValue())));
            }
        });

        return result;
    }

    public LiveData<ApiResponse<DataVolume>> getTotalRoamingDataUsage() {
        MediatorLiveData<ApiResponse<DataVolume>> result = new MediatorLiveData<>();

        // As with national usage, an inactive subscription yields a LiveData that never emits.
        if(!baseSubSelector.isCurrentSubscriptionActive()) {
            return result;
        }

        LiveData<ApiResponse<MibeVo>> usageData = usageMonitorRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false);
        LiveData<ApiResponse<Boolean>> isEuRegulationActive = packService.isEuRegulationActive();

        result.addSource(usageData, mibeVoAnswer -> {
            // The guard checks both inputs, so getRoamingDataUsage never sees a null body through
            // this path.
            if (!(usageData.getValue() == null || !usageData.getValue().isSuccessful() || usageData.getValue().getBody() == null || isEuRegulationActive.getValue() == null || !isEuRegulationActive.getValue().isSuccessful() || isEuRegulationActive.getValue().getBody() == null)) {
                result.setValue(mibeVoAnswer.withData(getRoamingDataUsage(usageData.getValue(), isEuRegulationActive.getValue())));
            }
        });

        result.addSource(isEuRegulationActive, isEuRegulationActiveAnswer -> {
            if (!(usageData.getValue() == null || !usageData.getValue().isSuccessful() || usageData.getValue().getBody() == null || isEuRegulationActive.getValue() == null || !isEuRegulationActive.getValue().isSuccessful() || isEuRegulationActive.getValue().getBody() == null)) {
                result.setValue(isEuRegulationActiveAnswer.withData(getRoamingDataUsage(usageData.getValue(), isEuRegulationActive.getValue())));
            }
        });

        return result;
    }

    /**
     * Only national usage counts toward the ratio. Any missing or failed input gives 0.0. For
     * example, 800 MB used of 1000 MB available gives 0.8.
     */
    public LiveData<Double> getUsedDataVolumeRatio() {
        return FunctionUtil.multiBind(getNationalDataUsage(), packService.getTotalDataVolumeAvailable(),
                (currentUtilisation, totalAvailable) -> {
                    if (currentUtilisation == null || totalAvailable == null || !currentUtilisation.isSuccessful() || !totalAvailable.isSuccessful() ||
                            currentUtilisation.getBody() == null || totalAvailable.getBody() == null) {
                        return 0.0;
                    }
                    return dataVolumeFormatter.convert(currentUtilisation.getBody(), DataUnit.MB) / dataVolumeFormatter.convert(totalAvailable.getBody(), DataUnit.MB);
                });
    }

    /**
     * Callers guarantee a non-null usage body. With EU regulation, the current and throttled
     * national MB are added to world zone 1 roaming usage and its throttled usage. For example,
     * 500 + 20 + 100 + 5 gives 625 MB; without regulation it would be 520 MB.
     */
    private DataVolume getNationalDataUsage(ApiResponse<MibeVo> usageResponse, ApiResponse<Boolean> isEuRegulationActiveResponse) {
        MibeVo mibeVo = usageResponse.getBody();
        boolean isEuRegulationActive = UnboxUtil.safeUnbox(isEuRegulationActiveResponse.getBody());
        double usedDataInMB;
        if (isEuRegulationActive) {
            Usage roamingDataWorldZone1 = mibeVo.getMobileRoamingDataUsage(WorldZone.WZ_1);
            usedDataInMB = mibeVo.getMobileDataMB() + mibeVo.getThrottledMobileDataMB() + roamingDataWorldZone1.getCurrentUsageAsVolume().toMegabytes() + roamingDataWorldZone1.getThrottledUsage();
        } else {
            usedDataInMB = mibeVo.getMobileDataMB() + mibeVo.getThrottledMobileDataMB();
        }
        return new DataVolume(usedDataInMB, DataUnit.MB);
    }

    /**
     * Sums only the current usage of each roaming zone and leaves throttled roaming out. With EU
     * regulation on, TZ_1 is skipped: zones TZ_1 = 100 MB and another = 50 MB give 50 MB with
     * regulation and 150 MB without. A null body returns null.
     */
    private DataVolume getRoamingDataUsage(ApiResponse<MibeVo> usageResponse, ApiResponse<Boolean> isEuRegulationActiveResponse) {
        MibeVo mibeVo = usageResponse.getBody();
        boolean isEuRegulationActive = UnboxUtil.safeUnbox(isEuRegulationActiveResponse.getBody());
        if (mibeVo != null) {
            double totalWorldZoneUsage = 0.0d;
            for (Map.Entry<TechnicalZone, Usage> entry : mibeVo.getMobileDataRoamingZones().entrySet()) {
                TechnicalZone tz = entry.getKey();
                Usage dataRoaming = entry.getValue();
                if (tz == TechnicalZone.TZ_1 && isEuRegulationActive) continue;
                totalWorldZoneUsage += dataRoaming.getCurrentUsageAsVolume().toMegabytes();
            }
            return new DataVolume(totalWorldZoneUsage, DataUnit.MB);
        }
        return null;
    }



}
