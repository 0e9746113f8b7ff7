/*
 * Builds a new DeepLinkRouter on each get call from a DeepLinkNavigator and a SubscriptionManager
 * taken from two raw Providers; create wraps the constructor and newInstance builds a router
 * directly.
 */
package app.deeplink;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.login.deeplink.DeepLinkNavigator;

import di.factory.Factory;

import javax.inject.Provider;

public final class DeepLinkNavigatorFactory implements Factory {
    /**
     * Must yield a DeepLinkNavigator; the cast in get fails otherwise.
     */
    public final Provider navigatorProvider;

    /**
     * Must yield a SubscriptionManager; the cast in get fails with a ClassCastException otherwise.
     */
    public final Provider navigationProvider;

    public DeepLinkNavigatorFactory(Provider navigatorProvider, Provider navigationProvider) {

        this.navigatorProvider = navigatorProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public DeepLinkRouter get() {

        return DeepLinkNavigatorFactory.newInstance(
                (DeepLinkNavigator) navigatorProvider.get(),
                (SubscriptionManager) navigationProvider.get()
        );
    }

    public static DeepLinkNavigatorFactory create(
            Provider navigatorProvider,
            Provider navigationProvider
    ) {

        return new DeepLinkNavigatorFactory(
                navigatorProvider,
                navigationProvider
        );
    }

    public static DeepLinkRouter newInstance(quadalia.myo2.login.deeplink.DeepLinkNavigator navigator, SubscriptionManager subscriptionManager) {

        return new DeepLinkRouter(navigator, subscriptionManager);
    }
}
