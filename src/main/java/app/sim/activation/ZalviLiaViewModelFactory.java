package app.sim.activation;

import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Dependency-injection factory. get() resolves all seven providers on every call, so each call
 * builds a new ZalviLiaViewModel2.
 */
public final class ZalviLiaViewModelFactory implements Factory<ZalviLiaViewModel2> {
  public final Provider<LiveDataCacheManager> cacheManagerProvider;

  public final Provider<ActivityTracker> simCardRepositoryProvider;

  public final Provider<CMSResourceHelper> resourceHelperProvider;

  public final Provider<AnalyticsTracker> notificationHelperProvider;

  public final Provider<VibrationPlayer> trackerProvider;

  public final Provider<JsonParser> serviceFactoryProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public ZalviLiaViewModelFactory(Provider<LiveDataCacheManager> cacheManagerProvider,
      Provider<ActivityTracker> simCardRepositoryProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<AnalyticsTracker> notificationHelperProvider,
      Provider<VibrationPlayer> trackerProvider, Provider<JsonParser> serviceFactoryProvider,
      Provider<NavigationHelper> navigatorProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.simCardRepositoryProvider = simCardRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.trackerProvider = trackerProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Whether dependencies are shared between view models depends only on how each provider is
   * scoped.
   */
  @Override
  public ZalviLiaViewModel2 get() {
    return newInstance(cacheManagerProvider.get(), simCardRepositoryProvider.get(), resourceHelperProvider.get(), notificationHelperProvider.get(), trackerProvider.get(), serviceFactoryProvider.get(), navigatorProvider.get());
  }

  public static ZalviLiaViewModelFactory create(
      Provider<LiveDataCacheManager> cacheManagerProvider,
      Provider<ActivityTracker> simCardRepositoryProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<AnalyticsTracker> notificationHelperProvider,
      Provider<VibrationPlayer> trackerProvider, Provider<JsonParser> serviceFactoryProvider,
      Provider<NavigationHelper> navigatorProvider) {
    return new ZalviLiaViewModelFactory(cacheManagerProvider, simCardRepositoryProvider, resourceHelperProvider, notificationHelperProvider, trackerProvider, serviceFactoryProvider, navigatorProvider);
  }

  /**
   * The parameter order here is not the field order above. It must match the
   * ZalviLiaViewModel2 constructor: cache manager, tracker, resource helper, analytics,
   * vibration, parser, navigator.
   */
  public static ZalviLiaViewModel2 newInstance(LiveDataCacheManager cacheManager,
      ActivityTracker simCardRepository, CMSResourceHelper resourceHelper,
      AnalyticsTracker notificationHelper, VibrationPlayer tracker, JsonParser serviceFactory,
      NavigationHelper navigator) {
    return new ZalviLiaViewModel2(cacheManager, simCardRepository, resourceHelper, notificationHelper, tracker, serviceFactory, navigator);
  }
}
