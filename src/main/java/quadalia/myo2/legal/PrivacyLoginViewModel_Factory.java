/*
 * Builds PrivacyLoginViewModel objects for Dagger from five providers: tracker, CMS helper,
 * navigation service, Usercentrics service and Application. The factory keeps the providers
 * unresolved, and each get() call asks all five again and constructs a new view model.
 * newPrivacyLoginViewModel serves callers that already hold the five objects.
 */
package quadalia.myo2.legal;

import android.app.Application;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.UsercentricsService;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyLoginViewModel_Factory implements Factory<PrivacyLoginViewModel> {
  /**
   * Providers stay unresolved until get() runs, so creating the factory builds none of the
   * dependencies.
   */
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<UsercentricsService> usercentricsServiceProvider;

  private final Provider<Application> applicationProvider;

  public PrivacyLoginViewModel_Factory(Provider<GATracker> gaTrackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<UsercentricsService> usercentricsServiceProvider,
      Provider<Application> applicationProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.usercentricsServiceProvider = usercentricsServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrivacyLoginViewModel get() {
    // Delegates to the static provideInstance so the instance and static paths construct the view
    // model identically.
    return provideInstance(gaTrackerProvider, cmsResourceHelperProvider, navigationServiceProvider, usercentricsServiceProvider, applicationProvider);
  }

  /**
   * Returns a new factory on every call rather than a shared one.
   */
  public static PrivacyLoginViewModel_Factory create(Provider<GATracker> gaTrackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<UsercentricsService> usercentricsServiceProvider,
      Provider<Application> applicationProvider) {
    return new PrivacyLoginViewModel_Factory(gaTrackerProvider, cmsResourceHelperProvider, navigationServiceProvider, usercentricsServiceProvider, applicationProvider);
  }

  /**
   * Takes already resolved dependencies and passes them straight to the constructor in the same
   * order.
   */
  public static PrivacyLoginViewModel newPrivacyLoginViewModel(GATracker gaTracker,
      CMSResourceHelper cmsResourceHelper, NavigationService navigationService,
      UsercentricsService usercentricsService, Application application) {
    return new PrivacyLoginViewModel(gaTracker, cmsResourceHelper, navigationService, usercentricsService, application);
  }

  public static PrivacyLoginViewModel provideInstance(Provider<GATracker> gaTrackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<UsercentricsService> usercentricsServiceProvider,
      Provider<Application> applicationProvider) {
    // The provider get() calls run left to right as Java evaluates arguments, so the tracker is
    // requested first and the Application last; if any provider throws, no view model is created.
    return new PrivacyLoginViewModel(gaTrackerProvider.get(), cmsResourceHelperProvider.get(), navigationServiceProvider.get(), usercentricsServiceProvider.get(), applicationProvider.get());
  }
}
