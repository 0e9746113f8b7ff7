/*
 * Dependency-injection factory for PrivacyViewModel, with one provider per constructor parameter.
 * The providers are resolved on each get() call and handed to the constructor in declaration
 * order. create builds the factory from providers, and newInstance constructs the view model
 * directly from resolved values.
 */
package app.privacy;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.cms.CMSResourceHelper;

import android.app.Application;

import javax.inject.Provider;

public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  /**
   * Supplies the AnalyticsTracker that the view model receives as analyticsTracker.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * Supplies the NavigationHelper that the view model uses to open the privacy web page.
   */
  private final Provider<NavigationHelper> navigatorProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  /**
   * The view model keeps only the application context taken from this Application.
   */
  private final Provider<Application> applicationProvider;

  public PrivacyViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<Application> applicationProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // Each call asks all five providers again, so every get() builds a new view model with
    // whatever instances the providers return at that point.
    return newInstance(analyticsTrackerProvider.get(), cmsResourceHelperProvider.get(), navigatorProvider.get(), consentManagerProvider.get(), applicationProvider.get());
  }

  public static PrivacyViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<Application> applicationProvider) {
    return new PrivacyViewModel_Factory(analyticsTrackerProvider, cmsResourceHelperProvider, navigatorProvider, consentManagerProvider, applicationProvider);
  }

  public static PrivacyViewModel newInstance(AnalyticsTracker analyticsTracker, CMSResourceHelper cmsResources, NavigationHelper navigator, ConsentManager consentManager, Application application) {
    // Argument order follows the PrivacyViewModel constructor: tracker, CMS helper, navigator,
    // consent manager, application.
    return new PrivacyViewModel(analyticsTracker, cmsResources, navigator, consentManager, application);
  }
}
