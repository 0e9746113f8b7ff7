/*
 * Supplies MulticardSMSCallSettingsViewModel instances under the dagger.internal.Factory contract
 * by pulling each of the eight dependencies from its javax.inject Provider. The usual path is
 * create, then get, which calls provideInstance. newMulticardSMSCallSettingsViewModel builds a
 * view model from dependencies the caller has already resolved. All argument lists follow the
 * order of the view model's constructor.
 */
package quadalia.myo2.multicard.smscallsettings;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MulticardSMSCallSettingsViewModel_Factory implements Factory<MulticardSMSCallSettingsViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get call asks them again.
   */
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<SimCardsRepository> simCardsRepositoryProvider;

  private final Provider<Box7CacheProvider> box7CacheProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  /**
   * Only stores the providers; none is called until get or provideInstance runs.
   */
  public MulticardSMSCallSettingsViewModel_Factory(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<ActivityContextProvider> contextProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.simCardsRepositoryProvider = simCardsRepositoryProvider;
    this.box7CacheProvider = box7CacheProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves all eight providers and builds a new view model. Whether dependencies are
   * shared between instances depends on the scopes behind the providers.
   */
  @Override
  public MulticardSMSCallSettingsViewModel get() {
    return provideInstance(baseSubSelectorProvider, textAccessorProvider, simCardsRepositoryProvider, box7CacheProvider, alertServiceProvider, navigationServiceProvider, gaTrackerProvider, contextProvider);
  }

  /**
   * Static entry point that does the same as the constructor, so callers need not use new.
   */
  public static MulticardSMSCallSettingsViewModel_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new MulticardSMSCallSettingsViewModel_Factory(baseSubSelectorProvider, textAccessorProvider, simCardsRepositoryProvider, box7CacheProvider, alertServiceProvider, navigationServiceProvider, gaTrackerProvider, contextProvider);
  }

  /**
   * For callers that already hold the dependencies; no provider is consulted, and each call
   * returns a new view model.
   */
  public static MulticardSMSCallSettingsViewModel newMulticardSMSCallSettingsViewModel(
      BaseSubSelector baseSubSelector, TextAccessor textAccessor,
      SimCardsRepository simCardsRepository, Box7CacheProvider box7CacheProvider,
      AlertService alertService, NavigationService navigationService, GATracker gaTracker,
      ActivityContextProvider contextProvider) {
    return new MulticardSMSCallSettingsViewModel(baseSubSelector, textAccessor, simCardsRepository, box7CacheProvider, alertService, navigationService, gaTracker, contextProvider);
  }

  /**
   * Calls get once on each provider, in constructor-parameter order, for every instance it builds.
   * A provider that throws stops construction before the view model exists.
   */
  public static MulticardSMSCallSettingsViewModel provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new MulticardSMSCallSettingsViewModel(baseSubSelectorProvider.get(), textAccessorProvider.get(), simCardsRepositoryProvider.get(), box7CacheProvider.get(), alertServiceProvider.get(), navigationServiceProvider.get(), gaTrackerProvider.get(), contextProvider.get());
  }
}
