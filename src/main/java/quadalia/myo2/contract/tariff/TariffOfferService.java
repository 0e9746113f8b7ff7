/*
 * Derives which tariff offer applies to the current subscription from three flags. init observes
 * subscription data and hands each successful body to initWith. initWith records whether the
 * contract is extensible or canceled. For non-extensible contracts it also observes the
 * possible-tariffs list to decide whether the contract is changeable. The updater Runnable tells
 * callers when the flags have been refreshed, and isVVL and isTW read the flags after that.
 */
package quadalia.myo2.contract.tariff;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.repository.PossibleTariffsRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public class TariffOfferService {

    public static final String TARIFF_OFFER_DEEPLINK_KEY = "TARIFF_OFFER_DEEPLINK_KEY";
    public static final String TARIFF_OFFER_DEEPLINK_VALUE = "TARIFF_OFFER_DEEPLINK_VALUE";
    private boolean isContractCanceled;
    private boolean isContractChangeable;
    private boolean isContractExtensible;

    @NonNull
    PossibleTariffsRepository possibleTariffsRepository;
    @NonNull
    SubscriptionRepository subscriptionRepository;
    @NonNull
    BaseSubSelector baseSubSelector;

    @Inject
    public TariffOfferService(@NotNull PossibleTariffsRepository possibleTariffsRepository,
                              @NotNull SubscriptionRepository subscriptionRepository,
                              @NotNull BaseSubSelector baseSubSelector) {
        this.possibleTariffsRepository = possibleTariffsRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.baseSubSelector = baseSubSelector;
    }

    /**
     * Reads the current subscription id at call time, so the subscription and possible-tariffs
     * requests each use whatever selection is current when they are made; failures are flagged as
     * handled by the caller.
     */
    private ApiParameter createApiParameter() {
        return ApiParameter.create().setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId()).setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true);
    }

    public boolean getIsContractCanceled() {
        return isContractCanceled;
    }

    public boolean getIsContractChangeable() {
        return isContractChangeable;
    }

    public void init(Runnable updater) {
        subscriptionRepository.readData(createApiParameter(), false).observeForever(subResponse -> {
            // Null or unsuccessful responses are ignored without calling the updater.
            if (subResponse != null && subResponse.isSuccessful()) {
                initWith((Subscription) subResponse.getBody(), updater);
            }
        });
    }

    public void initWith(Subscription subscription, Runnable updater) {
        // A null subscription returns before any flag changes or updater call.
        if (subscription == null) {
            return;
        }

        isContractExtensible = subscription.isContractExtensible();
        isContractCanceled = subscription.getDeactivationDate() != null;
        // Only contracts that are not extensible query possible tariffs. Otherwise
        // isContractChangeable is set to false.
        if (!isContractExtensible) {
            possibleTariffsRepository.readData(createApiParameter(), true).observeForever(tariffsResponse -> {
                if (tariffsResponse.getBody() != null) {
                    // A non-null body is treated as a list: zero entries gives false and one or
                    // more gives true.
                    isContractChangeable = !((List) tariffsResponse.getBody()).isEmpty();
                    updater.run();
                } else if (tariffsResponse.isError()) {
                    //TODO: error handling
                    updater.run();
                }
            });
        } else {
            isContractChangeable = false;
            updater.run();
        }

    }

    public boolean isTW() {
        // True only when no extension offer applies and at least one possible tariff was found.
        return !isVVL() && isContractChangeable;
    }

    public boolean isVVL() {
        // Example: an extensible postpaid DSL contract gives false here, and because the else
        // branch in initWith forced isContractChangeable to false, isTW is false too, so neither
        // offer applies.
        return isContractExtensible && !baseSubSelector.isCurrentSubscriptionPostpaidDSL();
    }

}
