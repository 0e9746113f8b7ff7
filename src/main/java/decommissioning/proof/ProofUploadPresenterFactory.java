/*
 * Dagger factory that builds a ProofUploadPresenter from four providers. The constructor and
 * create only store the providers. get() resolves each one, in the order navigator, file picker,
 * error presenter, tracker, and passes the results to newInstance. Every call therefore yields a
 * new presenter holding whatever instances the providers return. newInstance can be called
 * directly when the four dependencies are already in hand.
 */
package decommissioning.proof;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import dagger.internal.Factory;

import filepicker.FilePicker;

import javax.inject.Provider;

public final class ProofUploadPresenterFactory implements Factory<ProofUploadPresenter> {
  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<FilePicker> filePickerProvider;

  public final Provider<ProofErrorPresenter> errorPresenterProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public ProofUploadPresenterFactory(Provider<NavigationHelper> navigatorProvider,
      Provider<FilePicker> filePickerProvider,
      Provider<ProofErrorPresenter> errorPresenterProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.filePickerProvider = filePickerProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ProofUploadPresenterFactory create(Provider<NavigationHelper> navigatorProvider,
      Provider<FilePicker> filePickerProvider,
      Provider<ProofErrorPresenter> errorPresenterProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new ProofUploadPresenterFactory(navigatorProvider, filePickerProvider, errorPresenterProvider, trackerProvider);
  }

  public static ProofUploadPresenter newInstance(NavigationHelper navigator, FilePicker filePicker, ProofErrorPresenter errorPresenter, AnalyticsTracker tracker) {
    return new ProofUploadPresenter(navigator, filePicker, errorPresenter, tracker);
  }

  @Override
  public ProofUploadPresenter get() {
    // The provider results must stay in the order the ProofUploadPresenter constructor expects,
    // because newInstance forwards them by position.
    return newInstance(navigatorProvider.get(), filePickerProvider.get(), errorPresenterProvider.get(), trackerProvider.get());
  }
}
