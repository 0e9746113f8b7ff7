/*
 * Builds SetEmailValidationViewModel instances for Dagger from six javax.inject providers, one per
 * constructor argument, in this order: validation repository, JSON converter, activity context
 * provider, error message accessor, alert service and text accessor. Each get() call pulls a value
 * from every provider and constructs a new view model. create builds the factory, and
 * newSetEmailValidationViewModel builds the view model from instances the caller already has.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.customer.login_email.repository.SetEmailPasswordValidationRepository;
import quadalia.myo2.customer.login_email.service.SetEmailAlertService;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmailValidationViewModel_Factory implements Factory<SetEmailValidationViewModel> {
  private final Provider<SetEmailPasswordValidationRepository> validationRepositoryProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  /**
   * Supplies the ActivityContextProvider whose context the view model later casts to
   * SetEmailCommunicator.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

  private final Provider<SetEmailAlertService> alertServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Only stores the providers. None is called until a view model is requested, so building the
   * factory never touches the dependencies themselves.
   */
  public SetEmailValidationViewModel_Factory(
      Provider<SetEmailPasswordValidationRepository> validationRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<SetEmailAlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.contextProvider = contextProvider;
    this.errorMessageAccessorProvider = errorMessageAccessorProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  public static SetEmailValidationViewModel_Factory create(
      Provider<SetEmailPasswordValidationRepository> validationRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<SetEmailAlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new SetEmailValidationViewModel_Factory(validationRepositoryProvider, jsonConverterProvider, contextProvider, errorMessageAccessorProvider, alertServiceProvider, textAccessorProvider);
  }

  public static SetEmailValidationViewModel newSetEmailValidationViewModel(SetEmailPasswordValidationRepository validationRepository, JsonConverter jsonConverter, ActivityContextProvider contextProvider, ErrorMessageAccessor errorMessageAccessor, SetEmailAlertService alertService, TextAccessor textAccessor) {
    return new SetEmailValidationViewModel(validationRepository, jsonConverter, contextProvider, errorMessageAccessor, alertService, textAccessor);
  }

  public static SetEmailValidationViewModel provideInstance(
      Provider<SetEmailPasswordValidationRepository> validationRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<SetEmailAlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Each provider is called once per view model, left to right. Whether two view models share
    // one repository or alert service depends on that provider's binding, not on this code.
    return new SetEmailValidationViewModel(validationRepositoryProvider.get(), jsonConverterProvider.get(), contextProvider.get(), errorMessageAccessorProvider.get(), alertServiceProvider.get(), textAccessorProvider.get());
  }

  @Override
  public SetEmailValidationViewModel get() {
    // Takes the same path as the static provideInstance, using the providers stored at
    // construction.
    return provideInstance(validationRepositoryProvider, jsonConverterProvider, contextProvider, errorMessageAccessorProvider, alertServiceProvider, textAccessorProvider);
  }
}
