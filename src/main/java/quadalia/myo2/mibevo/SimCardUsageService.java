/*
 * Builds per-SIM data-usage figures as LiveData from two asynchronous inputs: the usage monitor
 * record for the current subscription and a flag saying whether the EU regulation is active for
 * the SIM. getUsageForSimCard picks the SimcardUsageModel whose usage id matches the given SIM.
 * The national and roaming methods each merge that stream with the regulation stream in a
 * MediatorLiveData and, once both hold successful non-null bodies, hand them to a private
 * calculator of the same name. A caller-chosen VolumeExtractor decides which DataVolume is read
 * from each Usage, and DataVolumeFormatter sums the pieces.
 */
package quadalia.myo2.mibevo;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.subscription.TechnicalZone;
import quadalia.myo2.app_datamodels.mibevo.SimcardUsageModel;
import quadalia.myo2.app_datamodels.mibevo.Usage;
import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.UnboxUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SimCardUsageService {
    /**
     * Strategy for reading one DataVolume out of a Usage, so the same national and roaming summing
     * logic can run on different figures; CURRENT_USAGE_EXTRACTOR is the one defined here.
     */
    public interface VolumeExtractor {
        DataVolume extract(@NonNull final Usage u);
    }

    /**
     * Source of the MibeVo usage monitor record, read for the subscription id held by
     * baseSubSelector.
     */
    private final UsageMonitorRepository usageMonitorRepository;
    private final PackService packService;
    /**
     * Decides whether any usage is fetched at all and supplies the subscription id to read; the
     * SIM argument is only used to pick one SIM within that record.
     */
    private final BaseSubSelector baseSubSelector;
    /**
     * Adds DataVolumes together; it receives nulls when a zone or mobileData entry is missing.
     */
    private final DataVolumeFormatter dataVolumeFormatter;

    @Inject
    public SimCardUsageService(UsageMonitorRepository usageMonitorRepository,
                               PackService packService, BaseSubSelector baseSubSelector,
                               DataVolumeFormatter dataVolumeFormatter) {
        this.usageMonitorRepository = usageMonitorRepository;
        this.packService = packService;
        this.baseSubSelector = baseSubSelector;
        this.dataVolumeFormatter = dataVolumeFormatter;
    }

    /*
            mobileData, plus the usage of zone 1 while the EU regulation is active
         */
    public LiveData<ApiResponse<DataVolume>> getNationalDataUsage(UnifiedSimCardModel simCrrSubscription, VolumeExtractor volumeExtractor) {
        // If the current subscription is inactive this source never emits, so the result below
        // never emits either.
        final LiveData<ApiResponse<SimcardUsageModel>> usageSource = getUsageForSimCard(simCrrSubscription);
        final LiveData<ApiResponse<Boolean>> regulationSource = packService.isEuRegulationActiveForSimCard(simCrrSubscription);
        final MediatorLiveData<ApiResponse<DataVolume>> result = new MediatorLiveData<>();
        // Both listeners run the same guard and read the latest value of both sources rather than
        // their own argument. Whichever source arrives second therefore triggers the first
        // emission, and every later update of either source recomputes. A failed or empty response
        // from either side emits nothing, so the result keeps its previous value.
        result.addSource(usageSource, (ApiResponse<SimcardUsageModel> rUsage) -> {
            //Only emit once both sources have a valid value.
            if (usageSource.getValue() != null && usageSource.getValue().isSuccessful() && usageSource.getValue().getBody() != null
                    && regulationSource.getValue() != null && regulationSource.getValue().isSuccessful() && regulationSource.getValue().getBody() != null) {
                // The response wrapper comes from the source that fired, via withData, with the
                // computed volume as its body.
                result.setValue(
                        rUsage.withData(getNationalDataUsage(usageSource.getValue(), regulationSource.getValue(), volumeExtractor)
                        )
                );
            }
        });

        // Mirrors the usage listener so emission does not depend on which source completes first.
        result.addSource(regulationSource, (ApiResponse<Boolean> rRegulation) -> {
            //Only emit once both sources have a valid value.
            if (usageSource.getValue() != null && usageSource.getValue().isSuccessful() && usageSource.getValue().getBody() != null
                    && regulationSource.getValue() != null && regulationSource.getValue().isSuccessful() && regulationSource.getValue().getBody() != null) {
                result.setValue(
                        rRegulation.withData(getNationalDataUsage(usageSource.getValue(), regulationSource.getValue(), volumeExtractor)
                        )
                );
            }
        });
        return result;
    }

    /*
        Roaming Usage
     */
    LiveData<ApiResponse<DataVolume>> getRoamingDataUsage(UnifiedSimCardModel simCrrSubscription, VolumeExtractor volumeExtractor) {
        // Same wiring as getNationalDataUsage, with only the calculator differing; a change to the
        // guard has to be made in all four listeners.
        final LiveData<ApiResponse<SimcardUsageModel>> usageSource = getUsageForSimCard(simCrrSubscription);
        final LiveData<ApiResponse<Boolean>> regulationSource = packService.isEuRegulationActiveForSimCard(simCrrSubscription);
        final MediatorLiveData<ApiResponse<DataVolume>> result = new MediatorLiveData<>();
        result.addSource(usageSource, (ApiResponse<SimcardUsageModel> rUsage) -> {
            //Only emit once both sources have a valid value.
            if (usageSource.getValue() != null && usageSource.getValue().isSuccessful() && usageSource.getValue().getBody() != null
                    && regulationSource.getValue() != null && regulationSource.getValue().isSuccessful() && regulationSource.getValue().getBody() != null) {
                result.setValue(
                        rUsage.withData(getRoamingDataUsage(usageSource.getValue(), regulationSource.getValue(), volumeExtractor)
                        )
                );
            }
        });

        result.addSource(regulationSource, (ApiResponse<Boolean> rRegulation) -> {
            //Only emit once both sources have a valid value.
            if (usageSource.getValue() != null && usageSource.getValue().isSuccessful() && usageSource.getValue().getBody() != null
                    && regulationSource.getValue() != null && regulationSource.getValue().isSuccessful() && regulationSource.getValue().getBody() != null) {
                result.setValue(
                        rRegulation.withData(getRoamingDataUsage(usageSource.getValue(), regulationSource.getValue(), volumeExtractor)
                        )
                );
            }
        });
        return result;
    }

    /*
        Getting ApiResponse for SimCardUsageModel based on UnifiedSimCardModel
     */
    public LiveData<ApiResponse<SimcardUsageModel>> getUsageForSimCard(UnifiedSimCardModel rSim) {
        // Returned even when nothing is fetched, so callers always get a non-null LiveData.
        final MediatorLiveData<ApiResponse<SimcardUsageModel>> usageData = new MediatorLiveData<>();

        // With no active subscription the repository is not queried and the returned LiveData
        // never receives a value.
        if (!baseSubSelector.isCurrentSubscriptionActive()) {
            return usageData;
        }

        LiveData<ApiResponse<MibeVo>> usageSource =
                usageMonitorRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false);
        // Emits on every repository update: the matching SIM's model on success, otherwise the
        // same response carrying a null body.
        usageData.addSource(usageSource, (o) -> {
            if (o != null && o.isSuccessful() && o.getBody() != null) {
                final MibeVo usageMonitor = o.getBody();
                // Linear scan over the SIM map values; the first usage id match wins, and the
                // return skips the fallback emission below.
                for (SimcardUsageModel simcardUsageModel : usageMonitor.getSimCards().values()) {
                    // A SIM with a null usage id never matches, so it falls through to the
                    // null-body emission.
                    if (rSim.getUsageId() != null && rSim.getUsageId().equals(simcardUsageModel.getUsageId())) {
                        usageData.setValue(
                                o.withData(simcardUsageModel)
                        );
                        return;
                    }
                }
            }
            // Reached for a failed response, a null body or no matching SIM; a null response is
            // forwarded as null.
            usageData.setValue(o != null ? o.withData(null) : null);
        });
        return usageData;
    }

    /*
            mobileData, plus the usage of zone 1 while the EU regulation is active
     */
    private DataVolume getNationalDataUsage(ApiResponse<SimcardUsageModel> usageModelResponse,
                                            ApiResponse<Boolean> regulationResponse,
                                            VolumeExtractor volumeExtractor) {
        DataVolume result = null;

        // These guards repeat the mediator's checks, so the calculator stays null-safe on its own.
        if (usageModelResponse == null || !usageModelResponse.isSuccessful() || usageModelResponse.getBody() == null) {
            return null;
        }
        if (regulationResponse == null || !regulationResponse.isSuccessful() || regulationResponse.getBody() == null) {
            return null;
        }

        SimcardUsageModel usageModel = usageModelResponse.getBody();
        // The body is already known to be non-null at this point.
        boolean euRegulationActive = UnboxUtil.safeUnbox(regulationResponse.getBody());

        // Example: with the regulation off the result is extract(mobileData) alone; with it on,
        // zone 1 volume A and mobileData volume B give add(A, B), where either may be null when
        // its Usage is missing.
        if (!euRegulationActive) {
            result = usageModel.getMobileData() != null ? volumeExtractor.extract(usageModel.getMobileData()) : null;
        } else {
            Usage usageZone = usageModel.getMobileDataForZone(TechnicalZone.TZ_1);
            DataVolume nrcDataVolume = usageZone != null ? volumeExtractor.extract(usageZone) : null;
            DataVolume mobDataVolume = usageModel.getMobileData() != null ?
                    volumeExtractor.extract(usageModel.getMobileData()) : null;
            // Missing parts are passed as null; how they combine is up to DataVolumeFormatter.
            result = dataVolumeFormatter.add(nrcDataVolume, mobDataVolume);
        }
        return result;
    }

    /*
            mobileDataRoamingZones  (zone 1 is left out while the EU regulation is active)
     */
    private DataVolume getRoamingDataUsage(ApiResponse<SimcardUsageModel> usageModelResponse,
                                           ApiResponse<Boolean> regulationResponse,
                                           VolumeExtractor volumeExtractor) {
        if (usageModelResponse == null || !usageModelResponse.isSuccessful() || usageModelResponse.getBody() == null) {
            return null;
        }
        if (regulationResponse == null || !regulationResponse.isSuccessful() || regulationResponse.getBody() == null) {
            return null;
        }

        SimcardUsageModel usageModel = usageModelResponse.getBody();
        boolean euRegulationActive = UnboxUtil.safeUnbox(regulationResponse.getBody());

        // Collects one volume for each roaming zone that survives the filter below.
        final List<DataVolume> inputs = new LinkedList<>();
        for (Map.Entry<TechnicalZone, Usage> entry : usageModel.getMobileDataRoamingZones().entrySet()) {
            TechnicalZone zone = entry.getKey();
            Usage usageZone = entry.getValue();
            //excluding zone 1 while the EU regulation is active
            if ((zone == TechnicalZone.TZ_1 && euRegulationActive) || usageZone == null) {
                // While the regulation is active, zone 1 is already part of getNationalDataUsage,
                // so skipping it here keeps it out of both totals at once; null zone entries are
                // dropped too.
                continue;
            }
            inputs.add(volumeExtractor.extract(usageZone));
        }
        // Example: zones TZ_1 (A) and TZ_2 (B) with the regulation on give add(B), and with it off
        // give add(A, B); with no usable zones the formatter receives an empty array.
        return dataVolumeFormatter.add(inputs.toArray(new DataVolume[inputs.size()]));
    }

    /**
     * Reads each Usage's current consumption through getCurrentUsageAsVolume.
     */
    public static final VolumeExtractor CURRENT_USAGE_EXTRACTOR = (out) -> out.getCurrentUsageAsVolume();
}
