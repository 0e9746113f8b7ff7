/*
 * Supplies ProofPreviewViewModel instances to Dagger from four providers, one for each constructor
 * parameter. get() fetches each dependency from its provider at that moment and calls the
 * constructor, so every call yields a new view model. Whether the dependencies themselves are
 * shared depends on the providers. The static methods let callers build an instance either from
 * providers or from ready objects, without a factory instance.
 */
package quadalia.myo2.contract.suspension.preview;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.images.ImageChooserService;
import quadalia.myo2.contract.suspension.proof.ProofSelectionFailureHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProofPreviewViewModel_Factory implements Factory<ProofPreviewViewModel> {
  /**
   * Held unresolved, so nothing is fetched until get() or provideInstance runs.
   */
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ImageChooserService> imageChooserServiceProvider;

  private final Provider<ProofSelectionFailureHandler> proofSelectionFailureHandlerProvider;

  private final Provider<GATracker> trackerProvider;

  public ProofPreviewViewModel_Factory(Provider<NavigationService> navigationServiceProvider,
      Provider<ImageChooserService> imageChooserServiceProvider,
      Provider<ProofSelectionFailureHandler> proofSelectionFailureHandlerProvider,
      Provider<GATracker> trackerProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.imageChooserServiceProvider = imageChooserServiceProvider;
    this.proofSelectionFailureHandlerProvider = proofSelectionFailureHandlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ProofPreviewViewModel_Factory create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<ImageChooserService> imageChooserServiceProvider,
      Provider<ProofSelectionFailureHandler> proofSelectionFailureHandlerProvider,
      Provider<GATracker> trackerProvider) {
    return new ProofPreviewViewModel_Factory(navigationServiceProvider, imageChooserServiceProvider, proofSelectionFailureHandlerProvider, trackerProvider);
  }

   /**
    * Skips providers entirely, for callers that already hold all four dependencies.
    */
   public static ProofPreviewViewModel newProofPreviewViewModel(
      NavigationService navigationService, ImageChooserService imageChooserService,
      ProofSelectionFailureHandler proofSelectionFailureHandler, GATracker tracker) {
    return new ProofPreviewViewModel(navigationService, imageChooserService, proofSelectionFailureHandler, tracker);
  }

  public static ProofPreviewViewModel provideInstance(
      Provider<NavigationService> navigationServiceProvider,
      Provider<ImageChooserService> imageChooserServiceProvider,
      Provider<ProofSelectionFailureHandler> proofSelectionFailureHandlerProvider,
      Provider<GATracker> trackerProvider) {
    // The providers are fetched left to right in constructor order, and one that throws stops
    // construction before the view model exists.
    return new ProofPreviewViewModel(navigationServiceProvider.get(), imageChooserServiceProvider.get(), proofSelectionFailureHandlerProvider.get(), trackerProvider.get());
  }

  @Override
  public ProofPreviewViewModel get() {
    // Delegates to the static method, so the instance path and the static path build objects the
    // same way.
    return provideInstance(navigationServiceProvider, imageChooserServiceProvider, proofSelectionFailureHandlerProvider, trackerProvider);
  }
}
