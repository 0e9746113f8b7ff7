/*
 * Turns a usage response and an EU-regulation flag into a total mobile data volume in megabytes,
 * and combines that total with the main data pack volume into a usage ratio. buildSummary wires
 * both sources into a MediatorLiveData whose two handlers each recompute the total only once both
 * sources hold usable, non-null data. The first emission therefore waits for whichever source
 * arrives second. getUsageRatio builds a new summary on every call and combines it with the pack
 * usage through computeRatio, which returns 0.0 when either side is missing.
 */
package quadalia.myo2.mibevo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.base.nav.LiveDataMediators;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.utils.DefaultValues;

import app.subscription.packs.SubscriptionPackRepository;

import app.usage3.DataUnit;
import app.usage3.UsageSubscription;
import app.usage3.VolumeUsage;
import app.usage3.WorldZone;

public class UsageSummaryLiveData {

    public final UsageMonitorRepository usageRepository;
    public final SubscriptionPackRepository subscriptionPackRepository;
    public final VolumeFormatter usageConverter;
    public final SubscriptionManager subscriptionManager;

    public UsageSummaryLiveData(
            UsageMonitorRepository usageRepository,
            SubscriptionManager subscriptionManager,
            VolumeFormatter usageConverter,
            SubscriptionPackRepository subscriptionPackRepository) {
        this.usageRepository = usageRepository;
        this.subscriptionManager = subscriptionManager;
        this.usageConverter = usageConverter;
        this.subscriptionPackRepository = subscriptionPackRepository;
    }

    public LiveData<ApiResponse<DataVolume>> buildSummary() {

        final MediatorLiveData<ApiResponse<DataVolume>> result = new MediatorLiveData<>();

        // An inactive subscription returns a mediator with no sources, which never emits.
        if (!subscriptionManager.isCurrentActive()) {
            return result;
        }

        final LiveData<ApiResponse<UsageSubscription>> usageSource = usageRepository.readData(
                subscriptionManager.getTrackingParams(), false);

        // This local holds the EU-regulation flag.
        final LiveData<ApiResponse<Boolean>> customerSource = this.subscriptionPackRepository.getEuRegulation();

        // Both handlers read the current values of both sources, so arrival order does not matter;
        // the emitted response keeps the metadata of the response that triggered it, with only its
        // data replaced.
        result.addSource(usageSource, (response) -> onUsageChanged(usageSource, customerSource, result, response));

        result.addSource(customerSource, (response) -> onCustomerChanged(usageSource, customerSource, result, response));

        return result;
    }

    /**
     * Combine usage and customer source. We need both to compute the main data usage ratio.
     */
    public LiveData<Double> getUsageRatio() {
        // A fresh summary with its own sources is built each time this is called.
        final LiveData<ApiResponse<DataVolume>> usageSource = buildSummary();

        final LiveData<ApiResponse<DataVolume>> customerSource =
                this.subscriptionPackRepository.getMainDataPackUsage();

        return LiveDataMediators.combineTwo(usageSource, customerSource,
                (usageResponse, customerResponse) ->
                        computeRatio((ApiResponse<DataVolume>) usageResponse, (ApiResponse<DataVolume>) customerResponse));
    }

    public final void onUsageChanged(LiveData<ApiResponse<UsageSubscription>> result,
                                     LiveData<ApiResponse<Boolean>> customerSource,
                                     MediatorLiveData merged,
                                     ApiResponse response) {

        // Here result is the usage source, not the merged output; a missing, unusable or data-less
        // value on either side skips the update and leaves the last merged value in place.
        if (result.getValue() == null ||
                !result.getValue().isUsable() ||
                result.getValue().getData() == null ||
                customerSource.getValue() == null ||
                !customerSource.getValue().isUsable() ||
                customerSource.getValue().getData() == null
        ) {
            return;
        }

        final DataVolume usageValue = computeTotalUsage(result.getValue(),
                customerSource.getValue());

        merged.setValue(response.withData(usageValue));
    }

    public final void onCustomerChanged(LiveData<ApiResponse<UsageSubscription>> result,
                                        LiveData<ApiResponse<Boolean>> customerSource,
                                        MediatorLiveData merged,
                                        ApiResponse response) {

        // Same guard as onUsageChanged; only the triggering response differs, here the EU-flag
        // response, whose metadata is carried into the merged value.
        if (result.getValue() == null ||
                !result.getValue().isUsable() ||
                result.getValue().getData() == null ||
                customerSource.getValue() == null ||
                !customerSource.getValue().isUsable() ||
                customerSource.getValue().getData() == null
        ) {
            return;
        }

        final DataVolume totalDataVolume = computeTotalUsage(result.getValue(),
                customerSource.getValue());

        merged.setValue(response.withData(totalDataVolume));
    }


    /**
     * Compute total datavolume summary based to eu regulation.
     */
    public final DataVolume computeTotalUsage(ApiResponse<UsageSubscription> usage,
                                              ApiResponse<Boolean> euRegulation) {

        final UsageSubscription usageSubscription = usage.getData();

        // World zone 1 roaming is included only when DefaultValues.isTrue accepts the flag.
        if (DefaultValues.isTrue(euRegulation.getData())) {

            // roaming usage of world zone 1 is added
            final VolumeUsage mobileRoamingUsage =
                    usageSubscription.getMobileRoamingDataUsage(WorldZone.WZ_1);

            // Example: 1200 MB mobile, 300 MB throttled, 500 MB current roaming and a throttled
            // roaming value of 100 give 2100; the throttled roaming value is added as returned,
            // without unit conversion.
            final double usedData =
                    usageSubscription.getMobileDataMB() + usageSubscription.getThrottledMobileDataMB() +
                            mobileRoamingUsage.getCurrentUsageAsVolume().toMegabytes() +
                            mobileRoamingUsage.getThrottledUsage();

            return new DataVolume(usedData, DataUnit.MB);

        } else {

            // Same example without the flag: 1200 plus 300 gives 1500 MB, and roaming is ignored.
            final double usedData = usageSubscription.getMobileDataMB() +
                    usageSubscription.getThrottledMobileDataMB();

            return new DataVolume(usedData, DataUnit.MB);
        }
    }

    public final Double computeRatio(ApiResponse<DataVolume> usageResponse,
                                     ApiResponse<DataVolume> customerResponse) {

        // Past this guard, both volumes are converted to MB and divided; for example, 1500 MB used
        // of a 3000 MB pack gives 0.5. As double division, a zero pack volume gives Infinity, or
        // NaN when usage is also zero.
        if (usageResponse == null ||
                customerResponse == null ||
                !usageResponse.isUsable() ||
                !customerResponse.isUsable() ||
                usageResponse.getData() == null ||
                customerResponse.getData() == null) {

            // Missing or unusable input on either side yields 0.0 instead of an exception.
            return 0.0;
        }

        // convert to same units
        final double usage = usageConverter.convertTo(
                usageResponse.getData(), DataUnit.MB);

        // convert to same units
        final double customer = usageConverter.convertTo(
                customerResponse.getData(), DataUnit.MB);

        // compute ratio
        return usage / customer;
    }
}
