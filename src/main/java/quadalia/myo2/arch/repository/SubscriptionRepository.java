/*
 * Selects the user's own subscription from the Customer data that the base class obtains through
 * CustomerRepository. transform scans the accounts in order and returns the first own subscription
 * of the first own account that has one.
 */
package quadalia.myo2.arch.repository;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.arch.repository.core.ReadableSubRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SubscriptionRepository extends ReadableSubRepository<Customer, Subscription>
{
    @Inject
    public SubscriptionRepository(CustomerRepository baseRepository)
    {
        super(baseRepository);
    }

    @Override
    protected Subscription transform(@NonNull Customer customerData)
    {
        for (CustomerAccount accountsEntry : customerData.getAccounts())
        {
            if(accountsEntry.isMyAccount())
            {
                for (Subscription subscription : accountsEntry.getSubscriptions())
                {
                    if(subscription.isMySubscription())
                    {
                        return subscription;
                    }
                }
            }
        }

        // No own account with an own subscription, including an empty account list, yields null.
        return null;
    }
}
