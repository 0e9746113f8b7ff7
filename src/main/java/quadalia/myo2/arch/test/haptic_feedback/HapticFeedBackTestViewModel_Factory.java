/*
 * Supplies HapticFeedBackTestViewModel instances for dependency injection: get resolves the alert
 * service provider and builds a new view model on each call, create wraps a provider, and
 * newHapticFeedBackTestViewModel builds one from an alert service already in hand.
 */
package quadalia.myo2.arch.test.haptic_feedback;

import quadalia.myo2.alerts.AlertService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HapticFeedBackTestViewModel_Factory implements Factory<HapticFeedBackTestViewModel> {
  private final Provider<AlertService> alertServiceProvider;

  public HapticFeedBackTestViewModel_Factory(Provider<AlertService> alertServiceProvider) {
    this.alertServiceProvider = alertServiceProvider;
  }

  @Override
  public HapticFeedBackTestViewModel get() {
    return provideInstance(alertServiceProvider);
  }

  public static HapticFeedBackTestViewModel_Factory create(
      Provider<AlertService> alertServiceProvider) {
    return new HapticFeedBackTestViewModel_Factory(alertServiceProvider);
  }

  public static HapticFeedBackTestViewModel newHapticFeedBackTestViewModel(
      AlertService alertService) {
    return new HapticFeedBackTestViewModel(alertService);
  }

  public static HapticFeedBackTestViewModel provideInstance(
      Provider<AlertService> alertServiceProvider) {
    // The provider is queried anew for every instance, so each view model receives whatever the
    // provider returns at that moment.
    return new HapticFeedBackTestViewModel(alertServiceProvider.get());
  }
}
