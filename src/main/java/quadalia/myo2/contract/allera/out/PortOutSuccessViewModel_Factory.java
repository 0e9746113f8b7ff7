/*
 * Dagger factory that builds PortOutSuccessViewModel from six providers, one per constructor
 * parameter. The instance method get() and the static provideInstance both pull a value from every
 * provider and call the constructor, so each get() yields a fresh view model rather than a cached
 * one. create wraps providers into a new factory, while newPortOutSuccessViewModel bypasses
 * providers and takes dependencies that are already resolved. In every method the parameters
 * follow the constructor order: CMS helper, text accessor, navigation service, port-out
 * repository, tracker and subscription selector.
 */
package quadalia.myo2.contract.allera.out;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.data.PortOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortOutSuccessViewModel_Factory implements Factory<PortOutSuccessViewModel>
{

    /**
     * Providers are stored unresolved, and nothing is fetched from them until get() runs.
     */
    private final Provider<CMSResourceHelper> cmsProvider;
    private final Provider<TextAccessor> textAccessorProvider;
    private final Provider<NavigationService> navigationServiceProvider;
    private final Provider<PortOutRepository> portOutRepositoryProvider;
    private final Provider<GATracker> trackerProvider;
    private final Provider<BaseSubSelector> baseSubSelectorProvider;

    /**
     * Only stores the six providers, so building the factory creates no dependency and no view
     * model.
     */
    public PortOutSuccessViewModel_Factory(
            final Provider<CMSResourceHelper> cmsProvider,
            final Provider<TextAccessor> textAccessorProvider,
            final Provider<NavigationService> navigationServiceProvider,
            final Provider<PortOutRepository> portOutRepositoryProvider,
            final Provider<GATracker> trackerProvider,
            final Provider<BaseSubSelector> baseSubSelectorProvider)
    {
        this.cmsProvider = cmsProvider;
        this.textAccessorProvider = textAccessorProvider;
        this.navigationServiceProvider = navigationServiceProvider;
        this.portOutRepositoryProvider = portOutRepositoryProvider;
        this.trackerProvider = trackerProvider;
        this.baseSubSelectorProvider = baseSubSelectorProvider;
    }

    /**
     * Delegates to provideInstance so that the provider-resolving logic lives in one static place,
     * which callers without a factory instance can also use.
     */
    @Override
    public PortOutSuccessViewModel get()
    {
        return provideInstance(
                cmsProvider,
                textAccessorProvider,
                navigationServiceProvider,
                portOutRepositoryProvider,
                trackerProvider,
                baseSubSelectorProvider);
    }

    /**
     * Static entry point equivalent to the public constructor, with the same parameter order.
     */
    public static PortOutSuccessViewModel_Factory create(
            final Provider<CMSResourceHelper> cmsProvider,
            final Provider<TextAccessor> textAccessorProvider,
            final Provider<NavigationService> navigationServiceProvider,
            final Provider<PortOutRepository> portOutRepositoryProvider,
            final Provider<GATracker> trackerProvider,
            final Provider<BaseSubSelector> baseSubSelectorProvider)
    {
        return new PortOutSuccessViewModel_Factory(
                cmsProvider,
                textAccessorProvider,
                navigationServiceProvider,
                portOutRepositoryProvider,
                trackerProvider,
                baseSubSelectorProvider);
    }

    /**
     * For callers that already hold resolved dependencies; no provider is involved, and each call
     * returns a new instance.
     */
    public static PortOutSuccessViewModel newPortOutSuccessViewModel(
            final CMSResourceHelper cmsResourceHelper,
            final TextAccessor textAccessor,
            final NavigationService navigationService,
            final PortOutRepository portOutRepository,
            final GATracker tracker,
            final BaseSubSelector baseSubSelector)
    {
        return new PortOutSuccessViewModel(
                cmsResourceHelper,
                textAccessor,
                navigationService,
                portOutRepository,
                tracker,
                baseSubSelector);
    }

    /**
     * Resolves all six providers and passes the results positionally into the view model
     * constructor.
     */
    public static PortOutSuccessViewModel provideInstance(
            final Provider<CMSResourceHelper> cmsProvider,
            final Provider<TextAccessor> textAccessorProvider,
            final Provider<NavigationService> navigationServiceProvider,
            final Provider<PortOutRepository> portOutRepositoryProvider,
            final Provider<GATracker> trackerProvider,
            final Provider<BaseSubSelector> baseSubSelectorProvider)
    {
        // Each provider's get() is called exactly once per view model, in constructor parameter
        // order.
        return new PortOutSuccessViewModel(
                cmsProvider.get(),
                textAccessorProvider.get(),
                navigationServiceProvider.get(),
                portOutRepositoryProvider.get(),
                trackerProvider.get(),
                baseSubSelectorProvider.get());
    }
}
