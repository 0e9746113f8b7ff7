/*
 * Creates ZalnoRixSepaConfirmViewModel instances for dependency injection by holding one Provider
 * per constructor dependency. get() resolves all six providers and calls the constructor, so each
 * call returns a new view model. create wraps providers in a factory, and
 * newZalnoRixSepaConfirmViewModel builds a view model directly from already resolved instances.
 */
package quadalia.myo2.zalnorix.activation.sepa;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.zalnorix.activation.sepa.api.BankDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds the view model from six providers. The argument order must match the
 * ZalnoRixSepaConfirmViewModel constructor.
 */
public final class ZalnoRixSepaConfirmViewModel_Factory implements Factory<ZalnoRixSepaConfirmViewModel> {
  /**
   * Each field keeps its Provider unresolved, so the dependencies are fetched on every get().
   */
  private final Provider<BankDataRepository> bankDataRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  /**
   * Supplies the ActivityContextProvider argument, which is the third constructor parameter.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  /**
   * Despite its name, this field is a Provider of Box7CacheProvider and is resolved with get()
   * like the others.
   */
  private final Provider<Box7CacheProvider> box7CacheProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public ZalnoRixSepaConfirmViewModel_Factory(
      Provider<BankDataRepository> bankDataRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.bankDataRepositoryProvider = bankDataRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.contextProvider = contextProvider;
    this.box7CacheProvider = box7CacheProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public ZalnoRixSepaConfirmViewModel get() {
    // Delegates to provideInstance, so instance callers and static callers share one construction
    // path.
    return provideInstance(bankDataRepositoryProvider, baseSubSelectorProvider, contextProvider, box7CacheProvider, gaTrackerProvider, navigationServiceProvider);
  }

  public static ZalnoRixSepaConfirmViewModel provideInstance(
      Provider<BankDataRepository> bankDataRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Each provider's get() is called here in constructor order: repository, sub selector, context
    // provider, cache provider, tracker, navigation service.
    return new ZalnoRixSepaConfirmViewModel(bankDataRepositoryProvider.get(), baseSubSelectorProvider.get(), contextProvider.get(), box7CacheProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get());
  }

  public static ZalnoRixSepaConfirmViewModel_Factory create(
      Provider<BankDataRepository> bankDataRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Only stores the providers, and none of them is resolved until get() is called.
    return new ZalnoRixSepaConfirmViewModel_Factory(bankDataRepositoryProvider, baseSubSelectorProvider, contextProvider, box7CacheProvider, gaTrackerProvider, navigationServiceProvider);
  }

  public static ZalnoRixSepaConfirmViewModel newZalnoRixSepaConfirmViewModel(
      BankDataRepository bankDataRepository, BaseSubSelector baseSubSelector,
      ActivityContextProvider activityContextProvider, Box7CacheProvider box7CacheProvider,
      GATracker gaTracker, NavigationService navigationService) {
    // Uses no providers at all, so callers must pass the six dependencies in constructor order.
    return new ZalnoRixSepaConfirmViewModel(bankDataRepository, baseSubSelector, activityContextProvider, box7CacheProvider, gaTracker, navigationService);
  }
}
