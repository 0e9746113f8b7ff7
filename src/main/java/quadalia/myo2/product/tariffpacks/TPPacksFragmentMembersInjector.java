package quadalia.myo2.product.tariffpacks;

import dagger.MembersInjector;

import dialogs.DialogService;

import quadalia.myo2.arch.repository.PrecontractualInfoRepository;

public abstract class TPPacksFragmentMembersInjector implements MembersInjector<TPPacksFragment> {
    public static void injectConfig(TPPacksFragment instance, DialogService dialogService) {
        // The DialogService is stored in dialogService. Fields are set directly, so they must
        // not be private.
        instance.dialogService = dialogService;
    }

    public static void injectRepository(
            TPPacksFragment instance,
            PrecontractualInfoRepository repository
    ) {
        instance.repository = repository;
    }
}
