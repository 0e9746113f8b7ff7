/*
 * Dagger factory for SnackbarTestViewModel. It holds providers for AlertService and
 * CMSResourceHelper, and get passes both to provideInstance, which pulls one instance from each
 * and constructs a new view model. create wraps the providers in a new factory, while
 * newSnackbarTestViewModel takes ready instances.
 */
package quadalia.myo2.arch.test;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnackbarTestViewModel_Factory implements Factory<SnackbarTestViewModel> {
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public SnackbarTestViewModel_Factory(Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  @Override
  public SnackbarTestViewModel get() {
    return provideInstance(alertServiceProvider, cmsResourceHelperProvider);
  }

  public static SnackbarTestViewModel_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new SnackbarTestViewModel_Factory(alertServiceProvider, cmsResourceHelperProvider);
  }

  public static SnackbarTestViewModel provideInstance(
      Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Both providers are queried on every call, so whether instances are shared depends on the
    // bindings behind them.
    return new SnackbarTestViewModel(alertServiceProvider.get(), cmsResourceHelperProvider.get());
  }

  public static SnackbarTestViewModel newSnackbarTestViewModel(AlertService alertService,
      CMSResourceHelper cmsResourceHelper) {
    return new SnackbarTestViewModel(alertService, cmsResourceHelper);
  }
}
