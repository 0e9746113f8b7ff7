/*
 * Supplies Dagger with ZalnoRixActivationTwoCardsViewModel instances by holding one Provider for
 * each of the six constructor dependencies. The static create method wraps a set of providers into
 * a factory. get() hands those stored providers to provideInstance, which resolves each provider
 * and calls the constructor. newZalnoRixActivationTwoCardsViewModel builds the same object from
 * values that are already resolved. Nothing is cached here, so every get() call builds a new view
 * model and asks each provider again.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZalnoRixActivationTwoCardsViewModel_Factory implements Factory<ZalnoRixActivationTwoCardsViewModel> {
  /**
   * One Provider per constructor parameter, kept in constructor order and only read when get()
   * runs.
   */
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SimCardsRepository> simCardsRepositoryProvider;

  /**
   * Only stores the providers and calls get() on none of them, so dependencies are resolved later,
   * when a view model is requested.
   */
  public ZalnoRixActivationTwoCardsViewModel_Factory(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.contextProvider = contextProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.simCardsRepositoryProvider = simCardsRepositoryProvider;
  }

  /**
   * Static entry point for building the factory; it is the same as calling the constructor with
   * these six providers.
   */
  public static ZalnoRixActivationTwoCardsViewModel_Factory create(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider) {
    return new ZalnoRixActivationTwoCardsViewModel_Factory(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, contextProvider, featureManagerProvider, simCardsRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, bypassing the providers entirely.
   */
  public static ZalnoRixActivationTwoCardsViewModel newZalnoRixActivationTwoCardsViewModel(
      GATracker gaTracker, NavigationService navigationService,
      BaseSubSelector baseSubSelector, ActivityContextProvider contextProvider,
      FeatureManager featureManager, SimCardsRepository simCardsRepository) {
    return new ZalnoRixActivationTwoCardsViewModel(gaTracker, navigationService, baseSubSelector, contextProvider, featureManager, simCardsRepository);
  }

  /**
   * Argument order must match the view model constructor: tracker, navigation, sub selector,
   * context, feature manager, SIM repository. Swapping two arguments of different types fails to
   * compile; the types here are all distinct.
   */
  public static ZalnoRixActivationTwoCardsViewModel provideInstance(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider) {
    return new ZalnoRixActivationTwoCardsViewModel(gaTrackerProvider.get(), navigationServiceProvider.get(), baseSubSelectorProvider.get(), contextProvider.get(), featureManagerProvider.get(), simCardsRepositoryProvider.get());
  }

  /**
   * Each call produces a fresh instance, because provideInstance calls new and keeps no reference.
   */
  @Override
  public ZalnoRixActivationTwoCardsViewModel get() {
    return provideInstance(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, contextProvider, featureManagerProvider, simCardsRepositoryProvider);
  }
}
