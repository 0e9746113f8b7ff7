/*
 * Dagger members injector that sets a TPTariffChangeActivity's DialogService and
 * PrecontractualInfoRepository by assigning its fields directly.
 */
package quadalia.myo2.product.tariffpacks;

import dagger.MembersInjector;

import dialogs.DialogService;

import quadalia.myo2.arch.repository.PrecontractualInfoRepository;

public abstract class TPTariffChangeActivityMembersInjector implements MembersInjector<TPTariffChangeActivity> {
    public static void injectConfig(TPTariffChangeActivity instance, DialogService dialogService) {
        // The DialogService goes into the field named alertFactory; both setters need their fields
        // visible within this package.
        instance.alertFactory = dialogService;
    }

    public static void injectRepository(
            TPTariffChangeActivity instance,
            PrecontractualInfoRepository repository
    ) {
        instance.repository = repository;
    }
}
