package quadalia.myo2.utils;

import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Creates a new DrawableFileCache on every get(), fetching the ActivityTracker from the provider
 * each time.
 */
public final class DrawableFileCacheFactory implements Factory {
  public final Provider<ActivityTracker> servicesProvider;

  public DrawableFileCacheFactory(Provider<ActivityTracker> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public DrawableFileCache get() {
    return newInstance(servicesProvider.get());
  }

  public static DrawableFileCacheFactory create(Provider<ActivityTracker> servicesProvider) {
    return new DrawableFileCacheFactory(servicesProvider);
  }

  /**
   * get() delegates here, so both paths build the cache the same way.
   */
  public static DrawableFileCache newInstance(ActivityTracker services) {
    return new DrawableFileCache(services);
  }
}
