/*
 * Builds CheckLoginNameViewModel instances for dagger from seven providers, one per constructor
 * dependency. create stores the providers once. Each get call then resolves every provider again
 * through provideInstance and passes the results to the view model constructor in its declared
 * order. newCheckLoginNameViewModel builds the same object from dependencies that are already
 * resolved, without going through providers.
 */
package quadalia.myo2.authentication.forgottenpassword.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.authentication.forgottenpassword.util.ForgottenPwCallService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no view model itself, so whether repeated get calls share dependencies depends only on the
 * providers passed in.
 */
public final class CheckLoginNameViewModel_Factory implements Factory<CheckLoginNameViewModel> {
  /**
   * Each provider field feeds one constructor argument. None is null-checked here, so a null
   * provider fails only when get runs.
   */
  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<ErrorMessageAccessor> errorMessageAccessorProvider;

  private final Provider<ForgottenPwCallService> forgottenPwCallServiceProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * The providers are kept unresolved; nothing is fetched until get is called.
   */
  public CheckLoginNameViewModel_Factory(Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<ForgottenPwCallService> forgottenPwCallServiceProvider,
      Provider<GATracker> trackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.errorMessageAccessorProvider = errorMessageAccessorProvider;
    this.forgottenPwCallServiceProvider = forgottenPwCallServiceProvider;
    this.trackerProvider = trackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public CheckLoginNameViewModel get() {
    // Each call creates a new CheckLoginNameViewModel.
    return provideInstance(buildConfigAccessorProvider, cmsResourceHelperProvider, errorMessageAccessorProvider, forgottenPwCallServiceProvider, trackerProvider, navigationServiceProvider, textAccessorProvider);
  }

  /**
   * Calls get on each provider in constructor order: build config, CMS helper, error messages,
   * call service, tracker, navigation, text. All seven have distinct types, so the arguments
   * cannot be silently swapped.
   */
  public static CheckLoginNameViewModel provideInstance(
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<ForgottenPwCallService> forgottenPwCallServiceProvider,
      Provider<GATracker> trackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new CheckLoginNameViewModel(buildConfigAccessorProvider.get(), cmsResourceHelperProvider.get(), errorMessageAccessorProvider.get(), forgottenPwCallServiceProvider.get(), trackerProvider.get(), navigationServiceProvider.get(), textAccessorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a factory that creates a fresh
   * view model on each get.
   */
  public static CheckLoginNameViewModel_Factory create(
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ErrorMessageAccessor> errorMessageAccessorProvider,
      Provider<ForgottenPwCallService> forgottenPwCallServiceProvider,
      Provider<GATracker> trackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new CheckLoginNameViewModel_Factory(buildConfigAccessorProvider, cmsResourceHelperProvider, errorMessageAccessorProvider, forgottenPwCallServiceProvider, trackerProvider, navigationServiceProvider, textAccessorProvider);
  }

  /**
   * Uses no providers at all, for callers that already hold the dependencies. The result is the
   * same as constructing the view model directly.
   */
  public static CheckLoginNameViewModel newCheckLoginNameViewModel(
      BuildConfigAccessor buildConfigAccessor, CMSResourceHelper cmsResourceHelper,
      ErrorMessageAccessor errorMessageAccessor, ForgottenPwCallService forgottenPwCallService,
      GATracker tracker, NavigationService navigationService, TextAccessor textAccessor) {
    return new CheckLoginNameViewModel(buildConfigAccessor, cmsResourceHelper, errorMessageAccessor, forgottenPwCallService, tracker, navigationService, textAccessor);
  }
}
