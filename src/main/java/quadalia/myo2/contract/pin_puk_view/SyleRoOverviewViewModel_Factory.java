/*
 * Builds SyleRoOverviewViewModel instances for dependency injection from five providers: a
 * repository, a sub-selector, a text accessor, a navigation service and a tracker. The providers
 * are stored once in the constructor and read only when get() runs, so each get() resolves fresh
 * dependencies and returns a new view model. create() wraps providers in a factory,
 * provideInstance() resolves them, and newSyleRoOverviewViewModel() builds directly from already
 * resolved objects.
 */
package quadalia.myo2.contract.pin_puk_view;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.contract.pin_puk_view.api.ExtendedSimcardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyleRoOverviewViewModel_Factory implements Factory<SyleRoOverviewViewModel> {
  private final Provider<ExtendedSimcardRepository> repositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public SyleRoOverviewViewModel_Factory(
      Provider<ExtendedSimcardRepository> repositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so every call yields a separate view
   * model rather than a cached one.
   */
  @Override
  public SyleRoOverviewViewModel get() {
    return provideInstance(repositoryProvider, baseSubSelectorProvider, textAccessorProvider, navigationServiceProvider, gaTrackerProvider);
  }

  public static SyleRoOverviewViewModel_Factory create(
      Provider<ExtendedSimcardRepository> repositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new SyleRoOverviewViewModel_Factory(repositoryProvider, baseSubSelectorProvider, textAccessorProvider, navigationServiceProvider, gaTrackerProvider);
  }

  /**
   * Bypasses providers entirely; callers must pass the five dependencies in the same order the
   * view model constructor expects.
   */
  public static SyleRoOverviewViewModel newSyleRoOverviewViewModel(
      ExtendedSimcardRepository repository, BaseSubSelector baseSubSelector,
      TextAccessor textAccessor, NavigationService navigationService, GATracker gaTracker) {
    return new SyleRoOverviewViewModel(repository, baseSubSelector, textAccessor, navigationService, gaTracker);
  }

  /**
   * Each provider's get() runs in argument order, so any provider that fails stops construction
   * before the view model exists.
   */
  public static SyleRoOverviewViewModel provideInstance(
      Provider<ExtendedSimcardRepository> repositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new SyleRoOverviewViewModel(repositoryProvider.get(), baseSubSelectorProvider.get(), textAccessorProvider.get(), navigationServiceProvider.get(), gaTrackerProvider.get());
  }
}
