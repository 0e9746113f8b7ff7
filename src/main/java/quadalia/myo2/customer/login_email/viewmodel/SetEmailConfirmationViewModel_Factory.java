/*
 * Supplies SetEmailConfirmationViewModel instances through Dagger's Factory interface from ten
 * Providers, one per view model constructor parameter. The constructor or the static create stores
 * the Providers without resolving them. get forwards them to provideInstance, which resolves each
 * one and calls the view model constructor. newSetEmailConfirmationViewModel is the path for
 * callers that already hold resolved dependencies. Since get always calls new, each call yields a
 * separate view model; whether its dependencies are shared depends on how each Provider is bound.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import analytics2.AnalyticsTracker;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import app.loginemail.SendVerificationLoginEmailRequest;
import app.alerts.ErrorAlertPresenter;
import validation.ErrorMessageMapper;
import app.haptics.VibrationPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmailConfirmationViewModel_Factory implements Factory<SetEmailConfirmationViewModel> {
  /**
   * Each Provider is held unresolved, and nothing is requested from it until get runs, so building
   * the factory never constructs a dependency.
   */
  private final Provider<JsonParser> jsonConverterProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<SendVerificationLoginEmailRequest> verificationRepositoryProvider;

  private final Provider<ErrorAlertPresenter> alertServiceProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<VibrationPlayer> hapticFeedbackServiceProvider;

  /**
   * Despite its name, this supplies an ActivityTracker, the seventh constructor argument of the
   * view model.
   */
  private final Provider<ActivityTracker> contextProvider;

  private final Provider<ErrorMessageMapper> errorMessageAccessorProvider;

  private final Provider<StringResourceFormatter> textAccessorProvider;

  private final Provider<ResponseService> responseServiceProvider;

  /**
   * Stores the ten Providers in the same order as the view model's constructor parameters, which
   * is the order get forwards them in.
   */
  public SetEmailConfirmationViewModel_Factory(
      Provider<JsonParser> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SendVerificationLoginEmailRequest> verificationRepositoryProvider,
      Provider<ErrorAlertPresenter> alertServiceProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<VibrationPlayer> hapticFeedbackServiceProvider,
      Provider<ActivityTracker> contextProvider,
      Provider<ErrorMessageMapper> errorMessageAccessorProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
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
    // Delegates to the static provideInstance, so the construction logic exists once and can also
    // be called without a factory object.
    return provideInstance(jsonConverterProvider, cmsResourceHelperProvider, verificationRepositoryProvider, alertServiceProvider, trackerProvider, hapticFeedbackServiceProvider, contextProvider, errorMessageAccessorProvider, textAccessorProvider, responseServiceProvider);
  }

  /**
   * Static counterpart of the constructor that does no caching, so two calls give two independent
   * factories.
   */
  public static SetEmailConfirmationViewModel_Factory create(
      Provider<JsonParser> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SendVerificationLoginEmailRequest> verificationRepositoryProvider,
      Provider<ErrorAlertPresenter> alertServiceProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<VibrationPlayer> hapticFeedbackServiceProvider,
      Provider<ActivityTracker> contextProvider,
      Provider<ErrorMessageMapper> errorMessageAccessorProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<ResponseService> responseServiceProvider) {
    return new SetEmailConfirmationViewModel_Factory(jsonConverterProvider, cmsResourceHelperProvider, verificationRepositoryProvider, alertServiceProvider, trackerProvider, hapticFeedbackServiceProvider, contextProvider, errorMessageAccessorProvider, textAccessorProvider, responseServiceProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, bypassing Providers; the ten
   * parameter types all differ, so passing arguments in the wrong order fails to compile rather
   * than miswiring.
   */
  public static SetEmailConfirmationViewModel newSetEmailConfirmationViewModel(
      JsonParser jsonConverter, CMSResourceHelper cmsResourceHelper,
      SendVerificationLoginEmailRequest verificationRepository, ErrorAlertPresenter alertService,
      AnalyticsTracker tracker, VibrationPlayer hapticFeedbackService,
      ActivityTracker contextProvider, ErrorMessageMapper errorMessageAccessor,
      StringResourceFormatter textAccessor, ResponseService responseService) {
    return new SetEmailConfirmationViewModel(jsonConverter, cmsResourceHelper, verificationRepository, alertService, tracker, hapticFeedbackService, contextProvider, errorMessageAccessor, textAccessor, responseService);
  }

  /**
   * Public and static, so code that holds the Providers but not a factory can build a view model
   * the same way get does.
   */
  public static SetEmailConfirmationViewModel provideInstance(
      Provider<JsonParser> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SendVerificationLoginEmailRequest> verificationRepositoryProvider,
      Provider<ErrorAlertPresenter> alertServiceProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<VibrationPlayer> hapticFeedbackServiceProvider,
      Provider<ActivityTracker> contextProvider,
      Provider<ErrorMessageMapper> errorMessageAccessorProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<ResponseService> responseServiceProvider) {
    // Calls get on each Provider exactly once, left to right in constructor order; if any Provider
    // throws, the exception propagates and no view model is created.
    return new SetEmailConfirmationViewModel(jsonConverterProvider.get(), cmsResourceHelperProvider.get(), verificationRepositoryProvider.get(), alertServiceProvider.get(), trackerProvider.get(), hapticFeedbackServiceProvider.get(), contextProvider.get(), errorMessageAccessorProvider.get(), textAccessorProvider.get(), responseServiceProvider.get());
  }
}
