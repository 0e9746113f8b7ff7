/*
 * Dagger factory for FeedbackDialogService. It keeps four Providers, and each get builds a new
 * service from their current values. Static helpers build a service either from Providers or from
 * ready instances.
 */
package quadalia.myo2.help.feedback;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackDialogService_Factory implements Factory<FeedbackDialogService> {
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> trackerProvider;

  /**
   * The Providers are stored but not resolved, so dependencies are fetched only when get runs.
   */
  public FeedbackDialogService_Factory(Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.cmsProvider = cmsProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static factory that passes the four Providers unchanged to the constructor.
   */
  public static FeedbackDialogService_Factory create(Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider) {
    return new FeedbackDialogService_Factory(alertServiceProvider, cmsProvider, navigationServiceProvider, trackerProvider);
  }

  /**
   * Builds a service directly from given instances, without touching any Provider.
   */
  public static FeedbackDialogService newFeedbackDialogService(AlertService alertService,
      CMSResourceHelper cms, NavigationService navigationService, GATracker tracker) {
    return new FeedbackDialogService(alertService, cms, navigationService, tracker);
  }

  /**
   * Calls get on each Provider in constructor order: alert, CMS, navigation, tracker. Nothing is
   * cached, so every call returns a new service.
   */
  public static FeedbackDialogService provideInstance(Provider<AlertService> alertServiceProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider) {
    return new FeedbackDialogService(alertServiceProvider.get(), cmsProvider.get(), navigationServiceProvider.get(), trackerProvider.get());
  }

  /**
   * Delegates to provideInstance, so each call creates a new FeedbackDialogService from the stored
   * Providers.
   */
  @Override
  public FeedbackDialogService get() {
    return provideInstance(alertServiceProvider, cmsProvider, navigationServiceProvider, trackerProvider);
  }
}
