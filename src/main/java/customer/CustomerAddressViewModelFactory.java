/*
 * Holds the four shared dependencies and builds CustomerAddressViewModel instances with optional
 * first and last names. Each call makes a new view model, which starts its own customer read in
 * its constructor.
 */
package customer;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;

public class CustomerAddressViewModelFactory {
    public final SubscriptionManager subscriptionManager;

    public final CustomerRepository customerRepository;

    public final AnalyticsTracker analyticsTracker;

    public final NavigationHelper navigationHelper;

    public CustomerAddressViewModelFactory(SubscriptionManager subscriptionManager, CustomerRepository customerRepository,
                                           AnalyticsTracker analyticsTracker, NavigationHelper navigationHelper) {

        this.subscriptionManager = subscriptionManager;
        this.customerRepository = customerRepository;
        this.analyticsTracker = analyticsTracker;
        this.navigationHelper = navigationHelper;
    }

    /**
     * Passes null names, which the view model turns into empty strings for tracking.
     */
    public CustomerAddressViewModel create() {
        return newInstance(null, null);
    }

    public CustomerAddressViewModel newInstance(String customerFirstName, String customerLastName) {
        return new CustomerAddressViewModel(subscriptionManager, customerRepository, analyticsTracker, navigationHelper,
                customerFirstName, customerLastName);
    }
}
