/*
 * A Dagger Factory for TariffOfferService that holds a Provider for each of its three
 * dependencies. get and provideInstance resolve the providers and construct a new service.
 * newTariffOfferService builds one from instances the caller already holds, and create builds the
 * factory. All of them pass arguments in the service constructor's order: possible-tariffs
 * repository, subscription repository, sub selector.
 */
package quadalia.myo2.contract.tariff;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.PossibleTariffsRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffOfferService_Factory implements Factory<TariffOfferService> {

    /**
     * The fields are declared in a different order from the constructor parameters, and callers
     * must follow the parameter order.
     */
    private final Provider<BaseSubSelector> baseSubSelectorProvider;
    private final Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    public TariffOfferService_Factory(Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider,
                                      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
                                      Provider<BaseSubSelector> baseSubSelectorProvider) {
        this.possibleTariffsRepositoryProvider = possibleTariffsRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.baseSubSelectorProvider = baseSubSelectorProvider;
    }

    public static TariffOfferService_Factory create(Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider,
                                                    Provider<SubscriptionRepository> subscriptionRepositoryProvider,
                                                    Provider<BaseSubSelector> baseSubSelectorProvider) {
        return new TariffOfferService_Factory(possibleTariffsRepositoryProvider, subscriptionRepositoryProvider, baseSubSelectorProvider);
    }

    public static TariffOfferService newTariffOfferService(PossibleTariffsRepository possibleTariffsRepository,
                                                           SubscriptionRepository subscriptionRepository,
                                                           BaseSubSelector baseSubSelector) {
        // Skips the providers, for callers already holding the dependencies.
        return new TariffOfferService(possibleTariffsRepository, subscriptionRepository, baseSubSelector);
    }

    public static TariffOfferService provideInstance(Provider<PossibleTariffsRepository> possibleTariffsRepositoryProvider,
                                                     Provider<SubscriptionRepository> subscriptionRepositoryProvider,
                                                     Provider<BaseSubSelector> baseSubSelectorProvider) {
        // No instance is kept between calls; every call yields a new service built from fresh
        // provider lookups.
        return new TariffOfferService(possibleTariffsRepositoryProvider.get(), subscriptionRepositoryProvider.get(), baseSubSelectorProvider.get());
    }

    @Override
    public TariffOfferService get() {
        // Forwards the stored providers to provideInstance.
        return provideInstance(possibleTariffsRepositoryProvider, subscriptionRepositoryProvider, baseSubSelectorProvider);
    }

}
