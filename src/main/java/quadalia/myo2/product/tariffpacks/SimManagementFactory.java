/*
 * Dependency-injection factory that keeps eight untyped providers. On each get call it resolves
 * all of them, casts each value to the PrepaidPostboxViewModel constructor parameter at the same
 * position, and builds a fresh view model through newInstance. The constructor and create take the
 * providers in exactly that order. If two differently typed providers were swapped, the casts in
 * get would fail with ClassCastException.
 */
package quadalia.myo2.product.tariffpacks;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import analytics2.AnalyticsTracker;

import dialogs.DialogService;

/**
 * Builds PrepaidPostboxViewModel, not a type named after this class. Each provider is cast to the
 * constructor parameter type at its own position: trackerProvider yields the AnalyticsTracker,
 * alertFactoryProvider the DialogService, postboxRequestProvider the PrepaidPostboxRequest.
 */
public final class SimManagementFactory implements Factory
{
  public final javax.inject.Provider activityTrackerProvider;

  public final javax.inject.Provider subscriptionManagerProvider;

  public final javax.inject.Provider trackerProvider;

  /**
   * stringProviderProvider yields the StringResourceFormatter and jsonMapperProvider the
   * JsonParser. activityTrackerProvider, subscriptionManagerProvider and cmsHelperProvider yield
   * the types their names suggest.
   */
  public final javax.inject.Provider stringProviderProvider;

  public final javax.inject.Provider cmsHelperProvider;

  public final javax.inject.Provider alertFactoryProvider;

  public final javax.inject.Provider postboxRequestProvider;

  public final javax.inject.Provider jsonMapperProvider;

  public SimManagementFactory(final javax.inject.Provider activityTrackerProvider, final javax.inject.Provider subscriptionManagerProvider, final javax.inject.Provider trackerProvider, final javax.inject.Provider stringProviderProvider, final javax.inject.Provider cmsHelperProvider, final javax.inject.Provider alertFactoryProvider, final javax.inject.Provider postboxRequestProvider, final javax.inject.Provider jsonMapperProvider) {
    this.activityTrackerProvider=activityTrackerProvider;
    this.subscriptionManagerProvider=subscriptionManagerProvider;
    this.trackerProvider=trackerProvider;
    this.stringProviderProvider=stringProviderProvider;
    this.cmsHelperProvider=cmsHelperProvider;
    this.alertFactoryProvider=alertFactoryProvider;
    this.postboxRequestProvider=postboxRequestProvider;
    this.jsonMapperProvider=jsonMapperProvider;
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static SimManagementFactory create(final javax.inject.Provider activityTrackerProvider, final javax.inject.Provider subscriptionManagerProvider, final javax.inject.Provider trackerProvider, final javax.inject.Provider stringProviderProvider, final javax.inject.Provider cmsHelperProvider, final javax.inject.Provider alertFactoryProvider, final javax.inject.Provider postboxRequestProvider, final javax.inject.Provider jsonMapperProvider) {
    return new SimManagementFactory(activityTrackerProvider, subscriptionManagerProvider, trackerProvider, stringProviderProvider, cmsHelperProvider, alertFactoryProvider, postboxRequestProvider, jsonMapperProvider);
  }

  /**
   * Builds the view model from resolved dependencies without touching any provider, so callers can
   * pass instances obtained some other way.
   */
  public static PrepaidPostboxViewModel newInstance(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, AnalyticsTracker tracker, StringResourceFormatter stringProvider, CMSResourceHelper cmsHelper, DialogService alertFactory, PrepaidPostboxRequest postboxRequest, JsonParser jsonMapper) {
    return new PrepaidPostboxViewModel(activityTracker, subscriptionManager, tracker, stringProvider, cmsHelper, alertFactory, postboxRequest, jsonMapper);
  }

  @Override
  public PrepaidPostboxViewModel get() {
    // Every provider is queried on each call, so providers that return new objects give each view
    // model its own instances.
    return newInstance((ActivityTracker)activityTrackerProvider.get(), (SubscriptionManager)subscriptionManagerProvider.get(), (AnalyticsTracker)trackerProvider.get(), (StringResourceFormatter)stringProviderProvider.get(), (CMSResourceHelper)cmsHelperProvider.get(), (DialogService)alertFactoryProvider.get(), (PrepaidPostboxRequest)postboxRequestProvider.get(), (JsonParser)jsonMapperProvider.get());
  }
}
