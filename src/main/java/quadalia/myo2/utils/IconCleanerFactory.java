package quadalia.myo2.utils;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.DrawableResolver;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Builds a new IconCleaner on every get(). Both providers are read at that moment, not when the
 * factory is created.
 */
public final class IconCleanerFactory implements Factory {
  public final Provider<ActivityTracker> servicesProvider;

  public final Provider<DrawableResolver> settingsProvider;

  public IconCleanerFactory(Provider<ActivityTracker> servicesProvider,
      Provider<DrawableResolver> settingsProvider) {
    this.servicesProvider = servicesProvider;
    this.settingsProvider = settingsProvider;
  }

  public static IconCleanerFactory create(Provider<ActivityTracker> servicesProvider,
      Provider<DrawableResolver> settingsProvider) {
    return new IconCleanerFactory(servicesProvider, settingsProvider);
  }

  /**
   * get() goes through this as well, so both paths construct the cleaner the same way.
   */
  public static IconCleaner newInstance(ActivityTracker services, DrawableResolver settings) {
    return new IconCleaner(services, settings);
  }

  @Override
  public IconCleaner get() {
    return newInstance(servicesProvider.get(), settingsProvider.get());
  }
}
