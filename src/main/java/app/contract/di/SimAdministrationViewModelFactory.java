/*
 * Builds SimAdministrationViewModel objects from a SubscriptionManager Provider and an
 * AnalyticsTracker Provider. get() resolves both Providers on every call and hands them to
 * newInstance, so each call yields a new view model; create() only wraps the Providers.
 */
package app.contract.di;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;

import di.factory.Factory;

import javax.inject.Provider;

public final class SimAdministrationViewModelFactory implements Factory<SimAdministrationViewModel> {
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public SimAdministrationViewModelFactory(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SimAdministrationViewModel get() {
    return newInstance(subscriptionManagerProvider.get(), trackerProvider.get());
  }

  public static SimAdministrationViewModelFactory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new SimAdministrationViewModelFactory(subscriptionManagerProvider, trackerProvider);
  }

  /**
   * Usable directly when both dependencies are already resolved; the argument order matches the
   * view model constructor, with SubscriptionManager first.
   */
  public static SimAdministrationViewModel newInstance(
      SubscriptionManager subscriptionManager, AnalyticsTracker tracker) {
    return new SimAdministrationViewModel(subscriptionManager, tracker);
  }
}
