/*
 * Builds EObdaVikSIMViewModel from three providers, asking each one for its value only when a view
 * model is built, so every call yields a new instance.
 */
package quadalia.myo2.esim.orderswap;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EObdaVikSIMViewModel. The three providers are resolved only when get() or
 * provideInstance runs.
 */
public final class EObdaVikSIMViewModel_Factory implements Factory<EObdaVikSIMViewModel> {
  /**
   * Providers are stored instead of values; each one is asked again for every view model built.
   */
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Only stores the providers, so building the factory asks none of them for a value.
   */
  public EObdaVikSIMViewModel_Factory(Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public EObdaVikSIMViewModel get() {
    // Routes through provideInstance so that the instance path and the static path construct the
    // view model the same way.
    return provideInstance(alertServiceProvider, cmsResourceHelperProvider, textAccessorProvider);
  }

  public static EObdaVikSIMViewModel_Factory create(Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new EObdaVikSIMViewModel_Factory(alertServiceProvider, cmsResourceHelperProvider, textAccessorProvider);
  }

  /**
   * Takes resolved objects directly, letting a caller choose exactly which instances the view
   * model receives.
   */
  public static EObdaVikSIMViewModel newEObdaVikSIMViewModel(AlertService alertService,
      CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor) {
    return new EObdaVikSIMViewModel(alertService, cmsResourceHelper, textAccessor);
  }

  public static EObdaVikSIMViewModel provideInstance(Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Resolution follows the argument order: alert service first, then CMS helper, then text
    // accessor.
    return new EObdaVikSIMViewModel(alertServiceProvider.get(), cmsResourceHelperProvider.get(), textAccessorProvider.get());
  }
}
