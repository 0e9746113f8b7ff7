package decommissioning.proof;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import dagger.internal.Factory;

import filepicker.FilePicker;

import javax.inject.Provider;

/**
 * Resolves all four providers on every get(), so each presenter receives the dependencies
 * available at that moment rather than ones captured when the factory was created.
 */
public final class ProofUploadPresenterFactory implements Factory<ProofUploadPresenter> {
  public final Provider<NavigationHelper> uploaderProvider;

  public final Provider<FilePicker> permissionRequesterProvider;

  public final Provider<ProofErrorPresenter> errorPresenterProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public ProofUploadPresenterFactory(Provider<NavigationHelper> uploaderProvider,
      Provider<FilePicker> permissionRequesterProvider,
      Provider<ProofErrorPresenter> errorPresenterProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.uploaderProvider = uploaderProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static equivalent of the constructor; the providers stay unresolved until get().
   */
  public static ProofUploadPresenterFactory create(Provider<NavigationHelper> uploaderProvider,
      Provider<FilePicker> permissionRequesterProvider,
      Provider<ProofErrorPresenter> errorPresenterProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new ProofUploadPresenterFactory(uploaderProvider, permissionRequesterProvider, errorPresenterProvider, trackerProvider);
  }

  /**
   * Builds directly from concrete dependencies, skipping the providers.
   */
  public static ProofUploadPresenter newInstance(NavigationHelper uploader, FilePicker permissionRequester, ProofErrorPresenter errorPresenter, AnalyticsTracker tracker) {
    return new ProofUploadPresenter(uploader, permissionRequester, errorPresenter, tracker);
  }

  @Override
  public ProofUploadPresenter get() {
    return newInstance(uploaderProvider.get(), permissionRequesterProvider.get(), errorPresenterProvider.get(), trackerProvider.get());
  }
}
