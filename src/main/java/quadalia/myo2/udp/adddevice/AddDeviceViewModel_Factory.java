/*
 * Dagger factory that builds AddDeviceViewModel from seven providers. get delegates to
 * provideInstance, which calls get on every provider and passes the results to the constructor in
 * a fixed order, so each call yields a new view model. create wraps a set of providers in a
 * factory, while newAddDeviceViewModel takes already resolved instances and skips the providers
 * entirely.
 */
package quadalia.myo2.udp.adddevice;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceViewModel_Factory implements Factory<AddDeviceViewModel> {
  /**
   * Providers are held unresolved and queried on every get, so their own scoping decides whether
   * dependencies are shared between view models.
   */
  private final Provider<GATracker> trackerProvider;

  private final Provider<HotlineRepository> repositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public AddDeviceViewModel_Factory(Provider<GATracker> trackerProvider,
      Provider<HotlineRepository> repositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider) {
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching: every call constructs a separate AddDeviceViewModel.
   */
  @Override
  public AddDeviceViewModel get() {
    return provideInstance(trackerProvider, repositoryProvider, baseSubSelectorProvider, cmsResourceHelperProvider, alertServiceProvider, navigationServiceProvider, contextProvider);
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static AddDeviceViewModel_Factory create(Provider<GATracker> trackerProvider,
      Provider<HotlineRepository> repositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new AddDeviceViewModel_Factory(trackerProvider, repositoryProvider, baseSubSelectorProvider, cmsResourceHelperProvider, alertServiceProvider, navigationServiceProvider, contextProvider);
  }

  public static AddDeviceViewModel provideInstance(Provider<GATracker> trackerProvider,
      Provider<HotlineRepository> repositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider) {
    // Argument order must match the AddDeviceViewModel constructor: tracker, repository,
    // BaseSubSelector, CMS helper, alert service, navigation service, context provider.
    return new AddDeviceViewModel(trackerProvider.get(), repositoryProvider.get(), baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), alertServiceProvider.get(), navigationServiceProvider.get(), contextProvider.get());
  }

  /**
   * Builds the view model directly from resolved dependencies, for callers that already hold them
   * instead of providers.
   */
  public static AddDeviceViewModel newAddDeviceViewModel(GATracker tracker,
      HotlineRepository repository, BaseSubSelector baseSubSelector,
      CMSResourceHelper cmsResourceHelper, AlertService alertService,
      NavigationService navigationService, ActivityContextProvider contextProvider) {
    return new AddDeviceViewModel(tracker, repository, baseSubSelector, cmsResourceHelper, alertService, navigationService, contextProvider);
  }
}
