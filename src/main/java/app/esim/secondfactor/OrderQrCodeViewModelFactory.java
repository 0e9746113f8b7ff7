/*
 * Supplies OrderQrCodeViewModel instances for dependency injection. The five raw providers are
 * kept as given; get asks each once, casts the results in constructor order and hands them to
 * newInstance, so a provider yielding the wrong type fails with ClassCastException at get time,
 * not at construction.
 */
package app.esim.secondfactor;

import di.factory.Factory;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderQrCodeViewModelFactory implements Factory<OrderQrCodeViewModel> {

  /**
   * Supplies the DrawableResolver passed as the view model's image provider.
   */
  public final Provider repositoryProvider;

  public final Provider cmsHelperProvider;

  public final Provider navigatorProvider;

  /**
   * Cast to AppConfig, whose sandbox flag decides whether the shop finder item is built.
   */
  public final Provider appConfigProvider;

  public final Provider trackerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public OrderQrCodeViewModelFactory(
          Provider repositoryProvider,
          Provider cmsHelperProvider,
          Provider navigatorProvider,
          Provider appConfigProvider,
          Provider trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.appConfigProvider = appConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  public static OrderQrCodeViewModelFactory create(
          Provider repositoryProvider,
          Provider cmsHelperProvider,
          Provider navigatorProvider,
          Provider appConfigProvider,
          Provider trackerProvider) {
    return new OrderQrCodeViewModelFactory(
            repositoryProvider,
            cmsHelperProvider,
            navigatorProvider,
            appConfigProvider,
            trackerProvider);
  }

  /**
   * Argument order matches the view model constructor: drawables, CMS, navigation, configuration,
   * analytics.
   */
  public static OrderQrCodeViewModel newInstance(
          DrawableResolver imageProvider,
          CMSResourceHelper cmsHelper,
          NavigationHelper navigationHelper,
          AppConfig appConfig,
          AnalyticsTracker tracker) {
    return new OrderQrCodeViewModel(
            imageProvider, cmsHelper, navigationHelper, appConfig, tracker);
  }

  /**
   * Each call yields a new view model built from fresh provider values.
   */
  @Override
  public OrderQrCodeViewModel get() {
    return newInstance(
            (DrawableResolver) repositoryProvider.get(),
            (CMSResourceHelper) cmsHelperProvider.get(),
            (NavigationHelper) navigatorProvider.get(),
            (AppConfig) appConfigProvider.get(),
            (AnalyticsTracker) trackerProvider.get()
      );
  }
}
