/*
 * Creates EmailRegistrationOTPInputViewModel instances for Dagger by holding one javax.inject
 * Provider per constructor dependency. get() resolves each provider and passes the results to the
 * view-model constructor in its declared order. Static helpers offer the same construction from
 * providers or from already resolved dependencies, plus a create method that builds the factory
 * itself.
 */
package quadalia.myo2.authentication.registration.fragments.oneTimePassword;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.repository.PostLoginAccountRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegistrationOTPInputViewModel_Factory implements Factory<EmailRegistrationOTPInputViewModel> {
  /**
   * One provider per view-model constructor parameter; they are stored at construction time and
   * resolved only when get() runs.
   */
  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<PostLoginAccountRepository> postLoginAccountRepositoryProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public EmailRegistrationOTPInputViewModel_Factory(Provider<TextAccessor> textAccessorProvider,
      Provider<PostLoginAccountRepository> postLoginAccountRepositoryProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider) {
    this.textAccessorProvider = textAccessorProvider;
    this.postLoginAccountRepositoryProvider = postLoginAccountRepositoryProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.errorMessageAccessorProvider = errorMessageAccessorProvider;
    this.contextProvider = contextProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public EmailRegistrationOTPInputViewModel get() {
    return provideInstance(textAccessorProvider, postLoginAccountRepositoryProvider, loginUtilsProvider, errorMessageAccessorProvider, contextProvider, gaTrackerProvider);
  }

  /**
   * Static counterpart of the constructor; it only wraps the six providers in a new factory.
   */
  public static EmailRegistrationOTPInputViewModel_Factory create(
      Provider<TextAccessor> textAccessorProvider,
      Provider<PostLoginAccountRepository> postLoginAccountRepositoryProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider) {
    return new EmailRegistrationOTPInputViewModel_Factory(textAccessorProvider, postLoginAccountRepositoryProvider, loginUtilsProvider, errorMessageAccessorProvider, contextProvider, gaTrackerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller has already resolved, bypassing
   * the providers.
   */
  public static EmailRegistrationOTPInputViewModel newEmailRegistrationOTPInputViewModel(
      TextAccessor textAccessor,
      PostLoginAccountRepository postLoginAccountRepository, LoginUtils loginUtils,
      ErrorMessageAccessor errorMessageAccessor, ActivityContextProvider contextProvider,
      GATracker gaTracker) {
    return new EmailRegistrationOTPInputViewModel(textAccessor, postLoginAccountRepository, loginUtils, errorMessageAccessor, contextProvider, gaTracker);
  }

  /**
   * Calls get() on each provider exactly once, in parameter order, and passes the results to the
   * constructor in the same order the constructor declares them.
   */
  public static EmailRegistrationOTPInputViewModel provideInstance(
      Provider<TextAccessor> textAccessorProvider,
      Provider<PostLoginAccountRepository> postLoginAccountRepositoryProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider) {
    return new EmailRegistrationOTPInputViewModel(textAccessorProvider.get(), postLoginAccountRepositoryProvider.get(), loginUtilsProvider.get(), errorMessageAccessorProvider.get(), contextProvider.get(), gaTrackerProvider.get());
  }
}
