/*
 * Supplies AlertService instances to Dagger from providers of its two dependencies. get() and
 * provideInstance resolve both providers and construct a new AlertService on every call, while
 * newAlertService takes resolved values directly. Because the AlertService constructor overwrites
 * its static instance, each construction here also changes what AlertService.getInstance()
 * returns.
 */
package quadalia.myo2.alerts;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertService_Factory implements Factory<AlertService> {
  private final Provider<ActivityContextProvider> activityProvider;

  private final Provider<ViewModelFactoryKotlin> viewModelFactoryProvider;

  public AlertService_Factory(Provider<ActivityContextProvider> activityProvider,
      Provider<ViewModelFactoryKotlin> viewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AlertService get() {
    return provideInstance(activityProvider, viewModelFactoryProvider);
  }

  public static AlertService_Factory create(Provider<ActivityContextProvider> activityProvider,
      Provider<ViewModelFactoryKotlin> viewModelFactoryProvider) {
    return new AlertService_Factory(activityProvider, viewModelFactoryProvider);
  }

  public static AlertService newAlertService(ActivityContextProvider activityProvider,
      ViewModelFactoryKotlin viewModelFactory) {
    return new AlertService(activityProvider, viewModelFactory);
  }

  public static AlertService provideInstance(Provider<ActivityContextProvider> activityProvider,
      Provider<ViewModelFactoryKotlin> viewModelFactoryProvider) {
    // Resolves the activity context provider before the view model factory provider.
    return new AlertService(activityProvider.get(), viewModelFactoryProvider.get());
  }
}
