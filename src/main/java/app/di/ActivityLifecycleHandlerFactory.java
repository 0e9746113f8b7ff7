/*
 * Supplies ActivityLifecycleHandler objects around an ActivityTracker Provider. get() resolves the
 * Provider each time and calls newInstance, so each call builds a new handler; create() only
 * stores the Provider, and newInstance builds a handler from a tracker already in hand.
 */
package app.di;

import di.factory.Factory;

import javax.inject.Provider;

public final class ActivityLifecycleHandlerFactory implements Factory<ActivityLifecycleHandler> {
  public final Provider<quadalia.myo2.arch.services.ActivityTracker> trackerServiceProvider;

  public ActivityLifecycleHandlerFactory(
      Provider<quadalia.myo2.arch.services.ActivityTracker> trackerServiceProvider) {
    this.trackerServiceProvider = trackerServiceProvider;
  }

  @Override
  public ActivityLifecycleHandler get() {
    return newInstance(trackerServiceProvider.get());
  }

  public static ActivityLifecycleHandlerFactory create(
      Provider<quadalia.myo2.arch.services.ActivityTracker> trackerServiceProvider) {
    return new ActivityLifecycleHandlerFactory(trackerServiceProvider);
  }

  public static ActivityLifecycleHandler newInstance(
      quadalia.myo2.arch.services.ActivityTracker trackerService) {
    return new ActivityLifecycleHandler(trackerService);
  }
}
