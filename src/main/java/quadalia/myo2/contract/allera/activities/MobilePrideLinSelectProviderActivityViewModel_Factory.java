/*
 * Creates MobilePrideLinSelectProviderActivityViewModel instances for Dagger from four providers
 * matching its constructor: activity context provider, tracker, navigation service and providers
 * repository. get delegates to provideInstance, which resolves each provider and calls the
 * constructor. create wraps the providers, and newMobilePrideLinSelectProviderActivityViewModel
 * takes resolved instances.
 */
package quadalia.myo2.contract.allera.activities;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePrideLinSelectProviderActivityViewModel_Factory implements Factory<MobilePrideLinSelectProviderActivityViewModel> {
  /**
   * The view model uses the context this supplies only when a successful response has no
   * providers.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<PossibleProvidersRepository> possibleProvidersRepositoryProvider;

  public MobilePrideLinSelectProviderActivityViewModel_Factory(
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PossibleProvidersRepository> possibleProvidersRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.possibleProvidersRepositoryProvider = possibleProvidersRepositoryProvider;
  }

  @Override
  public MobilePrideLinSelectProviderActivityViewModel get() {
    // Every call builds a new view model, whose constructor calls the repository's readData.
    return provideInstance(contextProvider, gaTrackerProvider, navigationServiceProvider, possibleProvidersRepositoryProvider);
  }

  public static MobilePrideLinSelectProviderActivityViewModel_Factory create(
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PossibleProvidersRepository> possibleProvidersRepositoryProvider) {
    return new MobilePrideLinSelectProviderActivityViewModel_Factory(contextProvider, gaTrackerProvider, navigationServiceProvider, possibleProvidersRepositoryProvider);
  }

  /**
   * The first parameter is named bindingService but is the ActivityContextProvider, passed on as
   * the view model's context provider.
   */
  public static MobilePrideLinSelectProviderActivityViewModel newMobilePrideLinSelectProviderActivityViewModel(
      ActivityContextProvider bindingService, GATracker gaTracker,
      NavigationService navigationService,
      PossibleProvidersRepository possibleProvidersRepository) {
    return new MobilePrideLinSelectProviderActivityViewModel(bindingService, gaTracker, navigationService, possibleProvidersRepository);
  }

  public static MobilePrideLinSelectProviderActivityViewModel provideInstance(
      Provider<ActivityContextProvider> contextProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PossibleProvidersRepository> possibleProvidersRepositoryProvider) {
    // Arguments resolve left to right in constructor order, so a failing provider stops the later
    // ones from being asked.
    return new MobilePrideLinSelectProviderActivityViewModel(contextProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get(), possibleProvidersRepositoryProvider.get());
  }
}
