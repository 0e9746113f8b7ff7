/*
 * Supplies the setters a dependency-injection members injector uses to fill the fragment's public
 * fields: the dialog service, the subscription manager and both repositories. handler,
 * popupRunnable, configPack and encodedForm are not set here. setSubscriptionManager must run
 * before the fragment's onCreate, because onCreate reads that field.
 */
package profile;

import dialogs.DialogService;

import dagger.MembersInjector;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.EncryptionConfigRepository;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;

public abstract class ContractTerminationFragmentInjector implements MembersInjector<ContractTerminationFragment> {

    public static void setDialogService(ContractTerminationFragment instance, DialogService dialogService) {
        instance.dialogService = dialogService;
    }

    public static void setSubscriptionManager(ContractTerminationFragment instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }

    public static void setOnlineFormRepository(ContractTerminationFragment instance, EncryptionConfigRepository onlineFormRepository) {
        instance.onlineFormRepository = onlineFormRepository;
    }

    public static void setContractRepository(ContractTerminationFragment instance, ReserveCancellationRepository contractTerminationRepository) {
        instance.contractRepository = contractTerminationRepository;
    }

}
