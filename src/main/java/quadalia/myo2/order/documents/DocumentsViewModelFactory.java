/*
 * Dagger-style factory for DocumentsViewModel that holds providers for the analytics tracker,
 * activity tracker and string formatter. get() resolves all three on each call and delegates to
 * newInstance, so every get() returns a new view model.
 */
package quadalia.myo2.order.documents;

import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DocumentsViewModelFactory implements Factory<DocumentsViewModel> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<ActivityTracker> activityTrackerProvider;

  public final Provider<StringResourceFormatter> resourceProvider;

  public DocumentsViewModelFactory(Provider<AnalyticsTracker> trackerProvider,
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<StringResourceFormatter> resourceProvider) {
    this.trackerProvider = trackerProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Each call builds a separate DocumentsViewModel; no instance is cached here.
    return newInstance(trackerProvider.get(), activityTrackerProvider.get(), resourceProvider.get());
  }

  public static DocumentsViewModelFactory create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<StringResourceFormatter> resourceProvider) {
    return new DocumentsViewModelFactory(trackerProvider, activityTrackerProvider, resourceProvider);
  }

  /**
   * The argument order follows the DocumentsViewModel constructor: tracker, activityTracker, resource
   * formatter.
   */
  public static DocumentsViewModel newInstance(AnalyticsTracker tracker, ActivityTracker activityTracker,
      StringResourceFormatter resourceProvider) {
    return new DocumentsViewModel(tracker, activityTracker, resourceProvider);
  }
}
