/*
 * Dagger factory holding five providers for OrderQRCodeViewModel's constructor arguments. get()
 * delegates to provideInstance, which calls every provider's get() and builds a new view model
 * each time, so nothing is cached here. create is the static entry that wraps the providers.
 * newOrderQRCodeViewModel skips providers and takes dependencies that are already resolved.
 */
package quadalia.myo2.esim.secondFactor;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderQRCodeViewModel_Factory implements Factory<OrderQRCodeViewModel> {
  private final Provider<DrawableResolver> drawableAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  /**
   * Providers are only stored here. Nothing is resolved until get() is called.
   */
  public OrderQRCodeViewModel_Factory(Provider<DrawableResolver> drawableAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.drawableAccessorProvider = drawableAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public OrderQRCodeViewModel get() {
    return provideInstance(drawableAccessorProvider, cmsResourceHelperProvider, navigationServiceProvider, buildConfigAccessorProvider, gaTrackerProvider);
  }

  public static OrderQRCodeViewModel_Factory create(
      Provider<DrawableResolver> drawableAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new OrderQRCodeViewModel_Factory(drawableAccessorProvider, cmsResourceHelperProvider, navigationServiceProvider, buildConfigAccessorProvider, gaTrackerProvider);
  }

  public static OrderQRCodeViewModel newOrderQRCodeViewModel(DrawableResolver drawableAccessor,
      CMSResourceHelper cmsResourceHelper, NavigationService navigationService,
      BuildConfigAccessor buildConfigAccessor, GATracker gaTracker) {
    return new OrderQRCodeViewModel(drawableAccessor, cmsResourceHelper, navigationService, buildConfigAccessor, gaTracker);
  }

  public static OrderQRCodeViewModel provideInstance(
      Provider<DrawableResolver> drawableAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<GATracker> gaTrackerProvider) {
    // Arguments follow the constructor order: drawable resolver, CMS helper, navigation, build
    // config, tracker. Each provider is resolved once per call.
    return new OrderQRCodeViewModel(drawableAccessorProvider.get(), cmsResourceHelperProvider.get(), navigationServiceProvider.get(), buildConfigAccessorProvider.get(), gaTrackerProvider.get());
  }
}
