/*
 * Dependency-injection factory that holds one provider for each ToExternalBrowserService
 * constructor argument. Each get call pulls a value from every provider and passes them to
 * newInstance, which builds a new service. create wraps the three providers into a factory, and
 * newInstance builds directly from values that are already resolved.
 */
package quadalia.myo2.login;

import dialogs.DialogService;

import di.factory.Factory;

import javax.inject.Provider;

import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.services.ActivityTracker;

public final class ToExternalBrowserService_Factory implements Factory<ToExternalBrowserService> {
  private final Provider<DialogService> alertServiceProvider;

  private final Provider<ActivityTracker> contextProvider;

  private final Provider<AnalyticsTracker> gaTrackerProvider;

  @Override
  public ToExternalBrowserService get() {
    // Builds a new service on every call; this factory keeps no instance between calls.
    return newInstance(alertServiceProvider.get(), contextProvider.get(), gaTrackerProvider.get());
  }

  public ToExternalBrowserService_Factory(Provider<DialogService> alertServiceProvider,
      Provider<ActivityTracker> contextProvider, Provider<AnalyticsTracker> gaTrackerProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.contextProvider = contextProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static ToExternalBrowserService_Factory create(
      Provider<DialogService> alertServiceProvider, Provider<ActivityTracker> contextProvider,
      Provider<AnalyticsTracker> gaTrackerProvider) {
    return new ToExternalBrowserService_Factory(alertServiceProvider, contextProvider, gaTrackerProvider);
  }

  public static ToExternalBrowserService newInstance(DialogService alertService,
      ActivityTracker contextProvider, AnalyticsTracker gaTracker) {
    return new ToExternalBrowserService(alertService, contextProvider, gaTracker);
  }
}
