/*
 * Supplies CustomerAddressViewModelFactory instances for dependency injection. create wraps the
 * four providers, get resolves each of them, and newInstance passes the resolved values to the
 * factory constructor, so every get call builds a fresh factory. Nothing is resolved until get is
 * called.
 */
package customer;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;

import javax.inject.Provider;

public final class CustomerAddressViewModelProvider implements Factory<CustomerAddressViewModelFactory> {
    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public final Provider<CustomerRepository> customerRepositoryProvider;

    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public final Provider<NavigationHelper> navigationHelperProvider;

    /**
     * Only stores the providers; resolution is deferred to get.
     */
    public CustomerAddressViewModelProvider(Provider<SubscriptionManager> subscriptionManagerProvider,
                                            Provider<CustomerRepository> customerRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
                                            Provider<NavigationHelper> navigationHelperProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.navigationHelperProvider = navigationHelperProvider;
    }

    @Override
    public CustomerAddressViewModelFactory get() {
        // Providers are resolved in the factory constructor's order; if one fails, get fails
        // before any factory is built.
        return newInstance(subscriptionManagerProvider.get(), customerRepositoryProvider.get(),
                analyticsTrackerProvider.get(), navigationHelperProvider.get());
    }

    public static CustomerAddressViewModelProvider create(Provider<SubscriptionManager> subscriptionManagerProvider,
                                                          Provider<CustomerRepository> customerRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
                                                          Provider<NavigationHelper> navigationHelperProvider) {
        return new CustomerAddressViewModelProvider(subscriptionManagerProvider,
                customerRepositoryProvider, analyticsTrackerProvider, navigationHelperProvider);
    }

    /**
     * Builds a factory straight from dependencies already at hand, without going through
     * providers.
     */
    public static CustomerAddressViewModelFactory newInstance(SubscriptionManager subscriptionManager,
                                                              CustomerRepository customerRepository, AnalyticsTracker analyticsTracker,
                                                              NavigationHelper navigationHelper) {
        return new CustomerAddressViewModelFactory(subscriptionManager, customerRepository,
                analyticsTracker, navigationHelper);
    }
}
