/*
 * Dagger member-injection helpers that set the fragment's two public dependency fields; both must
 * be set before onViewArgumentsReady, which uses them to start loading.
 */
package app.valrerel;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;

import dagger.MembersInjector;

public abstract class CancellationOverviewInjector implements MembersInjector<CancellationOverviewFragment> {

    public static void injectSubscriptionManager(CancellationOverviewFragment instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }

    public static void injectCustomerRepository(CancellationOverviewFragment instance, CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }

}
