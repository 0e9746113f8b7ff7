/*
 * Dagger factory that creates MobileDataService from six providers, one per constructor argument.
 * get() reads each provider again through provideInstance on every call, so any scoping is left to
 * the providers themselves. create() wraps the providers, and newMobileDataService builds an
 * instance from values the caller already holds.
 */
package quadalia.myo2.mibevo.details.detailsNg.international.service;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.test.MobileDataOverviewViewModelBuilderFactory;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.mibevo.DataVolumeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileDataService_Factory implements Factory<MobileDataService> {
    /**
     * Each provider field matches the constructor parameter in the same position; provider6 is
     * stored in contextProvider, which lacks the Provider suffix the other fields carry.
     */
    private final Provider<MobileDataOverviewViewModelBuilderFactory> factoryProvider;
    private final Provider<PackService> packServiceProvider;
    private final Provider<DataVolumeFormatter> dataVolumeFormatterProvider;
    private final Provider<TextAccessor> textAccessorProvider;
    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    private final Provider<ActivityContextProvider> contextProvider;

    /**
     * Arguments must arrive in the order of MobileDataService's constructor: builder factory, pack
     * service, formatter, text accessor, CMS helper, context provider.
     */
    public MobileDataService_Factory(Provider<MobileDataOverviewViewModelBuilderFactory> provider, Provider<PackService> provider2, Provider<DataVolumeFormatter> provider3, Provider<TextAccessor> provider4, Provider<CMSResourceHelper> provider5, Provider<ActivityContextProvider> provider6) {
        this.factoryProvider = provider;
        this.packServiceProvider = provider2;
        this.dataVolumeFormatterProvider = provider3;
        this.textAccessorProvider = provider4;
        this.cmsResourceHelperProvider = provider5;
        this.contextProvider = provider6;
    }

    @Override
    public MobileDataService get() {
        // Delegates so that services built through get() and through the static provideInstance
        // follow one path.
        return provideInstance(this.factoryProvider, this.packServiceProvider, this.dataVolumeFormatterProvider, this.textAccessorProvider, this.cmsResourceHelperProvider, this.contextProvider);
    }

    public static MobileDataService_Factory create(Provider<MobileDataOverviewViewModelBuilderFactory> provider, Provider<PackService> provider2, Provider<DataVolumeFormatter> provider3, Provider<TextAccessor> provider4, Provider<CMSResourceHelper> provider5, Provider<ActivityContextProvider> provider6) {
        return new MobileDataService_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Bypasses the providers for callers that already hold the dependencies.
     */
    public static MobileDataService newMobileDataService(MobileDataOverviewViewModelBuilderFactory mobileDataOverviewViewModelBuilderFactory, PackService packService, DataVolumeFormatter dataVolumeFormatter, TextAccessor textAccessor, CMSResourceHelper cMSResourceHelper, ActivityContextProvider activityContextProvider) {
        return new MobileDataService(mobileDataOverviewViewModelBuilderFactory, packService, dataVolumeFormatter, textAccessor, cMSResourceHelper, activityContextProvider);
    }

    public static MobileDataService provideInstance(Provider<MobileDataOverviewViewModelBuilderFactory> provider, Provider<PackService> provider2, Provider<DataVolumeFormatter> provider3, Provider<TextAccessor> provider4, Provider<CMSResourceHelper> provider5, Provider<ActivityContextProvider> provider6) {
        // Calls get() on every provider in parameter order, so each new service receives whatever
        // instances those providers hand out at that moment.
        return new MobileDataService(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get());
    }
}
