/*
 * Dependency-injection factory that builds a new DrawableFileCache on each get call and takes the
 * ActivityTracker from its provider at that moment. create and newInstance are static entry points
 * for the wiring code and for direct construction.
 */
package quadalia.myo2.utils;

import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import javax.inject.Provider;

public final class DrawableFileCacheFactory implements Factory {
  public final Provider<ActivityTracker> activityTrackerProvider;

  public DrawableFileCacheFactory(Provider<ActivityTracker> activityTrackerProvider) {
    this.activityTrackerProvider = activityTrackerProvider;
  }

  @Override
  public DrawableFileCache get() {
    // Nothing is cached here, so each call yields a separate instance.
    return newInstance(activityTrackerProvider.get());
  }

  public static DrawableFileCacheFactory create(Provider<ActivityTracker> activityTrackerProvider) {
    return new DrawableFileCacheFactory(activityTrackerProvider);
  }

  public static DrawableFileCache newInstance(ActivityTracker activityTracker) {
    return new DrawableFileCache(activityTracker);
  }
}
