/*
 * Builds ForgottenPasswordViewModel instances for Dagger from providers of AlertService, GATracker
 * and TextAccessor. get delegates to the static provideInstance, which asks every provider for a
 * value on each call, so each get returns a new view model. newForgottenPasswordViewModel skips
 * providers and takes ready instances. create is a static shortcut for the constructor.
 */
package quadalia.myo2.authentication.forgottenpassword;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgottenPasswordViewModel_Factory implements Factory<ForgottenPasswordViewModel> {
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public ForgottenPasswordViewModel_Factory(Provider<AlertService> alertServiceProvider,
      Provider<GATracker> trackerProvider, Provider<TextAccessor> textAccessorProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.trackerProvider = trackerProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public ForgottenPasswordViewModel get() {
    return provideInstance(alertServiceProvider, trackerProvider, textAccessorProvider);
  }

  public static ForgottenPasswordViewModel_Factory create(
      Provider<AlertService> alertServiceProvider, Provider<GATracker> trackerProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ForgottenPasswordViewModel_Factory(alertServiceProvider, trackerProvider, textAccessorProvider);
  }

  public static ForgottenPasswordViewModel provideInstance(
      Provider<AlertService> alertServiceProvider, Provider<GATracker> trackerProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Values are fetched in constructor parameter order: alert service, tracker, text accessor.
    return new ForgottenPasswordViewModel(alertServiceProvider.get(), trackerProvider.get(), textAccessorProvider.get());
  }

  public static ForgottenPasswordViewModel newForgottenPasswordViewModel(AlertService alertService,
      GATracker tracker, TextAccessor textAccessor) {
    return new ForgottenPasswordViewModel(alertService, tracker, textAccessor);
  }
}
