/*
 * Dagger factory for CurrentTariffViewModel that holds one provider per constructor argument.
 * get() forwards all five providers to provideInstance, which resolves each one at call time and
 * builds a new view model, so nothing is cached here. create() wraps providers into a factory, and
 * newCurrentTariffViewModel builds directly from dependencies that are already resolved.
 */
package quadalia.myo2.contract.tariff;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentTariffViewModel_Factory implements Factory<CurrentTariffViewModel> {
    private final Provider<TariffOfferService> tariffOfferServiceProvider;

    private final Provider<TariffInformationService> tariffInformationServiceProvider;

    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

    /**
     * Despite its name this field is a Provider of ActivityContextProvider, not the context
     * provider itself; provideInstance calls get() on it just as on the other providers.
     */
    private final Provider<ActivityContextProvider> activityContextProvider;

    private final Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider;

    /**
     * The constructor only stores the providers and resolves none of them, so each dependency only
     * has to be resolvable when a view model is requested through get().
     */
    public CurrentTariffViewModel_Factory(Provider<TariffOfferService> tariffOfferServiceProvider,
                                          Provider<TariffInformationService> tariffInformationServiceProvider,
                                          Provider<CMSResourceHelper> cmsResourceHelperProvider,
                                          Provider<ActivityContextProvider> activityContextProvider,
                                          Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider) {
        this.tariffOfferServiceProvider = tariffOfferServiceProvider;
        this.tariffInformationServiceProvider = tariffInformationServiceProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.activityContextProvider = activityContextProvider;
        this.tariffInfoFeatureManagerProvider = tariffInfoFeatureManagerProvider;
    }

    @Override
    public CurrentTariffViewModel get() {
        return provideInstance(tariffOfferServiceProvider, tariffInformationServiceProvider,
                cmsResourceHelperProvider, activityContextProvider, tariffInfoFeatureManagerProvider);
    }

    /**
     * Static entry point that wires this factory from providers; it does no work beyond calling
     * the constructor.
     */
    public static CurrentTariffViewModel_Factory create(Provider<TariffOfferService> tariffOfferServiceProvider,
                                                        Provider<TariffInformationService> tariffInformationServiceProvider,
                                                        Provider<CMSResourceHelper> cmsResourceHelperProvider,
                                                        Provider<ActivityContextProvider> activityContextProvider,
                                                        Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider) {
        return new CurrentTariffViewModel_Factory(tariffOfferServiceProvider,
                tariffInformationServiceProvider, cmsResourceHelperProvider, activityContextProvider,
                tariffInfoFeatureManagerProvider);
    }

    /**
     * For callers that already own the dependencies; it skips providers entirely and performs the
     * same construction as provideInstance.
     */
    public static CurrentTariffViewModel newCurrentTariffViewModel(TariffOfferService tariffOfferService,
                                                                   TariffInformationService tariffInformationService,
                                                                   CMSResourceHelper cmsResourceHelper,
                                                                   ActivityContextProvider activityContextProvider,
                                                                   TariffInfoFeatureManager tariffInfoFeatureManager) {
        return new CurrentTariffViewModel(tariffOfferService, tariffInformationService,
                cmsResourceHelper, activityContextProvider, tariffInfoFeatureManager);
    }

    public static CurrentTariffViewModel provideInstance(Provider<TariffOfferService> tariffOfferServiceProvider,
                                                         Provider<TariffInformationService> tariffInformationServiceProvider,
                                                         Provider<CMSResourceHelper> cmsResourceHelperProvider,
                                                         Provider<ActivityContextProvider> activityContextProvider,
                                                         Provider<TariffInfoFeatureManager> tariffInfoFeatureManagerProvider) {
        // Providers are resolved left to right in the CurrentTariffViewModel constructor order.
        // Adding a constructor parameter therefore means adding a field here, plus a matching
        // parameter in create, newCurrentTariffViewModel and provideInstance, in the same
        // position.
        return new CurrentTariffViewModel(tariffOfferServiceProvider.get(),
                tariffInformationServiceProvider.get(), cmsResourceHelperProvider.get(),
                activityContextProvider.get(), tariffInfoFeatureManagerProvider.get());
    }
}
