package app.privacy;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.cms.CMSResourceHelper;

import android.app.Application;

import javax.inject.Provider;

/**
 * Each get() builds a new PrivacyViewModel and takes every dependency from its provider at that
 * moment.
 */
public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  /**
   * Supplies the AnalyticsTracker that the view model receives as preferences.
   */
  private final Provider<AnalyticsTracker> userSessionProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationHelper> navigatorProvider;

  private final Provider<ConsentManager> customerInfoProvider;

  private final Provider<Application> applicationProvider;

  public PrivacyViewModel_Factory(Provider<AnalyticsTracker> userSessionProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<ConsentManager> customerInfoProvider,
      Provider<Application> applicationProvider) {
    this.userSessionProvider = userSessionProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // Arguments must stay in the order of the PrivacyViewModel constructor; any scoping is left to
    // each provider.
    return newInstance(userSessionProvider.get(), cmsResourceHelperProvider.get(), navigatorProvider.get(), customerInfoProvider.get(), applicationProvider.get());
  }

  public static PrivacyViewModel_Factory create(Provider<AnalyticsTracker> userSessionProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<ConsentManager> customerInfoProvider,
      Provider<Application> applicationProvider) {
    return new PrivacyViewModel_Factory(userSessionProvider, cmsResourceHelperProvider, navigatorProvider, customerInfoProvider, applicationProvider);
  }

  /**
   * Builds the view model from instances already at hand and does not use the providers.
   */
  public static PrivacyViewModel newInstance(AnalyticsTracker preferences, CMSResourceHelper cmsResources, NavigationHelper navigator, ConsentManager customerInfo, Application application) {
    return new PrivacyViewModel(preferences, cmsResources, navigator, customerInfo, application);
  }
}
