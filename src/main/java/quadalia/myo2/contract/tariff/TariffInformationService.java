/*
 * Keeps one LiveData of TariffInformation for the currently selected subscription. init compares
 * the selector's current id with the last one it handled. On a change it clears the value,
 * detaches the old repository observers and observes subscription data again. Each
 * complete-success subscription response builds a new TariffInformation. That object is published
 * directly, or, when the feature manager allows tariff details, only after a complete-success
 * details response has enriched it. Observers are attached with observeForever, so the stored
 * Runnables are what detaches them.
 */
package quadalia.myo2.contract.tariff;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.tariffs.TariffDetails;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.TariffDetailsRepository;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TariffInformationService {

    @Nullable
    private String subscriptionId;
    @NonNull
    private MutableLiveData<TariffInformation> tariffInformation = new MutableLiveData<>();
    @NonNull
    private final SubscriptionRepository subscriptionRepository;
    @NonNull
    private final TariffDetailsRepository tariffDetailsRepository;
    @NonNull
    private final BaseSubSelector baseSubSelector;
    @NonNull
    private final TariffInfoFeatureManager tariffInfoFeatureManager;
    /**
     * Cancel handles returned by observe; running one removes its observer. detailsObservation is
     * nulled after running so the same handle is not run again on the next change.
     */
    @Nullable
    private Runnable subscriptionObservation;
    @Nullable
    private Runnable detailsObservation;

    @Inject
    public TariffInformationService(@NonNull SubscriptionRepository subscriptionRepository,
                                    @NonNull TariffDetailsRepository tariffDetailsRepository,
                                    @NonNull BaseSubSelector baseSubSelector,
                                    @NonNull TariffInfoFeatureManager tariffInfoFeatureManager) {
        this.subscriptionRepository = subscriptionRepository;
        this.tariffDetailsRepository = tariffDetailsRepository;
        this.baseSubSelector = baseSubSelector;
        this.tariffInfoFeatureManager = tariffInfoFeatureManager;
    }

    @NonNull
    public MutableLiveData<TariffInformation> getTariffInformation() {
        return tariffInformation;
    }

    /**
     * Attaches the observer permanently and returns a Runnable that makes the matching
     * removeObserver call.
     */
    private <T> Runnable observe(LiveData<T> data, Observer<T> observer) {
        data.observeForever(observer);
        return () -> data.removeObserver(observer);
    }

    public void init() {
        // subscriptionId starts as null, so the first call always passes this check; later calls
        // with an unchanged selection do nothing and keep the existing observers.
        if (!baseSubSelector.getCurrentSubscriptionId().equals(subscriptionId)) {
            subscriptionId = baseSubSelector.getCurrentSubscriptionId();
            // Clearing first means observers see null until the new subscription's data arrives;
            // as with LiveData generally, setValue must run on the main thread.
            tariffInformation.setValue(null);

            if (subscriptionObservation != null) {
                subscriptionObservation.run();
            }
            if (detailsObservation != null) {
                detailsObservation.run();
                detailsObservation = null;
            }
            subscriptionObservation = observe(subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), subResponse -> {
                if (ApiResponseReviser.isCompleteSuccessResponse(subResponse)) {
                    final TariffInformation tariffInfo = new TariffInformation.Builder().buildFrom((Subscription) subResponse.getBody());

                    if (tariffInfoFeatureManager.mayRequestTariffDetails()) {
                        // Each new subscription response replaces the details observer, so only
                        // the latest response's TariffInformation gets enriched and published.
                        if (detailsObservation != null) {
                            detailsObservation.run();
                        }
                        // FORCE_RELOAD mirrors whether the subscription response was a refresh, so
                        // a refreshed subscription also reloads its details.
                        detailsObservation = observe(tariffDetailsRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder().setValue(ApiParameterKeys.FORCE_RELOAD, subResponse.isRefresh()), true), tarDetailsResponse -> {
                            if (ApiResponseReviser.isCompleteSuccessResponse(tarDetailsResponse)) {
                                tariffInformation.setValue(tariffInfo.enrichWith((TariffDetails) tarDetailsResponse.getBody()));
                            }
                        });
                    } else {
                        // When details may not be requested, the unenriched object is published at
                        // once.
                        tariffInformation.setValue(tariffInfo);
                    }
                }
            });
        }
    }

}
