/*
 * Dagger factory that creates TariffTileViewModel instances from nine providers, one for each
 * constructor dependency, passed in the order the constructor expects. get() delegates to
 * provideInstance, which resolves every provider and calls the constructor. create builds a
 * factory from providers. newTariffTileViewModel skips the providers and takes dependencies that
 * are already resolved.
 */
package quadalia.myo2.mibevo.elements;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.deeplink.PackDeeplinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffTileViewModel_Factory implements Factory<TariffTileViewModel> {
  /**
   * Each provider is stored unresolved and only queried when an instance is requested, so every
   * get() call resolves all of them again.
   */
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Named contextProvider like the view model's field, but it is a Provider that supplies the
   * ActivityContextProvider, not the context itself.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<PackDeeplinkService> packDeeplinkServiceProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public TariffTileViewModel_Factory(Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<PackDeeplinkService> packDeeplinkServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.contextProvider = contextProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.packDeeplinkServiceProvider = packDeeplinkServiceProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  /**
   * Builds a new view model on every call; no instance is cached here.
   */
  @Override
  public TariffTileViewModel get() {
    return provideInstance(navigationServiceProvider, baseSubSelectorProvider, subscriptionRepositoryProvider, contextProvider, gaTrackerProvider, featureManagerProvider, packDeeplinkServiceProvider, buildConfigAccessorProvider, cmsResourceHelperProvider);
  }

  /**
   * Calls get() on each provider in constructor order and passes the results straight to the
   * constructor; any exception from a provider propagates to the caller.
   */
  public static TariffTileViewModel provideInstance(
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<PackDeeplinkService> packDeeplinkServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new TariffTileViewModel(navigationServiceProvider.get(), baseSubSelectorProvider.get(), subscriptionRepositoryProvider.get(), contextProvider.get(), gaTrackerProvider.get(), featureManagerProvider.get(), packDeeplinkServiceProvider.get(), buildConfigAccessorProvider.get(), cmsResourceHelperProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() is called on the returned
   * factory.
   */
  public static TariffTileViewModel_Factory create(Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<PackDeeplinkService> packDeeplinkServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new TariffTileViewModel_Factory(navigationServiceProvider, baseSubSelectorProvider, subscriptionRepositoryProvider, contextProvider, gaTrackerProvider, featureManagerProvider, packDeeplinkServiceProvider, buildConfigAccessorProvider, cmsResourceHelperProvider);
  }

  /**
   * Constructs the view model directly from already-resolved dependencies, bypassing the
   * providers.
   */
  public static TariffTileViewModel newTariffTileViewModel(NavigationService navigationService,
      BaseSubSelector baseSubSelector, SubscriptionRepository subscriptionRepository,
      ActivityContextProvider contextProvider, GATracker gaTracker, FeatureManager featureManager,
      PackDeeplinkService packDeeplinkService, BuildConfigAccessor buildConfigAccessor,
      CMSResourceHelper cmsResourceHelper) {
    return new TariffTileViewModel(navigationService, baseSubSelector, subscriptionRepository, contextProvider, gaTracker, featureManager, packDeeplinkService, buildConfigAccessor, cmsResourceHelper);
  }
}
