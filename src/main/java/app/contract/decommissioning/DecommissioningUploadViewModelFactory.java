/*
 * Dependency-injection factory for DecommissioningUploadViewModel. It keeps one Provider per
 * constructor dependency. On each get it asks every provider for an instance and passes them
 * through newInstance to the constructor, in the order router, picker, error presenter, tracker.
 * create is a static alternative to the constructor, and newInstance builds a view model straight
 * from ready dependencies, without providers.
 */
package app.contract.decommissioning;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import di.factory.Factory;

import decommissioning.proof.ProofErrorPresenter;

import filepicker.FilePicker;

import javax.inject.Provider;

public final class DecommissioningUploadViewModelFactory implements Factory<DecommissioningUploadViewModel> {
  public final Provider<NavigationHelper> routerProvider;

  public final Provider<FilePicker> proofPickerProvider;

  public final Provider<ProofErrorPresenter> proofErrorPresenterProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public DecommissioningUploadViewModelFactory(Provider<NavigationHelper> routerProvider,
      Provider<FilePicker> proofPickerProvider,
      Provider<ProofErrorPresenter> proofErrorPresenterProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.routerProvider = routerProvider;
    this.proofPickerProvider = proofPickerProvider;
    this.proofErrorPresenterProvider = proofErrorPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DecommissioningUploadViewModel get() {
    // Every get queries all four providers again and returns a new view model. Whether the
    // dependencies are shared between view models depends on each provider.
    return newInstance(routerProvider.get(), proofPickerProvider.get(), proofErrorPresenterProvider.get(), trackerProvider.get());
  }

  public static DecommissioningUploadViewModelFactory create(Provider<NavigationHelper> routerProvider,
      Provider<FilePicker> proofPickerProvider, Provider<ProofErrorPresenter> proofErrorPresenterProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new DecommissioningUploadViewModelFactory(routerProvider, proofPickerProvider, proofErrorPresenterProvider, trackerProvider);
  }

  /**
   * The argument order mirrors the view model constructor; the four types are distinct, so a
   * swapped order would not compile.
   */
  public static DecommissioningUploadViewModel newInstance(NavigationHelper router,
      FilePicker proofPicker, ProofErrorPresenter proofErrorPresenter, AnalyticsTracker tracker) {
    return new DecommissioningUploadViewModel(router, proofPicker, proofErrorPresenter, tracker);
  }
}
