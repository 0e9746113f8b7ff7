/*
 * Dagger factory that builds the chooser view model from five providers, one for each constructor
 * dependency. The instance get() and the static provideInstance both call get() on every provider
 * and pass the results to the constructor in its declared order. create wraps given providers in a
 * new factory, and newEmailRegistrationOTPMsisdnChooserViewModel builds the view model directly
 * from ready instances. No instance is cached here, so each get() call returns a new view model.
 */
package quadalia.myo2.authentication.registration.fragments.oneTimePassword;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.PostLoginAccountRepository;
import quadalia.myo2.arch.services.JsonConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegistrationOTPMsisdnChooserViewModel_Factory
    implements Factory<EmailRegistrationOTPMsisdnChooserViewModel> {
  /**
   * Providers are stored unresolved; their values are fetched only when a view model is built.
   */
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<PostLoginAccountRepository> postLoginAccountRepositoryProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public EmailRegistrationOTPMsisdnChooserViewModel_Factory(
      Provider<NavigationService> navigationServiceProvider,
      Provider<PostLoginAccountRepository> postLoginAccountRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.postLoginAccountRepositoryProvider = postLoginAccountRepositoryProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  /**
   * Resolves all five providers at each call, so the view model receives whatever each provider
   * yields at that moment.
   */
  @Override
  public EmailRegistrationOTPMsisdnChooserViewModel get() {
    return provideInstance(
        navigationServiceProvider,
        postLoginAccountRepositoryProvider,
        jsonConverterProvider,
        alertServiceProvider,
        gaTrackerProvider);
  }

  public static EmailRegistrationOTPMsisdnChooserViewModel_Factory create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<PostLoginAccountRepository> postLoginAccountRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new EmailRegistrationOTPMsisdnChooserViewModel_Factory(navigationServiceProvider, postLoginAccountRepositoryProvider, jsonConverterProvider, alertServiceProvider, gaTrackerProvider);
  }

  /**
   * Skips providers entirely; callers supply already resolved dependencies in constructor order.
   */
  public static EmailRegistrationOTPMsisdnChooserViewModel newEmailRegistrationOTPMsisdnChooserViewModel(
      NavigationService navigationService, PostLoginAccountRepository postLoginAccountRepository,
      JsonConverter jsonConverter, AlertService alertService, GATracker gaTracker) {
    return new EmailRegistrationOTPMsisdnChooserViewModel(navigationService, postLoginAccountRepository, jsonConverter, alertService, gaTracker);
  }

  /**
   * The argument order must match the view model constructor: navigation, repository, converter,
   * alerts, tracker.
   */
  public static EmailRegistrationOTPMsisdnChooserViewModel provideInstance(
      Provider<NavigationService> navigationServiceProvider,
      Provider<PostLoginAccountRepository> postLoginAccountRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new EmailRegistrationOTPMsisdnChooserViewModel(navigationServiceProvider.get(), postLoginAccountRepositoryProvider.get(), jsonConverterProvider.get(), alertServiceProvider.get(), gaTrackerProvider.get());
  }
}
