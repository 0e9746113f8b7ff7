package app.esim.secondfactor;

import di.factory.Factory;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

/**
 * Wires the providers into OrderQrCodeViewModel, in constructor order.
 */
@SuppressWarnings("unchecked")
public final class OrderQrCodeViewModelFactory implements Factory<OrderQrCodeViewModel> {

  /**
   * Despite its name, this provider supplies the DrawableResolver.
   */
  public final Provider repositoryProvider;

  public final Provider cmsHelperProvider;

  public final Provider navigatorProvider;

  public final Provider deviceInfoProvider;

  public final Provider trackerProvider;

  /**
   * The argument order must match the casts in get(), or get() fails with a ClassCastException.
   */
  public OrderQrCodeViewModelFactory(
          Provider repositoryProvider,
          Provider cmsHelperProvider,
          Provider navigatorProvider,
          Provider deviceInfoProvider,
          Provider trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.trackerProvider = trackerProvider;
  }

  public static OrderQrCodeViewModelFactory create(
          Provider repositoryProvider,
          Provider cmsHelperProvider,
          Provider navigatorProvider,
          Provider deviceInfoProvider,
          Provider trackerProvider) {
    return new OrderQrCodeViewModelFactory(
            repositoryProvider,
            cmsHelperProvider,
            navigatorProvider,
            deviceInfoProvider,
            trackerProvider);
  }

  public static OrderQrCodeViewModel newInstance(
          DrawableResolver imageProvider,
          CMSResourceHelper cmsHelper,
          NavigationHelper navigationHelper,
          AppConfig deviceInfo,
          AnalyticsTracker tracker) {
    return new OrderQrCodeViewModel(
            imageProvider, cmsHelper, navigationHelper, deviceInfo, tracker);
  }

  @Override
  public OrderQrCodeViewModel get() {
    // Providers are resolved again on every call, so each view model gets freshly provided
    // dependencies.
    return newInstance(
            (DrawableResolver) repositoryProvider.get(),
            (CMSResourceHelper) cmsHelperProvider.get(),
            (NavigationHelper) navigatorProvider.get(),
            (AppConfig) deviceInfoProvider.get(),
            (AnalyticsTracker) trackerProvider.get()
      );
  }
}
