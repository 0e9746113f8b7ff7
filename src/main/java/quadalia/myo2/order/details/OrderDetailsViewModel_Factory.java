/*
 * Implements Dagger's Factory for OrderDetailsViewModel, holding one Provider per constructor
 * dependency. get() delegates to provideInstance, which pulls a value from each Provider on every
 * call and builds a new view model, so nothing is cached here. create wraps a set of Providers in
 * a factory. newOrderDetailsViewModel builds from dependencies that are already resolved.
 */
package quadalia.myo2.order.details;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<GATracker> trackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public OrderDetailsViewModel_Factory(Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Each call yields a distinct view model. Any reuse or scoping has to happen in the caller.
    return provideInstance(trackerProvider, navigationServiceProvider, buildConfigAccessorProvider, cmsResourceHelperProvider);
  }

  public static OrderDetailsViewModel_Factory create(Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new OrderDetailsViewModel_Factory(trackerProvider, navigationServiceProvider, buildConfigAccessorProvider, cmsResourceHelperProvider);
  }

  /**
   * Skips the Providers entirely, for callers that already hold all four dependencies.
   */
  public static OrderDetailsViewModel newOrderDetailsViewModel(GATracker tracker,
      NavigationService navigationService, BuildConfigAccessor buildConfigAccessor,
      CMSResourceHelper cmsResourceHelper) {
    return new OrderDetailsViewModel(tracker, navigationService, buildConfigAccessor, cmsResourceHelper);
  }

  public static OrderDetailsViewModel provideInstance(Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Providers are resolved in constructor-parameter order: tracker, navigation service,
    // build-config accessor, CMS helper. The CMS lookup then happens inside the constructor.
    return new OrderDetailsViewModel(trackerProvider.get(), navigationServiceProvider.get(), buildConfigAccessorProvider.get(), cmsResourceHelperProvider.get());
  }
}
