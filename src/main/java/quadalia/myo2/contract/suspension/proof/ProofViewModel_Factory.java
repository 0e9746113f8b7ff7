/*
 * Dagger factory for ProofViewModel, built from four providers that match its constructor. get()
 * resolves each provider at call time and constructs a new view model, so each call returns a
 * distinct instance. How long the dependencies live is up to the providers. create wraps providers
 * in a factory, newProofViewModel takes ready dependencies, and provideInstance resolves providers
 * without needing a factory.
 */
package quadalia.myo2.contract.suspension.proof;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.images.ImageChooserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProofViewModel_Factory implements Factory<ProofViewModel> {
  /**
   * Stored unresolved, so a dependency is fetched only when an instance is requested.
   */
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ImageChooserService> imageChooserServiceProvider;

  private final Provider<ProofSelectionFailureHandler> proofSelectionFailureHandlerProvider;

  private final Provider<GATracker> trackerProvider;

  public ProofViewModel_Factory(Provider<NavigationService> navigationServiceProvider,
      Provider<ImageChooserService> imageChooserServiceProvider,
      Provider<ProofSelectionFailureHandler> proofSelectionFailureHandlerProvider,
      Provider<GATracker> trackerProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.imageChooserServiceProvider = imageChooserServiceProvider;
    this.proofSelectionFailureHandlerProvider = proofSelectionFailureHandlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ProofViewModel_Factory create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<ImageChooserService> imageChooserServiceProvider,
      Provider<ProofSelectionFailureHandler> proofSelectionFailureHandlerProvider,
      Provider<GATracker> trackerProvider) {
    return new ProofViewModel_Factory(navigationServiceProvider, imageChooserServiceProvider, proofSelectionFailureHandlerProvider, trackerProvider);
  }

   public static ProofViewModel newProofViewModel(
      NavigationService navigationService, ImageChooserService imageChooserService,
      ProofSelectionFailureHandler proofSelectionFailureHandler, GATracker tracker) {
    // No provider is touched, so the caller alone decides which dependencies the view model gets.
    return new ProofViewModel(navigationService, imageChooserService, proofSelectionFailureHandler, tracker);
  }

  public static ProofViewModel provideInstance(
      Provider<NavigationService> navigationServiceProvider,
      Provider<ImageChooserService> imageChooserServiceProvider,
      Provider<ProofSelectionFailureHandler> proofSelectionFailureHandlerProvider,
      Provider<GATracker> trackerProvider) {
    // The providers are fetched left to right in constructor order, and if one throws, no view
    // model is created.
    return new ProofViewModel(navigationServiceProvider.get(), imageChooserServiceProvider.get(), proofSelectionFailureHandlerProvider.get(), trackerProvider.get());
  }

  @Override
  public ProofViewModel get() {
    // Takes the same path as the static provideInstance, so both ways of building stay alike.
    return provideInstance(navigationServiceProvider, imageChooserServiceProvider, proofSelectionFailureHandlerProvider, trackerProvider);
  }
}
