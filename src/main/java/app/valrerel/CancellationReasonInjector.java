/*
 * Dagger member-injection helpers, one for each public dependency field of
 * CancellationReasonFragment; each just assigns the instance it is given. contractRepository must
 * be set before the view arguments arrive, because onViewArgumentsReady binds its contract live
 * data right away.
 */
package app.valrerel;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import app.tariff2.ContractActionPolicy;
import app.tariff2.ContractDetailsViewModel;

import quadalia.myo2.cms.CMSResourceHelper;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class CancellationReasonInjector implements MembersInjector<CancellationReasonFragment> {

    public static void injectCmsHelper(CancellationReasonFragment instance, CMSResourceHelper cmsHelper) {
        instance.cmsHelper = cmsHelper;
    }

    public static void injectGson(CancellationReasonFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectContractActionPolicy(CancellationReasonFragment instance, ContractActionPolicy contractActionPolicy) {
        instance.contractActionPolicy = contractActionPolicy;
    }

    public static void injectContractRepository(CancellationReasonFragment instance, ContractDetailsViewModel contractRepository) {
        instance.contractRepository = contractRepository;
    }

    public static void injectViewModelFactory(CancellationReasonFragment instance, ViewModelFactoryKotlin viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
