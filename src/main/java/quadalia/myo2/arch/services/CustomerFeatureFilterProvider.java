/*
 * Factory that builds a new CustomerFeatureFilter on each get(), pulling the feature manager,
 * subscription manager and customer repository from their injected Providers at that moment.
 */
package quadalia.myo2.arch.services;

import app.feature.FeatureManager;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;

import di.factory.Factory;

import javax.inject.Provider;

public final class CustomerFeatureFilterProvider implements Factory {
    public final Provider<SubscriptionManager> navigationProvider;
    public final Provider<CustomerRepository> repositoryProvider;
    public final Provider<FeatureManager> settingsProvider;

    /**
     * Arguments come in the same order as the CustomerFeatureFilter constructor: settingsProvider
     * holds the FeatureManager provider, navigationProvider the SubscriptionManager one and
     * repositoryProvider the CustomerRepository one.
     */
    public CustomerFeatureFilterProvider(Provider<FeatureManager> provider, Provider<SubscriptionManager> provider2, Provider<CustomerRepository> provider3) {
        this.settingsProvider = provider;
        this.navigationProvider = provider2;
        this.repositoryProvider = provider3;
    }

    public static CustomerFeatureFilterProvider create(Provider<FeatureManager> provider, Provider<SubscriptionManager> provider2, Provider<CustomerRepository> provider3) {
        return new CustomerFeatureFilterProvider(provider, provider2, provider3);
    }

    public static CustomerFeatureFilter newCustomerFeatureFilter(FeatureManager featureManager, SubscriptionManager subscriptionManager, CustomerRepository customerRepository) {
        return new CustomerFeatureFilter(featureManager, subscriptionManager, customerRepository);
    }

    @Override
    public CustomerFeatureFilter get() {
        // Each call resolves all three providers anew, so how long the dependencies live is
        // decided by those providers.
        return newCustomerFeatureFilter(this.settingsProvider.get(), this.navigationProvider.get(), this.repositoryProvider.get());
    }
}
