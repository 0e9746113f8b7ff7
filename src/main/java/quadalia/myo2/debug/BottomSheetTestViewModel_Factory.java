/*
 * Dagger factory for the bottom-sheet test view model: get() takes an AlertService from the
 * provider and builds a new view model on every call, while the static helpers build one either
 * from a provider or from a ready service.
 */
package quadalia.myo2.debug;

import quadalia.myo2.alerts.AlertService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetTestViewModel_Factory implements Factory<BottomSheetTestViewModel> {
  private final Provider<AlertService> alertServiceProvider;

  public BottomSheetTestViewModel_Factory(Provider<AlertService> alertServiceProvider) {
    this.alertServiceProvider = alertServiceProvider;
  }

  @Override
  public BottomSheetTestViewModel get() {
    return provideInstance(alertServiceProvider);
  }

  public static BottomSheetTestViewModel_Factory create(Provider<AlertService> alertServiceProvider) {
    return new BottomSheetTestViewModel_Factory(alertServiceProvider);
  }

  public static BottomSheetTestViewModel newBottomSheetTestViewModel(AlertService alertService) {
    return new BottomSheetTestViewModel(alertService);
  }

  public static BottomSheetTestViewModel provideInstance(
      Provider<AlertService> alertServiceProvider) {
    // The provider is read on each call, so how AlertService is scoped decides whether view models
    // share one service.
    return new BottomSheetTestViewModel(alertServiceProvider.get());
  }
}
