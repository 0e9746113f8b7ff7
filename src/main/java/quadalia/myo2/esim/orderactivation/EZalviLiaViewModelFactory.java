/*
 * Dependency-injection factory that builds EarlyActivationFragment instances. It keeps six
 * providers and calls none of them until get(), which draws one value from each and passes them to
 * newInstance, which in turn calls the six-argument constructor. create is a static shortcut to
 * the factory constructor. newInstance lets callers that already hold the six dependencies build
 * an instance without providers.
 */
package quadalia.myo2.esim.orderactivation;

import app.navigation.NavigationHelper;

import app.simcard.CardActivationRequest;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;

import analytics2.AnalyticsTracker;

import di.factory.Factory;

import javax.inject.Provider;

public final class EZalviLiaViewModelFactory implements Factory<EarlyActivationFragment> {
  public final Provider<ActivityTracker> activityTrackerProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public final Provider<NavigationHelper> navigationHelperProvider;

  public final Provider<CardActivationRequest> requestSenderProvider;

  public EZalviLiaViewModelFactory(Provider<ActivityTracker> activityTrackerProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<JsonParser> jsonParserProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<CardActivationRequest> requestSenderProvider) {
    // Only the providers are stored here. No dependency is created until get() is called, and each
    // get() draws again from every provider.
    this.activityTrackerProvider = activityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.requestSenderProvider = requestSenderProvider;
  }

  @Override
  public EarlyActivationFragment get() {
    // Order is activityTracker, tracker, subscriptionManager, jsonParser, navigationHelper, requestSender. It must
    // match newInstance and the constructor it calls.
    return newInstance(activityTrackerProvider.get(), trackerProvider.get(), subscriptionManagerProvider.get(), jsonParserProvider.get(), navigationHelperProvider.get(), requestSenderProvider.get());
  }

  public static EZalviLiaViewModelFactory create(Provider<ActivityTracker> activityTrackerProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<JsonParser> jsonParserProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<CardActivationRequest> requestSenderProvider) {
    // Arguments keep the same order as the constructor parameters.
    return new EZalviLiaViewModelFactory(activityTrackerProvider, trackerProvider, subscriptionManagerProvider, jsonParserProvider, navigationHelperProvider, requestSenderProvider);
  }

  public static EarlyActivationFragment newInstance(ActivityTracker activityTracker,
      AnalyticsTracker tracker, SubscriptionManager subscriptionManager, JsonParser jsonParser,
      NavigationHelper navigationHelper, CardActivationRequest requestSender) {
    // Each call returns a new EarlyActivationFragment. The argument order must match its
    // constructor, the same order get() uses.
    return new EarlyActivationFragment(activityTracker, tracker, subscriptionManager, jsonParser, navigationHelper, requestSender);
  }
}
