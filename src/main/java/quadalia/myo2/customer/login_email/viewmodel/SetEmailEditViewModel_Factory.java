/*
 * Supplies SetEmailEditViewModel instances through Dagger's Factory interface from eight
 * Providers, although the view model constructor takes nine arguments. One Provider of
 * ActivityContextProvider feeds both the activityContextProvider and contextProvider parameters,
 * and each of the others feeds one parameter. get forwards the stored Providers to
 * provideInstance, which resolves them and calls the constructor. newSetEmailEditViewModel builds
 * a view model from dependencies that are already resolved. Each get returns a new view model.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.customer.login_email.repository.SetEmailSendVerificationRepository;
import quadalia.myo2.customer.login_email.service.SetEmailAlertService;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmailEditViewModel_Factory implements Factory<SetEmailEditViewModel> {
  /**
   * Shared source for the first and seventh constructor arguments, so it is asked twice per build.
   */
  private final Provider<ActivityContextProvider> activityContextProviderAndContextProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<SetEmailSendVerificationRepository> sendVerificationRepositoryProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

  private final Provider<SetEmailAlertService> alertServiceProvider;

  /**
   * Stores the Providers unresolved, so no dependency is created until get runs.
   */
  public SetEmailEditViewModel_Factory(
      Provider<ActivityContextProvider> activityContextProviderAndContextProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SetEmailSendVerificationRepository> sendVerificationRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<SetEmailAlertService> alertServiceProvider) {
    this.activityContextProviderAndContextProvider = activityContextProviderAndContextProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.trackerProvider = trackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.sendVerificationRepositoryProvider = sendVerificationRepositoryProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.errorMessageAccessorProvider = errorMessageAccessorProvider;
    this.alertServiceProvider = alertServiceProvider;
  }

  @Override
  public SetEmailEditViewModel get() {
    // Delegates to provideInstance, so both construction paths resolve the shared Provider the
    // same way.
    return provideInstance(activityContextProviderAndContextProvider, textAccessorProvider, trackerProvider, navigationServiceProvider, sendVerificationRepositoryProvider, jsonConverterProvider, errorMessageAccessorProvider, alertServiceProvider);
  }

  /**
   * Static counterpart of the constructor; each call returns a separate factory.
   */
  public static SetEmailEditViewModel_Factory create(
      Provider<ActivityContextProvider> activityContextProviderAndContextProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SetEmailSendVerificationRepository> sendVerificationRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<SetEmailAlertService> alertServiceProvider) {
    return new SetEmailEditViewModel_Factory(activityContextProviderAndContextProvider, textAccessorProvider, trackerProvider, navigationServiceProvider, sendVerificationRepositoryProvider, jsonConverterProvider, errorMessageAccessorProvider, alertServiceProvider);
  }

  /**
   * Takes the two ActivityContextProvider arguments separately. They share a type, so swapping
   * them still compiles, and the caller must keep the first and seventh positions in order.
   */
  public static SetEmailEditViewModel newSetEmailEditViewModel(
      ActivityContextProvider activityContextProvider, TextAccessor textAccessor, GATracker tracker,
      NavigationService navigationService,
      SetEmailSendVerificationRepository sendVerificationRepository, JsonConverter jsonConverter,
      ActivityContextProvider contextProvider, ErrorMessageAccessor errorMessageAccessor,
      SetEmailAlertService alertService) {
    return new SetEmailEditViewModel(activityContextProvider, textAccessor, tracker, navigationService, sendVerificationRepository, jsonConverter, contextProvider, errorMessageAccessor, alertService);
  }

  /**
   * Public and static, so a caller holding the Providers can build the view model exactly as get
   * does.
   */
  public static SetEmailEditViewModel provideInstance(
      Provider<ActivityContextProvider> activityContextProviderAndContextProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SetEmailSendVerificationRepository> sendVerificationRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<SetEmailAlertService> alertServiceProvider) {
    // Calls get on the shared Provider twice, at the first and seventh positions. Unless its
    // binding is scoped, the view model may receive two distinct ActivityContextProvider objects:
    // one for getActivityContextProvider and one for its internal SetEmailActivity calls. Each
    // other Provider is resolved once, and an exception from any of them stops construction.
    return new SetEmailEditViewModel(activityContextProviderAndContextProvider.get(), textAccessorProvider.get(), trackerProvider.get(), navigationServiceProvider.get(), sendVerificationRepositoryProvider.get(), jsonConverterProvider.get(), activityContextProviderAndContextProvider.get(), errorMessageAccessorProvider.get(), alertServiceProvider.get());
  }
}
