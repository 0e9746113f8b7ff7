/*
 * Dagger factory that produces PortInOutSelectionViewModel from nine providers, one for each
 * constructor parameter. get() delegates to the static provideInstance, which resolves every
 * provider once and calls the constructor, so every get() returns a new view model. create is the
 * static counterpart of the constructor. newPortInOutSelectionViewModel takes dependencies that
 * are already resolved and does not involve providers at all. In every method the parameter order
 * mirrors the view model constructor: CMS helper, text accessor, navigation service, subscription
 * repository, subscription selector, tracker, port-out repository, feature manager and custom
 * error service.
 */
package quadalia.myo2.contract.allera.selection;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.PortInOutCustomErrorService;
import quadalia.myo2.contract.allera.data.PortOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortInOutSelectionViewModel_Factory implements Factory<PortInOutSelectionViewModel>
{

    /**
     * Each provider matches one constructor parameter of the view model and is only queried inside
     * provideInstance.
     */
    private final Provider<CMSResourceHelper> cmsProvider;
    private final Provider<TextAccessor> textAccessorProvider;
    private final Provider<NavigationService> navigationServiceProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<BaseSubSelector> baseSubSelectorProvider;
    private final Provider<GATracker> trackerProvider;
    private final Provider<PortOutRepository> portOutRepositoryProvider;
    private final Provider<FeatureManager> featureManagerProvider;
    private final Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider;

    /**
     * Only stores the nine providers without calling them, so building the factory resolves no
     * dependency.
     */
    public PortInOutSelectionViewModel_Factory(
            final Provider<CMSResourceHelper> cmsProvider,
            final Provider<TextAccessor> textAccessorProvider,
            final Provider<NavigationService> navigationServiceProvider,
            final Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            final Provider<BaseSubSelector> baseSubSelectorProvider,
            final Provider<GATracker> trackerProvider,
            final Provider<PortOutRepository> portOutRepositoryProvider,
            final Provider<FeatureManager> featureManagerProvider,
            final Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider)
    {
        this.cmsProvider = cmsProvider;
        this.textAccessorProvider = textAccessorProvider;
        this.navigationServiceProvider = navigationServiceProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.baseSubSelectorProvider = baseSubSelectorProvider;
        this.trackerProvider = trackerProvider;
        this.portOutRepositoryProvider = portOutRepositoryProvider;
        this.featureManagerProvider = featureManagerProvider;
        this.portInOutCustomErrorServiceProvider = portInOutCustomErrorServiceProvider;
    }

    /**
     * Returns a fresh view model on each call, because no instance is cached in this factory.
     */
    @Override
    public PortInOutSelectionViewModel get()
    {
        return provideInstance(
                cmsProvider,
                textAccessorProvider,
                navigationServiceProvider,
                subscriptionRepositoryProvider,
                baseSubSelectorProvider,
                trackerProvider,
                portOutRepositoryProvider,
                featureManagerProvider,
                portInOutCustomErrorServiceProvider);
    }

    /**
     * Static counterpart of the constructor, taking the same nine providers in the same order.
     */
    public static PortInOutSelectionViewModel_Factory create(
            final Provider<CMSResourceHelper> cmsProvider,
            final Provider<TextAccessor> textAccessorProvider,
            final Provider<NavigationService> navigationServiceProvider,
            final Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            final Provider<BaseSubSelector> baseSubSelectorProvider,
            final Provider<GATracker> trackerProvider,
            final Provider<PortOutRepository> portOutRepositoryProvider,
            final Provider<FeatureManager> featureManagerProvider,
            final Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider)
    {
        return new PortInOutSelectionViewModel_Factory(
                cmsProvider,
                textAccessorProvider,
                navigationServiceProvider,
                subscriptionRepositoryProvider,
                baseSubSelectorProvider,
                trackerProvider,
                portOutRepositoryProvider,
                featureManagerProvider,
                portInOutCustomErrorServiceProvider);
    }

    /**
     * Builds the view model directly from resolved dependencies, for callers that hold no
     * providers.
     */
    public static PortInOutSelectionViewModel newPortInOutSelectionViewModel(
            final CMSResourceHelper cmsResourceHelper,
            final TextAccessor textAccessor,
            final NavigationService navigationService,
            final SubscriptionRepository subscriptionRepository,
            final BaseSubSelector baseSubSelector,
            final GATracker tracker,
            final PortOutRepository portOutRepository,
            final FeatureManager featureManager,
            final PortInOutCustomErrorService portInOutCustomErrorService)
    {
        return new PortInOutSelectionViewModel(
                cmsResourceHelper,
                textAccessor,
                navigationService,
                subscriptionRepository,
                baseSubSelector,
                tracker,
                portOutRepository,
                featureManager,
                portInOutCustomErrorService);
    }

    /**
     * Shared by get() and by callers that hold providers but no factory instance.
     */
    public static PortInOutSelectionViewModel provideInstance(
            final Provider<CMSResourceHelper> cmsProvider,
            final Provider<TextAccessor> textAccessorProvider,
            final Provider<NavigationService> navigationServiceProvider,
            final Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            final Provider<BaseSubSelector> baseSubSelectorProvider,
            final Provider<GATracker> trackerProvider,
            final Provider<PortOutRepository> portOutRepositoryProvider,
            final Provider<FeatureManager> featureManagerProvider,
            final Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider)
    {
        // Calls get() on each of the nine providers exactly once and passes the results
        // positionally in the view model constructor's order.
        return new PortInOutSelectionViewModel(
                cmsProvider.get(),
                textAccessorProvider.get(),
                navigationServiceProvider.get(),
                subscriptionRepositoryProvider.get(),
                baseSubSelectorProvider.get(),
                trackerProvider.get(),
                portOutRepositoryProvider.get(),
                featureManagerProvider.get(),
                portInOutCustomErrorServiceProvider.get()
        );
    }
}
