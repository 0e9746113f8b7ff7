/*
 * Builds a new ServiceItemDeepLinkHandler on each get call from three raw Providers, casting their
 * values to NavigationHelper, MySubscriptionRepository and SubscriptionManager in constructor
 * order; create wraps the constructor and newInstance skips the providers.
 */
package app.deeplink;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;

import di.factory.Factory;

import javax.inject.Provider;

public final class ServiceItemDeepLinkHandlerFactory implements Factory {
    /**
     * Must yield the NavigationHelper stored as the handler's navigator.
     */
    public final Provider navigatorProvider;

    public final Provider subscriptionRepositoryProvider;

    /**
     * Must yield a SubscriptionManager, not a navigation object; the cast in get fails with a
     * ClassCastException otherwise.
     */
    public final Provider navigationProvider;

    public ServiceItemDeepLinkHandlerFactory(
            Provider navigatorProvider,
            Provider subscriptionRepositoryProvider,
            Provider navigationProvider
    ) {

        // Providers are only stored here; nothing is created until get.
        this.navigatorProvider = navigatorProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public ServiceItemDeepLinkHandler get() {

        return ServiceItemDeepLinkHandlerFactory.newInstance(
                (NavigationHelper) navigatorProvider.get(),
                (MySubscriptionRepository) subscriptionRepositoryProvider.get(),
                (SubscriptionManager) navigationProvider.get()
        );
    }

    public static ServiceItemDeepLinkHandlerFactory create(
            Provider navigatorProvider,
            Provider subscriptionRepositoryProvider,
            Provider navigationProvider
    ) {

        return new ServiceItemDeepLinkHandlerFactory(
                navigatorProvider,
                subscriptionRepositoryProvider,
                navigationProvider
        );
    }

    /**
     * Direct construction for callers that already hold all three dependencies.
     */
    public static ServiceItemDeepLinkHandler newInstance(NavigationHelper navigator, MySubscriptionRepository subscriptionRepository, SubscriptionManager subscriptionManager) {

        return new ServiceItemDeepLinkHandler(
                navigator,
                subscriptionRepository,
                subscriptionManager
        );
    }
}
