package quadalia.myo2.contract.order_sim;

import R9.a_2;

import quadalia.myo2.app_navigation.SubscriptionManager;

public abstract class OrderSimOverviewBinder implements a_2 {
    // Injects the subscription manager into the overview fragment.
    public static void bindOverviewState(OrderSIMOverviewFragment fragment, SubscriptionManager subscriptionManager) {
        // Plain field write with no null check; a null manager is stored as given.
        fragment.navigationData = subscriptionManager;
    }
}
