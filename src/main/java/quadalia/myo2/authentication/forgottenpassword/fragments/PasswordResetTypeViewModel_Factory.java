/*
 * Supplies PasswordResetTypeViewModel instances to Dagger. It holds one Provider per constructor
 * dependency, and get() resolves every provider again and calls the constructor, so each call
 * returns a new view model. create wraps providers into a factory. newPasswordResetTypeViewModel
 * builds one from ready instances. provideInstance is the shared path that get() uses.
 */
package quadalia.myo2.authentication.forgottenpassword.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.authentication.forgottenpassword.util.ForgottenPwCallService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetTypeViewModel_Factory implements Factory<PasswordResetTypeViewModel> {
  /**
   * Unlike the other fields, this one has no Provider suffix, but it is still a Provider resolved
   * on each get().
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

  private final Provider<ForgottenPwCallService> forgottenPwCallServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Parameter order follows the view model constructor, with cmsResourceHelper fifth after
   * forgottenPwCallService and not in the order of the view model's fields.
   */
  public PasswordResetTypeViewModel_Factory(Provider<ActivityContextProvider> activityContextProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<ForgottenPwCallService> forgottenPwCallServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> trackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.errorMessageAccessorProvider = errorMessageAccessorProvider;
    this.forgottenPwCallServiceProvider = forgottenPwCallServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.trackerProvider = trackerProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers; nothing is cached between calls.
   */
  @Override
  public PasswordResetTypeViewModel get() {
    return provideInstance(activityContextProvider, alertServiceProvider, errorMessageAccessorProvider, forgottenPwCallServiceProvider, cmsResourceHelperProvider, trackerProvider, jsonConverterProvider, navigationServiceProvider, textAccessorProvider);
  }

  /**
   * Static entry point that wraps the nine providers in a factory without resolving any of them.
   */
  public static PasswordResetTypeViewModel_Factory create(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<ForgottenPwCallService> forgottenPwCallServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> trackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new PasswordResetTypeViewModel_Factory(activityContextProvider, alertServiceProvider, errorMessageAccessorProvider, forgottenPwCallServiceProvider, cmsResourceHelperProvider, trackerProvider, jsonConverterProvider, navigationServiceProvider, textAccessorProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, bypassing the providers; argument
   * order must stay in step with the constructor.
   */
  public static PasswordResetTypeViewModel newPasswordResetTypeViewModel(
      ActivityContextProvider activityContextProvider, AlertService alertService,
      ErrorMessageAccessor errorMessageAccessor, ForgottenPwCallService forgottenPwCallService,
      CMSResourceHelper cmsResourceHelper, GATracker tracker, JsonConverter jsonConverter,
      NavigationService navigationService, TextAccessor textAccessor) {
    return new PasswordResetTypeViewModel(activityContextProvider, alertService, errorMessageAccessor, forgottenPwCallService, cmsResourceHelper, tracker, jsonConverter, navigationService, textAccessor);
  }

  /**
   * Resolves each provider once per call and passes the results positionally to the constructor.
   */
  public static PasswordResetTypeViewModel provideInstance(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<ForgottenPwCallService> forgottenPwCallServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> trackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Each .get() is called here, so the dependencies are fetched at construction time of every
    // view model.
    return new PasswordResetTypeViewModel(activityContextProvider.get(), alertServiceProvider.get(), errorMessageAccessorProvider.get(), forgottenPwCallServiceProvider.get(), cmsResourceHelperProvider.get(), trackerProvider.get(), jsonConverterProvider.get(), navigationServiceProvider.get(), textAccessorProvider.get());
  }
}
