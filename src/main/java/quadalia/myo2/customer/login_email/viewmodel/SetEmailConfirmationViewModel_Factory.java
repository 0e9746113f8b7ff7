package quadalia.myo2.customer.login_email.viewmodel;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.login_email.repository.SetEmailSendVerificationRepository;
import quadalia.myo2.customer.login_email.service.SetEmailAlertService;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SetEmailConfirmationViewModel from ten providers. Each call to get() constructs a new
 * view model. Whether its dependencies are shared between calls depends only on how each provider
 * is scoped.
 */
public final class SetEmailConfirmationViewModel_Factory implements Factory<SetEmailConfirmationViewModel> {
  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<SetEmailSendVerificationRepository> verificationRepositoryProvider;

  private final Provider<SetEmailAlertService> alertServiceProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<HapticFeedbackService> hapticFeedbackServiceProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<ResponseService> responseServiceProvider;

  /**
   * The parameter order mirrors the view model constructor. All ten types differ, so a mismatch
   * will not compile, but create and provideInstance must keep the same order.
   */
  public SetEmailConfirmationViewModel_Factory(
      Provider<JsonConverter> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SetEmailSendVerificationRepository> verificationRepositoryProvider,
      Provider<SetEmailAlertService> alertServiceProvider,
      Provider<GATracker> trackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ResponseService> responseServiceProvider) {
    this.jsonConverterProvider = jsonConverterProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.trackerProvider = trackerProvider;
    this.hapticFeedbackServiceProvider = hapticFeedbackServiceProvider;
    this.contextProvider = contextProvider;
    this.errorMessageAccessorProvider = errorMessageAccessorProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.responseServiceProvider = responseServiceProvider;
  }

  @Override
  public SetEmailConfirmationViewModel get() {
    // Delegates to the static path so that injection through this instance and a direct static
    // call build the object the same way.
    return provideInstance(jsonConverterProvider, cmsResourceHelperProvider, verificationRepositoryProvider, alertServiceProvider, trackerProvider, hapticFeedbackServiceProvider, contextProvider, errorMessageAccessorProvider, textAccessorProvider, responseServiceProvider);
  }

  /**
   * Static counterpart of the constructor. No provider is asked for a value until get() runs.
   */
  public static SetEmailConfirmationViewModel_Factory create(
      Provider<JsonConverter> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SetEmailSendVerificationRepository> verificationRepositoryProvider,
      Provider<SetEmailAlertService> alertServiceProvider,
      Provider<GATracker> trackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ResponseService> responseServiceProvider) {
    return new SetEmailConfirmationViewModel_Factory(jsonConverterProvider, cmsResourceHelperProvider, verificationRepositoryProvider, alertServiceProvider, trackerProvider, hapticFeedbackServiceProvider, contextProvider, errorMessageAccessorProvider, textAccessorProvider, responseServiceProvider);
  }

  /**
   * Takes already resolved instances, so no provider is consulted. A caller that holds the
   * dependencies itself can build the view model directly.
   */
  public static SetEmailConfirmationViewModel newSetEmailConfirmationViewModel(
      JsonConverter jsonConverter, CMSResourceHelper cmsResourceHelper,
      SetEmailSendVerificationRepository verificationRepository, SetEmailAlertService alertService,
      GATracker tracker, HapticFeedbackService hapticFeedbackService,
      ActivityContextProvider contextProvider, ErrorMessageAccessor errorMessageAccessor,
      TextAccessor textAccessor, ResponseService responseService) {
    return new SetEmailConfirmationViewModel(jsonConverter, cmsResourceHelper, verificationRepository, alertService, tracker, hapticFeedbackService, contextProvider, errorMessageAccessor, textAccessor, responseService);
  }

  public static SetEmailConfirmationViewModel provideInstance(
      Provider<JsonConverter> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SetEmailSendVerificationRepository> verificationRepositoryProvider,
      Provider<SetEmailAlertService> alertServiceProvider,
      Provider<GATracker> trackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<ResponseService> responseServiceProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order.
    // If one get() throws, the later providers are never asked and no view model is created.
    return new SetEmailConfirmationViewModel(jsonConverterProvider.get(), cmsResourceHelperProvider.get(), verificationRepositoryProvider.get(), alertServiceProvider.get(), trackerProvider.get(), hapticFeedbackServiceProvider.get(), contextProvider.get(), errorMessageAccessorProvider.get(), textAccessorProvider.get(), responseServiceProvider.get());
  }
}
