/*
 * Builds FeedbackViewModel instances from seven providers, one for each constructor argument. On
 * every call, get asks each provider for a value, casts it to the expected type and passes the
 * values in constructor order to newInstance. The static create and newInstance wrap the factory's
 * constructor and the view model's constructor.
 */
package feedback;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.DeviceInfo;

import analytics2.AnalyticsTracker;

import app.feedback.FeedbackRepository;
import app.prefs.AppSettings;

import di.factory.Factory;

import quadalia.myo2.help.feedback.FeedbackDialogService;

import javax.inject.Provider;

public final class FeedbackViewModelFactory implements Factory {
  /**
   * Providers are untyped, so one holding the wrong type fails with a ClassCastException only when
   * get runs.
   */
  public final Provider subscriptionManagerProvider;

  public final Provider feedbackRepositoryProvider;

  public final Provider appConfigProvider;

  public final Provider deviceInfoProvider;

  public final Provider feedbackDialogServiceProvider;

  public final Provider appSettingsProvider;

  public final Provider analyticsTrackerProvider;

  /**
   * The argument order here must match create's, because get depends on each field holding the
   * provider for the matching view model parameter.
   */
  public FeedbackViewModelFactory(Provider subscriptionManagerProvider, Provider feedbackRepositoryProvider,
      Provider appConfigProvider, Provider deviceInfoProvider, Provider feedbackDialogServiceProvider,
      Provider appSettingsProvider, Provider analyticsTrackerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.feedbackDialogServiceProvider = feedbackDialogServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static FeedbackViewModelFactory create(Provider subscriptionManagerProvider,
      Provider feedbackRepositoryProvider, Provider appConfigProvider, Provider deviceInfoProvider,
      Provider feedbackDialogServiceProvider, Provider appSettingsProvider, Provider analyticsTrackerProvider) {
    return new FeedbackViewModelFactory(subscriptionManagerProvider, feedbackRepositoryProvider,
        appConfigProvider, deviceInfoProvider, feedbackDialogServiceProvider, appSettingsProvider,
        analyticsTrackerProvider);
  }

  /**
   * Builds a view model directly from resolved values, without going through any provider.
   */
  public static FeedbackViewModel newInstance(SubscriptionManager subscriptionManager,
      FeedbackRepository feedbackRepository, AppConfig appConfig, DeviceInfo deviceInfo,
      FeedbackDialogService feedbackDialogService, AppSettings appSettings, AnalyticsTracker analyticsTracker) {
    return new FeedbackViewModel(subscriptionManager, feedbackRepository, appConfig, deviceInfo,
        feedbackDialogService, appSettings, analyticsTracker);
  }

  @Override
  public FeedbackViewModel get() {
    // Each call queries every provider again and creates a new FeedbackViewModel, so a provider
    // that returns new objects gives each view model its own.
    return newInstance((SubscriptionManager) this.subscriptionManagerProvider.get(), (FeedbackRepository) this.feedbackRepositoryProvider.get(), (AppConfig) this.appConfigProvider.get(), (DeviceInfo) this.deviceInfoProvider.get(), (FeedbackDialogService) this.feedbackDialogServiceProvider.get(), (AppSettings) this.appSettingsProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get());
  }
}
