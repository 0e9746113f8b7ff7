/*
 * Builds AddDeviceSimTechnologyViewModel instances for Dagger from six Providers. get() delegates
 * to provideInstance, which resolves every Provider and calls the view model's @Inject
 * constructor, so each get() returns a new view model. newAddDeviceSimTechnologyViewModel builds
 * one from values the caller has already resolved. create is the static entry point that wraps a
 * set of Providers in a factory.
 */
package quadalia.myo2.udp.adddevice;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceSimTechnologyViewModel_Factory implements Factory<AddDeviceSimTechnologyViewModel> {
    private final Provider<ActivityContextProvider> contextProvider;
    private final Provider<BaseSubSelector> baseSubSelectorProvider;
    private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    private final Provider<GATracker> gaTrackerProvider;
    private final Provider<OrderInfoRepository> orderInfoRepositoryProvider;
    private final Provider<TextAccessor> textAccessorProvider;

    /**
     * Only stores the Providers; nothing is resolved until get() is called.
     */
    public AddDeviceSimTechnologyViewModel_Factory(
            Provider<ActivityContextProvider> contextProvider,
            Provider<BaseSubSelector> baseSubSelectorProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider,
            Provider<GATracker> gaTrackerProvider,
            Provider<OrderInfoRepository> orderInfoRepositoryProvider,
            Provider<TextAccessor> textAccessorProvider) {
        this.contextProvider = contextProvider;
        this.baseSubSelectorProvider = baseSubSelectorProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.gaTrackerProvider = gaTrackerProvider;
        this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
        this.textAccessorProvider = textAccessorProvider;
    }

    /**
     * Resolves all six dependencies at the moment of the call and builds a new view model each
     * time; no instance is cached here.
     */
    @Override
    public AddDeviceSimTechnologyViewModel get() {
        return provideInstance(contextProvider, baseSubSelectorProvider, cmsResourceHelperProvider, gaTrackerProvider, orderInfoRepositoryProvider, textAccessorProvider);
    }

    /**
     * Takes the Providers in the same order as the constructor and returns a new factory for them.
     */
    public static AddDeviceSimTechnologyViewModel_Factory create(
            Provider<ActivityContextProvider> contextProvider,
            Provider<BaseSubSelector> baseSubSelectorProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider,
            Provider<GATracker> gaTrackerProvider,
            Provider<OrderInfoRepository> orderInfoRepositoryProvider,
            Provider<TextAccessor> textAccessorProvider) {
        return new AddDeviceSimTechnologyViewModel_Factory(contextProvider, baseSubSelectorProvider, cmsResourceHelperProvider, gaTrackerProvider, orderInfoRepositoryProvider, textAccessorProvider);
    }

    /**
     * For callers that already hold the dependency objects; no Provider is involved.
     */
    public static AddDeviceSimTechnologyViewModel newAddDeviceSimTechnologyViewModel(
            ActivityContextProvider contextProvider, BaseSubSelector baseSubSelector,
            CMSResourceHelper cmsResourceHelper, GATracker gaTracker,
            OrderInfoRepository orderInfoRepository, TextAccessor textAccessor) {
        return new AddDeviceSimTechnologyViewModel(contextProvider, baseSubSelector, cmsResourceHelper, gaTracker, orderInfoRepository, textAccessor);
    }

    /**
     * Static, so it can build a view model without a factory object. It calls get() once on each
     * Provider and passes the results in the order the view model's constructor declares them.
     */
    public static AddDeviceSimTechnologyViewModel provideInstance(
            Provider<ActivityContextProvider> contextProvider,
            Provider<BaseSubSelector> baseSubSelectorProvider,
            Provider<CMSResourceHelper> cmsResourceHelperProvider,
            Provider<GATracker> gaTrackerProvider,
            Provider<OrderInfoRepository> orderInfoRepositoryProvider,
            Provider<TextAccessor> textAccessorProvider) {
        return new AddDeviceSimTechnologyViewModel(contextProvider.get(), baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), gaTrackerProvider.get(), orderInfoRepositoryProvider.get(), textAccessorProvider.get());
    }
}
