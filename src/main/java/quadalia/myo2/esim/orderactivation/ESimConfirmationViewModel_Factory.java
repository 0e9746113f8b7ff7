package quadalia.myo2.esim.orderactivation;

import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Injection factory that builds a new ESimConfirmationViewModel on every get().
 */
public final class ESimConfirmationViewModel_Factory implements Factory<ESimConfirmationViewModel> {
  public final Provider<VibrationPlayer> resultReporterProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public ESimConfirmationViewModel_Factory(
      Provider<VibrationPlayer> resultReporterProvider,
      Provider<NavigationHelper> navigatorProvider) {
    this.resultReporterProvider = resultReporterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ESimConfirmationViewModel get() {
    return newInstance(resultReporterProvider.get(), navigatorProvider.get());
  }

  public static ESimConfirmationViewModel_Factory create(
      Provider<VibrationPlayer> resultReporterProvider,
      Provider<NavigationHelper> navigatorProvider) {
    return new ESimConfirmationViewModel_Factory(resultReporterProvider, navigatorProvider);
  }

  /**
   * Argument order must match the constructor: vibration player first, navigator second.
   */
  public static ESimConfirmationViewModel newInstance(VibrationPlayer resultReporter,
      NavigationHelper navigator) {
    return new ESimConfirmationViewModel(resultReporter, navigator);
  }
}
