/*
 * Writes dependencies straight into fields of a ContractActivity, one static method per field,
 * with no checks on the values passed.
 */
package app.contract.di;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.contract.ContractActivity;

import dagger.MembersInjector;

/**
 * Static setters only. injectContractInfo stores the SubscriptionManager in the activity's
 * subscriptionManager field.
 */
public abstract class ContractActivity_MembersInjector implements MembersInjector<ContractActivity> {

    public static void injectContractInfo(ContractActivity instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }

    /**
     * Stores the ReserveCancellationRepository in the activity's repository field; like the other
     * setter, it can run in any order, and a null argument is stored as is.
     */
    public static void injectRepository(ContractActivity instance,
                                        ReserveCancellationRepository repositoryPort) {
        instance.repository = repositoryPort;

    }
}
