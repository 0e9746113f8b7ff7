/*
 * A Dagger Factory for TariffInformationService that holds one Provider per constructor
 * dependency. get resolves all four providers and calls the service constructor through
 * provideInstance. create builds the factory, and newTariffInformationService builds a service
 * from instances the caller already holds. Every method passes arguments in the service
 * constructor's order: subscription repository, tariff details repository, sub selector, feature
 * manager.
 */
package quadalia.myo2.contract.tariff;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.TariffDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffInformationService_Factory implements Factory<TariffInformationService> {

    /**
     * The fields are declared in a different order from the constructor parameters; only the
     * parameter order matters to callers.
     */
    private final Provider<BaseSubSelector> baseSubSelectorProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<TariffDetailsRepository> tariffDetailsRepositoryProvider;
    private final Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider;

    public TariffInformationService_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
                                            Provider<TariffDetailsRepository> tariffDetailsRepositoryProvider,
                                            Provider<BaseSubSelector> baseSubSelectorProvider,
                                            Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider) {
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.tariffDetailsRepositoryProvider = tariffDetailsRepositoryProvider;
        this.baseSubSelectorProvider = baseSubSelectorProvider;
        this.tariffInfoFeatureManagerProvider = tariffInfoFeatureManagerProvider;
    }

    public static TariffInformationService_Factory create(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
                                                          Provider<TariffDetailsRepository> tariffDetailsRepositoryProvider,
                                                          Provider<BaseSubSelector> baseSubSelectorProvider,
                                                          Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider) {
        // Static counterpart of the constructor, taking the same argument order.
        return new TariffInformationService_Factory(subscriptionRepositoryProvider, tariffDetailsRepositoryProvider, baseSubSelectorProvider, tariffInfoFeatureManagerProvider);
    }

    public static TariffInformationService newTariffInformationService(SubscriptionRepository subscriptionRepository,
                                                                       TariffDetailsRepository tariffDetailsRepository,
                                                                       BaseSubSelector baseSubSelector,
                                                                       TariffInfoFeatureManager tariffInfoFeatureManager) {
        // Bypasses the providers entirely, for callers that already hold the dependencies.
        return new TariffInformationService(subscriptionRepository, tariffDetailsRepository, baseSubSelector, tariffInfoFeatureManager);
    }

    public static TariffInformationService provideInstance(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
                                                           Provider<TariffDetailsRepository> tariffDetailsRepositoryProvider,
                                                           Provider<BaseSubSelector> baseSubSelectorProvider,
                                                           Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider) {
        // Each call asks every provider for an instance and constructs a new service; the factory
        // itself caches nothing.
        return new TariffInformationService(subscriptionRepositoryProvider.get(), tariffDetailsRepositoryProvider.get(), baseSubSelectorProvider.get(), tariffInfoFeatureManagerProvider.get());
    }

    @Override
    public TariffInformationService get() {
        // Delegates to provideInstance, so each get yields a separate TariffInformationService
        // object.
        return provideInstance(subscriptionRepositoryProvider, tariffDetailsRepositoryProvider, baseSubSelectorProvider, tariffInfoFeatureManagerProvider);
    }

}
