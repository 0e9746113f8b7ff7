/*
 * Dependency-injection factory for IconCleaner. Each get call fetches the ActivityTracker and the
 * DrawableResolver from their providers and builds a new IconCleaner through newInstance. create
 * wraps two providers in a factory, and newInstance builds a cleaner directly from ready
 * dependencies.
 */
package quadalia.myo2.utils;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.DrawableResolver;

import di.factory.Factory;

import javax.inject.Provider;

public final class IconCleanerFactory implements Factory {
  public final Provider<ActivityTracker> activityTrackerProvider;

  public final Provider<DrawableResolver> drawableResolverProvider;

  public IconCleanerFactory(Provider<ActivityTracker> activityTrackerProvider,
      Provider<DrawableResolver> drawableResolverProvider) {
    this.activityTrackerProvider = activityTrackerProvider;
    this.drawableResolverProvider = drawableResolverProvider;
  }

  public static IconCleanerFactory create(Provider<ActivityTracker> activityTrackerProvider,
      Provider<DrawableResolver> drawableResolverProvider) {
    return new IconCleanerFactory(activityTrackerProvider, drawableResolverProvider);
  }

  public static IconCleaner newInstance(ActivityTracker activityTracker, DrawableResolver drawableResolver) {
    return new IconCleaner(activityTracker, drawableResolver);
  }

  @Override
  public IconCleaner get() {
    // The providers are read again on every call, so each cleaner gets whatever objects they
    // return at that time.
    return newInstance(activityTrackerProvider.get(), drawableResolverProvider.get());
  }
}
