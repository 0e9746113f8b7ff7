/*
 * Dagger-style factory that builds TopupViewModel instances from a SubscriptionManager provider.
 * The constructor and create only store the provider. On each call, get asks the provider for a
 * SubscriptionManager and passes it to newInstance, so each call returns a newly constructed view
 * model.
 */
package quadalia.myo2.product.pack.topup;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;

import javax.inject.Provider;

public final class TopUpPresenterFactory implements Factory<TopupViewModel> {

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    public TopUpPresenterFactory(Provider<SubscriptionManager> subscriptionManagerProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    public static TopUpPresenterFactory create(Provider<SubscriptionManager> subscriptionManagerProvider) {
        return new TopUpPresenterFactory(subscriptionManagerProvider);
    }

    /**
     * Builds the view model straight from a SubscriptionManager, with no factory instance or
     * provider.
     */
    public static TopupViewModel newInstance(SubscriptionManager subscriptionManager) {
        return new TopupViewModel(subscriptionManager);
    }

    @Override
    public TopupViewModel get() {
        return newInstance(subscriptionManagerProvider.get());
    }
}
