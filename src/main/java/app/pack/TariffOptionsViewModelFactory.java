/*
 * Supplies TariffOptionsViewModel instances from eight providers, one per constructor dependency.
 * The providers are stored at construction. Each get() then asks every provider for a value at
 * that moment and passes the values to newInstance, which calls the constructor, so every get()
 * builds a new view model. create is a static way to build the factory itself, and newInstance can
 * be called directly when the dependencies are already at hand.
 */
package app.pack;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

import analytics2.AnalyticsTracker;

import app.feature.FeatureManager;

import app.navigation.NavigationHelper;

public final class TariffOptionsViewModelFactory implements Factory<TariffOptionsViewModel> {
  /**
   * Holds one provider per view model dependency; each is read only inside get().
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;
  public final Provider<SubscriptionManager> subscriptionManagerProvider;
  public final Provider<NavigationHelper> navigatorProvider;
  public final Provider<CMSResourceHelper> cmsHelperProvider;
  public final Provider<AppConfig> appConfigProvider;
  public final Provider<FeatureManager> featureManagerProvider;
  public final Provider<MySubscriptionRepository> dataRepositoryProvider;
  public final Provider<ActivityTracker> activityTrackerProvider;

  /**
   * Only stores the providers, so nothing is resolved until get() is called.
   */
  public TariffOptionsViewModelFactory(Provider<AnalyticsTracker> analyticsTrackerProvider,
                                        Provider<SubscriptionManager> subscriptionManagerProvider,
                                        Provider<NavigationHelper> navigatorProvider,
                                        Provider<CMSResourceHelper> cmsHelperProvider,
                                        Provider<AppConfig> appConfigProvider,
                                        Provider<FeatureManager> featureManagerProvider,
                                        Provider<MySubscriptionRepository> dataRepositoryProvider,
                                        Provider<ActivityTracker> activityTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.activityTrackerProvider = activityTrackerProvider;
  }

  @Override
  public TariffOptionsViewModel get() {
    // Each call resolves all eight providers afresh. The dependencies are therefore whatever the
    // providers return at call time, not values fixed when the factory was created. They are
    // passed in the constructor's order, from analytics tracker to activity tracker.
    return newInstance(analyticsTrackerProvider.get(), subscriptionManagerProvider.get(), navigatorProvider.get(), cmsHelperProvider.get(), appConfigProvider.get(), featureManagerProvider.get(), dataRepositoryProvider.get(), activityTrackerProvider.get());
  }

  public static TariffOptionsViewModelFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
                                                      Provider<SubscriptionManager> subscriptionManagerProvider,
                                                      Provider<NavigationHelper> navigatorProvider,
                                                      Provider<CMSResourceHelper> cmsHelperProvider,
                                                      Provider<AppConfig> appConfigProvider,
                                                      Provider<FeatureManager> featureManagerProvider,
                                                      Provider<MySubscriptionRepository> dataRepositoryProvider,
                                                      Provider<ActivityTracker> activityTrackerProvider) {
    // Returns a new factory holding the same eight providers, equivalent to calling the
    // constructor.
    return new TariffOptionsViewModelFactory(analyticsTrackerProvider, subscriptionManagerProvider, navigatorProvider, cmsHelperProvider, appConfigProvider, featureManagerProvider, dataRepositoryProvider, activityTrackerProvider);
  }

  public static TariffOptionsViewModel newInstance(AnalyticsTracker analyticsTracker,
                                                    SubscriptionManager subscriptionManager,
                                                    NavigationHelper navigator, CMSResourceHelper cmsHelper,
                                                    AppConfig appConfig, FeatureManager featureManager,
                                                    MySubscriptionRepository dataRepository,
                                                    ActivityTracker activityTracker) {
    // Skips the providers entirely and passes the given instances straight to the view model
    // constructor. Because get() also goes through this method, a change to the constructor's
    // parameters needs matching here and in get().
    return new TariffOptionsViewModel(analyticsTracker, subscriptionManager, navigator, cmsHelper, appConfig, featureManager, dataRepository, activityTracker);
  }
}
