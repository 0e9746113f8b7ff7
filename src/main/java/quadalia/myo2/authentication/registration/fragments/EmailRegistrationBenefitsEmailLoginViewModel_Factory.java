/*
 * Builds EmailRegistrationBenefitsEmailLoginViewModel instances for dependency injection. It keeps
 * one javax.inject Provider for each of the eleven constructor dependencies. get() hands all of
 * them to provideInstance, which resolves each provider and calls the view model constructor.
 * create() builds the factory from the same providers, and
 * newEmailRegistrationBenefitsEmailLoginViewModel constructs directly from dependencies that are
 * already resolved. Because providers are resolved on every get(), whether two view models share a
 * dependency instance depends on how each provider is scoped, not on this class.
 */
package quadalia.myo2.authentication.registration.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.login_email.repository.SetEmailSendVerificationRepository;
import quadalia.myo2.customer.login_email.repository.SetEmailStartRepository;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for the benefits/email-login view model. It has no mutable state after
 * construction, so one factory can serve any number of get() calls.
 */
public final class EmailRegistrationBenefitsEmailLoginViewModel_Factory implements Factory<EmailRegistrationBenefitsEmailLoginViewModel> {
  /**
   * Each field is a Provider rather than a resolved instance, so no dependency is created until
   * get() runs.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ResponseService> responseServiceProvider;

  private final Provider<SetEmailStartRepository> setEmailStartRepositoryProvider;

  private final Provider<SetEmailSendVerificationRepository> sendVerificationRepositoryProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so a provider that would fail does not
   * fail until the first get().
   */
  public EmailRegistrationBenefitsEmailLoginViewModel_Factory(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<GATracker> gaTrackerProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<LoginUtils> loginUtilsProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SetEmailStartRepository> setEmailStartRepositoryProvider,
      Provider<SetEmailSendVerificationRepository> sendVerificationRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.errorMessageAccessorProvider = errorMessageAccessorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.setEmailStartRepositoryProvider = setEmailStartRepositoryProvider;
    this.sendVerificationRepositoryProvider = sendVerificationRepositoryProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  /**
   * Each call builds a new view model and resolves every provider again. Two calls give two
   * distinct view models.
   */
  @Override
  public EmailRegistrationBenefitsEmailLoginViewModel get() {
    // The providers are passed positionally in constructor-parameter order. All eleven types
    // differ, so a swapped argument would not compile.
    return provideInstance(activityContextProvider, cmsResourceHelperProvider, errorMessageAccessorProvider, gaTrackerProvider, jsonConverterProvider, loginUtilsProvider, navigationServiceProvider, responseServiceProvider, setEmailStartRepositoryProvider, sendVerificationRepositoryProvider, textAccessorProvider);
  }

  /**
   * Static entry point equivalent to calling the constructor. It takes the same providers in the
   * same order and also resolves nothing.
   */
  public static EmailRegistrationBenefitsEmailLoginViewModel_Factory create(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<GATracker> gaTrackerProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<LoginUtils> loginUtilsProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SetEmailStartRepository> setEmailStartRepositoryProvider,
      Provider<SetEmailSendVerificationRepository> sendVerificationRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new EmailRegistrationBenefitsEmailLoginViewModel_Factory(activityContextProvider, cmsResourceHelperProvider, errorMessageAccessorProvider, gaTrackerProvider, jsonConverterProvider, loginUtilsProvider, navigationServiceProvider, responseServiceProvider, setEmailStartRepositoryProvider, sendVerificationRepositoryProvider, textAccessorProvider);
  }

  /**
   * Skips the providers entirely. The caller passes ready instances in constructor order, which is
   * useful when the dependencies are already at hand.
   */
  public static EmailRegistrationBenefitsEmailLoginViewModel newEmailRegistrationBenefitsEmailLoginViewModel(
      ActivityContextProvider activityContextProvider, CMSResourceHelper cmsResourceHelper,
      ErrorMessageAccessor errorMessageAccessor, GATracker gaTracker,
      JsonConverter jsonConverter, LoginUtils loginUtils, NavigationService navigationService,
      ResponseService responseService,
      SetEmailStartRepository setEmailStartRepository,
      SetEmailSendVerificationRepository sendVerificationRepository, TextAccessor textAccessor) {
    return new EmailRegistrationBenefitsEmailLoginViewModel(activityContextProvider, cmsResourceHelper, errorMessageAccessor, gaTracker, jsonConverter, loginUtils, navigationService, responseService, setEmailStartRepository, sendVerificationRepository, textAccessor);
  }

  /**
   * Shared by get(). It calls get() on each provider left to right in argument order, then passes
   * the results to the constructor. If any provider throws, the ones after it are not resolved and
   * no view model is built.
   */
  public static EmailRegistrationBenefitsEmailLoginViewModel provideInstance(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<GATracker> gaTrackerProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<LoginUtils> loginUtilsProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SetEmailStartRepository> setEmailStartRepositoryProvider,
      Provider<SetEmailSendVerificationRepository> sendVerificationRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new EmailRegistrationBenefitsEmailLoginViewModel(activityContextProvider.get(), cmsResourceHelperProvider.get(), errorMessageAccessorProvider.get(), gaTrackerProvider.get(), jsonConverterProvider.get(), loginUtilsProvider.get(), navigationServiceProvider.get(), responseServiceProvider.get(), setEmailStartRepositoryProvider.get(), sendVerificationRepositoryProvider.get(), textAccessorProvider.get());
  }
}
