/*
 * Dagger member-injection helper that writes a SubscriptionManager straight into the fragment's
 * field, so that field must stay visible to this package.
 */
package quadalia.myo2.contract.order_sim;

import dagger.MembersInjector;

import quadalia.myo2.app_navigation.SubscriptionManager;

public abstract class OrderSimOverviewBinder implements MembersInjector {
    // Injects the subscription manager into the overview fragment.
    public static void bindOverviewState(OrderSIMOverviewFragment fragment, SubscriptionManager subscriptionManager) {
        fragment.subscriptionManager = subscriptionManager;
    }
}
