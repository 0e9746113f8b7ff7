/*
 * Dependency-injection factory that builds a BannerImageManager from the ActivityTracker provider,
 * taking a fresh tracker from the provider on each get() call.
 */
package quadalia.myo2.banner.utils;

import di.factory.Factory;

import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

public final class BannerImageManagerFactory implements Factory<BannerImageManager> {
  public final Provider<ActivityTracker> trackerProvider;

  public BannerImageManagerFactory(Provider<ActivityTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BannerImageManager get() {
    return newInstance(trackerProvider.get());
  }

  public static BannerImageManagerFactory create(Provider<ActivityTracker> trackerProvider) {
    return new BannerImageManagerFactory(trackerProvider);
  }

  /** Proxies {@link BannerImageManager#BannerImageManager(ActivityTracker)}. */
  public static BannerImageManager newInstance(ActivityTracker tracker) {
    return new BannerImageManager(tracker);
  }
}
