/*
 * Dagger Factory for FloatLabelInputTestViewModel. It keeps a Provider of AlertService and builds
 * a new view model on each get(), asking the provider for the service at that moment.
 */
package quadalia.myo2.arch.test;

import quadalia.myo2.alerts.AlertService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloatLabelInputTestViewModel_Factory implements Factory<FloatLabelInputTestViewModel> {
  private final Provider<AlertService> alertServiceProvider;

  public FloatLabelInputTestViewModel_Factory(Provider<AlertService> alertServiceProvider) {
    this.alertServiceProvider = alertServiceProvider;
  }

  @Override
  public FloatLabelInputTestViewModel get() {
    return provideInstance(alertServiceProvider);
  }

  public static FloatLabelInputTestViewModel_Factory create(
      Provider<AlertService> alertServiceProvider) {
    return new FloatLabelInputTestViewModel_Factory(alertServiceProvider);
  }

  /**
   * Resolves the AlertService once per created instance, so what each view model receives depends
   * on the provider.
   */
  public static FloatLabelInputTestViewModel provideInstance(
      Provider<AlertService> alertServiceProvider) {
    return new FloatLabelInputTestViewModel(alertServiceProvider.get());
  }

  /**
   * Builds from a ready AlertService without going through a Provider.
   */
  public static FloatLabelInputTestViewModel newFloatLabelInputTestViewModel(
      AlertService alertService) {
    return new FloatLabelInputTestViewModel(alertService);
  }
}
