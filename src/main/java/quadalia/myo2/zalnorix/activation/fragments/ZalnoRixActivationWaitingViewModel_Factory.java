/*
 * Supplies Dagger with ZalnoRixActivationWaitingViewModel instances from nine stored Providers,
 * one for each constructor parameter. The constructor and create only store the providers. get()
 * passes them to provideInstance, which calls get() on each provider in parameter order and
 * constructs a new view model. newZalnoRixActivationWaitingViewModel does the same from values
 * that are already resolved. No instance is kept, so each get() returns a new view model with
 * freshly requested dependencies.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubsAuthorizedRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZalnoRixActivationWaitingViewModel_Factory implements Factory<ZalnoRixActivationWaitingViewModel> {
  /**
   * The first four providers feed the base view model constructor; the last five feed fields of
   * ZalnoRixActivationWaitingViewModel itself.
   */
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<ZalnoRixActivationStorageHelper> storageHelperProvider;

  private final Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider;

  /**
   * Despite its name, this holds a Provider of Box7CacheProvider, not the cache provider itself;
   * get() is needed to obtain one.
   */
  private final Provider<Box7CacheProvider> box7CacheProvider;

  private final Provider<LiveDataCacheManager> cacheManagerProvider;

  /**
   * Stores the providers without resolving any of them, so nothing is created until get() is
   * called.
   */
  public ZalnoRixActivationWaitingViewModel_Factory(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ZalnoRixActivationStorageHelper> storageHelperProvider,
      Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<LiveDataCacheManager> cacheManagerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.contextProvider = contextProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.subsAuthorizedRepositoryProvider = subsAuthorizedRepositoryProvider;
    this.box7CacheProvider = box7CacheProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Static way to build the factory; it is equivalent to the constructor with the same nine
   * providers in the same order.
   */
  public static ZalnoRixActivationWaitingViewModel_Factory create(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ZalnoRixActivationStorageHelper> storageHelperProvider,
      Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<LiveDataCacheManager> cacheManagerProvider) {
    return new ZalnoRixActivationWaitingViewModel_Factory(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, contextProvider, cmsResourceHelperProvider, storageHelperProvider, subsAuthorizedRepositoryProvider, box7CacheProvider, cacheManagerProvider);
  }

  /**
   * Constructs the view model from resolved dependencies with no provider lookups, passing them
   * through in constructor order.
   */
  public static ZalnoRixActivationWaitingViewModel newZalnoRixActivationWaitingViewModel(
      GATracker gaTracker, NavigationService navigationService,
      BaseSubSelector baseSubSelector, ActivityContextProvider contextProvider,
      CMSResourceHelper cmsResourceHelper,
      ZalnoRixActivationStorageHelper storageHelper,
      SubsAuthorizedRepository subsAuthorizedRepository, Box7CacheProvider box7CacheProvider,
      LiveDataCacheManager cacheManager) {
    return new ZalnoRixActivationWaitingViewModel(gaTracker, navigationService, baseSubSelector, contextProvider, cmsResourceHelper, storageHelper, subsAuthorizedRepository, box7CacheProvider, cacheManager);
  }

  /**
   * Resolves the providers left to right, in the view model constructor's parameter order. CMS
   * helper, storage helper, repository, cache provider and cache manager follow the four base
   * dependencies. A provider that throws stops construction before any later provider is asked.
   */
  public static ZalnoRixActivationWaitingViewModel provideInstance(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ZalnoRixActivationStorageHelper> storageHelperProvider,
      Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<LiveDataCacheManager> cacheManagerProvider) {
    return new ZalnoRixActivationWaitingViewModel(gaTrackerProvider.get(), navigationServiceProvider.get(), baseSubSelectorProvider.get(), contextProvider.get(), cmsResourceHelperProvider.get(), storageHelperProvider.get(), subsAuthorizedRepositoryProvider.get(), box7CacheProvider.get(), cacheManagerProvider.get());
  }

  /**
   * Builds a new view model on every call, because provideInstance always calls new and this
   * factory stores no result.
   */
  @Override
  public ZalnoRixActivationWaitingViewModel get() {
    return provideInstance(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, contextProvider, cmsResourceHelperProvider, storageHelperProvider, subsAuthorizedRepositoryProvider, box7CacheProvider, cacheManagerProvider);
  }
}
