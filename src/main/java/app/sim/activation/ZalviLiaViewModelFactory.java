/*
 * Injection factory for ZalviLiaViewModel2. It holds seven providers, one per constructor
 * dependency, and routes every instance through the static newInstance. The constructor and create
 * only store the providers, so nothing is resolved before get() runs. Because all seven parameter
 * types differ, passing them in the wrong order at any call site fails to compile instead of
 * wiring the wrong object.
 */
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
  /**
   * Each provider is public and final. It is set once in the constructor and read only by get().
   */
  public final Provider<LiveDataCacheManager> cacheManagerProvider;

  public final Provider<ActivityTracker> activityTrackerProvider;

  public final Provider<CMSResourceHelper> resourceHelperProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<VibrationPlayer> vibrationPlayerProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public ZalviLiaViewModelFactory(Provider<LiveDataCacheManager> cacheManagerProvider,
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VibrationPlayer> vibrationPlayerProvider, Provider<JsonParser> jsonParserProvider,
      Provider<NavigationHelper> navigatorProvider) {
    // Only stores references. None of the providers is called here, so construction cannot fail on
    // a missing dependency.
    this.cacheManagerProvider = cacheManagerProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.vibrationPlayerProvider = vibrationPlayerProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ZalviLiaViewModel2 get() {
    // Resolves the providers left to right in constructor order. With seven unscoped providers,
    // each call yields seven fresh dependencies.
    return newInstance(cacheManagerProvider.get(), activityTrackerProvider.get(), resourceHelperProvider.get(), analyticsTrackerProvider.get(), vibrationPlayerProvider.get(), jsonParserProvider.get(), navigatorProvider.get());
  }

  /**
   * Static equivalent of the constructor, giving the same result as calling it with the same seven
   * providers.
   */
  public static ZalviLiaViewModelFactory create(
      Provider<LiveDataCacheManager> cacheManagerProvider,
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VibrationPlayer> vibrationPlayerProvider, Provider<JsonParser> jsonParserProvider,
      Provider<NavigationHelper> navigatorProvider) {
    return new ZalviLiaViewModelFactory(cacheManagerProvider, activityTrackerProvider, resourceHelperProvider, analyticsTrackerProvider, vibrationPlayerProvider, jsonParserProvider, navigatorProvider);
  }

  /**
   * The parameter order here is not the field order above. It must match the
   * ZalviLiaViewModel2 constructor: cache manager, tracker, resource helper, analytics,
   * vibration, parser, navigator.
   */
  public static ZalviLiaViewModel2 newInstance(LiveDataCacheManager cacheManager,
      ActivityTracker activityTracker, CMSResourceHelper resourceHelper,
      AnalyticsTracker analyticsTracker, VibrationPlayer vibrationPlayer, JsonParser jsonParser,
      NavigationHelper navigator) {
    // Passes the arguments through unchanged, so newInstance also works with dependencies built
    // outside any provider.
    return new ZalviLiaViewModel2(cacheManager, activityTracker, resourceHelper, analyticsTracker, vibrationPlayer, jsonParser, navigator);
  }
}
