/*
 * Builds ZalnoRixActivationConfirmationViewModel through the dagger Factory contract, holding one
 * javax.inject Provider for each of its eight constructor parameters. The constructor and create
 * only store the providers. get delegates to provideInstance, which calls get on every provider
 * and passes the results to the view model constructor in its declared parameter order.
 * newZalnoRixActivationConfirmationViewModel skips the providers and takes values that are already
 * resolved. Every call to get constructs a new view model. Whether the dependencies inside it are
 * new depends on how each provider behaves.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubsAuthorizedRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZalnoRixActivationConfirmationViewModel_Factory implements Factory<ZalnoRixActivationConfirmationViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Despite the name, this holds a Provider of Box7CacheProvider, not the cache provider itself.
   * It is resolved only when an instance is requested.
   */
  private final Provider<Box7CacheProvider> cacheProvider;

  private final Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider;

  /**
   * Holds a Provider of the activity context provider. Like the other fields, it is resolved
   * lazily in provideInstance.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public ZalnoRixActivationConfirmationViewModel_Factory(
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<Box7CacheProvider> cacheProvider,
      Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.cacheProvider = cacheProvider;
    this.subsAuthorizedRepositoryProvider = subsAuthorizedRepositoryProvider;
    this.contextProvider = contextProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the same eight providers in the same order and
   * does nothing beyond storing them.
   */
  public static ZalnoRixActivationConfirmationViewModel_Factory create(
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<Box7CacheProvider> cacheProvider,
      Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new ZalnoRixActivationConfirmationViewModel_Factory(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, textAccessorProvider, cacheProvider, subsAuthorizedRepositoryProvider, contextProvider, cmsResourceHelperProvider);
  }

  /**
   * Performs no provider lookups. Callers must pass already resolved dependencies in the view
   * model's parameter order.
   */
  public static ZalnoRixActivationConfirmationViewModel newZalnoRixActivationConfirmationViewModel(
      GATracker gaTracker, NavigationService navigationService, BaseSubSelector baseSubSelector,
      TextAccessor textAccessor, Box7CacheProvider cacheProvider,
      SubsAuthorizedRepository subsAuthorizedRepository,
      ActivityContextProvider contextProvider, CMSResourceHelper cmsResourceHelper) {
    return new ZalnoRixActivationConfirmationViewModel(gaTracker, navigationService, baseSubSelector, textAccessor, cacheProvider, subsAuthorizedRepository, contextProvider, cmsResourceHelper);
  }

  public static ZalnoRixActivationConfirmationViewModel provideInstance(
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<Box7CacheProvider> cacheProvider,
      Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Each provider is queried here at every instance request, in constructor order: tracker,
    // navigation, selector, text accessor, cache, repository, context and CMS helper. All eight
    // types differ, so any misordering would fail to compile.
    return new ZalnoRixActivationConfirmationViewModel(gaTrackerProvider.get(), navigationServiceProvider.get(), baseSubSelectorProvider.get(), textAccessorProvider.get(), cacheProvider.get(), subsAuthorizedRepositoryProvider.get(), contextProvider.get(), cmsResourceHelperProvider.get());
  }

  @Override
  public ZalnoRixActivationConfirmationViewModel get() {
    // Nothing is cached between calls, so each request yields a separate view model instance.
    return provideInstance(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, textAccessorProvider, cacheProvider, subsAuthorizedRepositoryProvider, contextProvider, cmsResourceHelperProvider);
  }
}
