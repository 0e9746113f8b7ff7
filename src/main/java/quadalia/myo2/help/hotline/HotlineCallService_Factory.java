/*
 * Builds HotlineCallService instances from nine providers, one per constructor dependency. The
 * constructor and create only store the providers. get resolves all of them and constructs a new
 * service through provideInstance, while newHotlineCallService builds one straight from
 * dependencies that are already resolved. The factory keeps no service of its own, so each get
 * returns a fresh object, and any single-instance behavior has to be supplied outside this class.
 */
package quadalia.myo2.help.hotline;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotlineCallService_Factory implements Factory<HotlineCallService> {
  /**
   * Providers are stored unresolved; none is called until get or provideInstance runs.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<HotlineRepository> hotlineRepositoryProvider;

  private final Provider<HotlineLoadService> hotlineLoadServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Only assigns the providers, in parameter order, without calling any of them.
   */
  public HotlineCallService_Factory(Provider<ActivityContextProvider> activityContextProvider,
      Provider<CMSResourceHelper> cmsProvider, Provider<AlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.activityContextProvider = activityContextProvider;
    this.cmsProvider = cmsProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.trackerProvider = trackerProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.hotlineRepositoryProvider = hotlineRepositoryProvider;
    this.hotlineLoadServiceProvider = hotlineLoadServiceProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Same as the constructor. Every parameter type is distinct, so swapped arguments cause a
   * compile error.
   */
  public static HotlineCallService_Factory create(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<CMSResourceHelper> cmsProvider, Provider<AlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new HotlineCallService_Factory(activityContextProvider, cmsProvider, alertServiceProvider, textAccessorProvider, trackerProvider, baseSubSelectorProvider, hotlineRepositoryProvider, hotlineLoadServiceProvider, featureManagerProvider);
  }

  /**
   * Skips providers entirely: the caller passes ready dependencies, which go to the service
   * constructor in the same order.
   */
  public static HotlineCallService newHotlineCallService(
      ActivityContextProvider activityContextProvider, CMSResourceHelper cms,
      AlertService alertService, TextAccessor textAccessor, GATracker tracker,
      BaseSubSelector baseSubSelector, HotlineRepository hotlineRepository,
      HotlineLoadService hotlineLoadService, FeatureManager featureManager) {
    return new HotlineCallService(activityContextProvider, cms, alertService, textAccessor, tracker, baseSubSelector, hotlineRepository, hotlineLoadService, featureManager);
  }

  /**
   * Calls get on the nine providers from left to right, as Java evaluates arguments, and then
   * constructs the service. If any get throws, no service is created and the later providers are
   * not called.
   */
  public static HotlineCallService provideInstance(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<CMSResourceHelper> cmsProvider, Provider<AlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new HotlineCallService(activityContextProvider.get(), cmsProvider.get(), alertServiceProvider.get(), textAccessorProvider.get(), trackerProvider.get(), baseSubSelectorProvider.get(), hotlineRepositoryProvider.get(), hotlineLoadServiceProvider.get(), featureManagerProvider.get());
  }

  /**
   * Delegates to provideInstance with the stored providers, so each call resolves every dependency
   * again and returns a new service.
   */
  @Override
  public HotlineCallService get() {
    return provideInstance(activityContextProvider, cmsProvider, alertServiceProvider, textAccessorProvider, trackerProvider, baseSubSelectorProvider, hotlineRepositoryProvider, hotlineLoadServiceProvider, featureManagerProvider);
  }
}
