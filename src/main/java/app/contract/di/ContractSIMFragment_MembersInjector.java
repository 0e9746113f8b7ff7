/*
 * Fills six fields of a ContractSIMFragment, each through its own static method that assigns the
 * argument as is. The methods share no state and depend on no order, so they can be called in any
 * sequence before the fragment reads those fields.
 */
package app.contract.di;

import app.feature.FeatureManager;
import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.arch.repository.SubscriptionBaseRequestBuilder;
import quadalia.myo2.contract.ContractSIMFragment;
import quadalia.myo2.utils.CancellationService;

import dagger.MembersInjector;

public abstract class ContractSIMFragment_MembersInjector implements MembersInjector<ContractSIMFragment> {

    /**
     * Only the FeatureManager reaches the fragment here, stored in featureToggles; nothing else is
     * touched.
     */
    public static void injectMessageProvider(ContractSIMFragment instance,
                                             FeatureManager featureManager) {
        instance.featureToggles = featureManager;
    }

    public static void injectDataSource(ContractSIMFragment instance,
                                        NavigationHelper navigationHelper) {
        instance.portOutNavigator = navigationHelper;
    }

    public static void injectRepository(ContractSIMFragment instance,
                                        ReserveCancellationRepository repositoryPort) {
        instance.reserveCancellationRepository = repositoryPort;
    }

    public static void injectUtils(ContractSIMFragment instance,
                                   CancellationService cancellationService) {
        instance.cancellationService = cancellationService;
    }

    /**
     * The SubscriptionBaseRequestBuilder is kept in contractDataSource, and injectContractState
     * below fills subscriptionHelper with the SubscriptionManager; a null argument simply leaves
     * the field null.
     */
    public static void injectRepositoryHelper(ContractSIMFragment instance,
                                              SubscriptionBaseRequestBuilder helper) {
        instance.contractDataSource = helper;
    }

    public static void injectContractState(ContractSIMFragment instance,
                                           SubscriptionManager subscriptionManager) {
        instance.subscriptionHelper = subscriptionManager;
    }
}
