/*
 * Dagger factory that creates NationalDataOptionService from seven providers. It keeps the
 * providers and resolves each of them again on every get. Each call therefore constructs a new
 * service with its own builder, fields and observer state. The static create and
 * newNationalDataOptionService methods offer the same construction with providers or with already
 * resolved dependencies.
 */
package quadalia.myo2.mibevo.details.detailsNg.national;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOptionViewModelBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, which generated components call through get to obtain an
 * instance.
 */
public final class NationalDataOptionService_Factory implements Factory<NationalDataOptionService> {
    private final Provider<ActivityContextProvider> contextProvider;

    private final Provider<CurrentDataOptionViewModelBuilderFactory> currentDataOptionBuilderFactoryProvider;

    private final Provider<NavigationService> navigationServiceProvider;

    private final Provider<PackService> packServiceProvider;

    private final Provider<SimCardService> simCardServiceProvider;

    private final Provider<TextAccessor> textAccessorProvider;

    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

    /**
     * Only stores the providers without calling them, so no dependency is resolved before get.
     */
    public NationalDataOptionService_Factory(Provider<ActivityContextProvider> contextProvider,
            Provider<CurrentDataOptionViewModelBuilderFactory> currentDataOptionBuilderFactoryProvider,
            Provider<NavigationService> navigationServiceProvider,
            Provider<PackService> packServiceProvider,
            Provider<SimCardService> simCardServiceProvider,
            Provider<TextAccessor> textAccessorProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider) {
        this.contextProvider = contextProvider;
        this.currentDataOptionBuilderFactoryProvider = currentDataOptionBuilderFactoryProvider;
        this.navigationServiceProvider = navigationServiceProvider;
        this.packServiceProvider = packServiceProvider;
        this.simCardServiceProvider = simCardServiceProvider;
        this.textAccessorProvider = textAccessorProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    }

    /**
     * Static entry point with the same effect as the constructor, taking the providers in the same
     * order.
     */
    public static NationalDataOptionService_Factory create(
            Provider<ActivityContextProvider> contextProvider,
            Provider<CurrentDataOptionViewModelBuilderFactory> currentDataOptionBuilderFactoryProvider,
            Provider<NavigationService> navigationServiceProvider,
            Provider<PackService> packServiceProvider,
            Provider<SimCardService> simCardServiceProvider,
            Provider<TextAccessor> textAccessorProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider) {
        return new NationalDataOptionService_Factory(contextProvider, currentDataOptionBuilderFactoryProvider, navigationServiceProvider, packServiceProvider, simCardServiceProvider, textAccessorProvider, cmsResourceHelperProvider);
    }

    /**
     * Bypasses the providers: the caller passes resolved dependencies in the order of the service
     * constructor, and the builder factory's create is called once inside that constructor.
     */
    public static NationalDataOptionService newNationalDataOptionService(
            ActivityContextProvider contextProvider,
            CurrentDataOptionViewModelBuilderFactory currentDataOptionBuilderFactory,
            NavigationService navigationService, PackService packService,
            SimCardService simCardService, TextAccessor textAccessor,
            CMSResourceHelper cmsResourceHelper) {
        return new NationalDataOptionService(contextProvider, currentDataOptionBuilderFactory, navigationService, packService, simCardService, textAccessor, cmsResourceHelper);
    }

    /**
     * Calls get on each of the seven providers in argument order, then passes the results to the
     * service constructor.
     */
    public static NationalDataOptionService provideInstance(
            Provider<ActivityContextProvider> contextProvider,
            Provider<CurrentDataOptionViewModelBuilderFactory> currentDataOptionBuilderFactoryProvider,
            Provider<NavigationService> navigationServiceProvider,
            Provider<PackService> packServiceProvider,
            Provider<SimCardService> simCardServiceProvider,
            Provider<TextAccessor> textAccessorProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider) {
        return new NationalDataOptionService(contextProvider.get(), currentDataOptionBuilderFactoryProvider.get(), navigationServiceProvider.get(), packServiceProvider.get(), simCardServiceProvider.get(), textAccessorProvider.get(), cmsResourceHelperProvider.get());
    }

    @Override
    public NationalDataOptionService get() {
        // Delegates with the stored providers, so each call receives whatever instances those
        // providers return at that moment.
        return provideInstance(contextProvider, currentDataOptionBuilderFactoryProvider, navigationServiceProvider, packServiceProvider, simCardServiceProvider, textAccessorProvider, cmsResourceHelperProvider);
    }
}
