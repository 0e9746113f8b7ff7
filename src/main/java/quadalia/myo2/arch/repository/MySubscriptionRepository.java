/*
 * Derives the user's own subscription from customer data, using the customer repository as its
 * source.
 */
package quadalia.myo2.arch.repository;

import app.repository.MappingDataSource;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_datamodels.subscription.Subscription;

public class MySubscriptionRepository extends MappingDataSource<Customer, Subscription> {

    public MySubscriptionRepository(CustomerRepository customerRepository) {
        super(customerRepository);
    }

    @Override
    public Subscription mapData(Customer customer) {
        return findMySubscription(customer);
    }

    /**
     * Returns the first subscription flagged as mine inside an account flagged as mine. If the
     * first such account has none, later flagged accounts are searched. Returns null when nothing
     * matches, including when there are no accounts.
     */
    public Subscription findMySubscription(Customer customer) {
        for (CustomerAccount account : customer.getAccounts()) {
            if (account.isMyAccount()) {
                for (Subscription subscription : account.getSubscriptions()) {
                    if (subscription.isMySubscription()) {
                        return subscription;
                    }
                }
            }
        }
        return null;
    }

}
