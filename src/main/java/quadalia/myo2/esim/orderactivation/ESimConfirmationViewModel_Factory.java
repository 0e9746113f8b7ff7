/*
 * Supplies ESimConfirmationViewModel to dependency injection. The factory keeps one Provider for
 * each constructor argument, and every get() asks both providers for a value and passes them to
 * newInstance, which constructs a new view model. create is a static way to build the factory from
 * the same two providers. newInstance builds a view model directly from values already at hand.
 */
package quadalia.myo2.esim.orderactivation;

import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class ESimConfirmationViewModel_Factory implements Factory<ESimConfirmationViewModel> {
  public final Provider<VibrationPlayer> vibrationPlayerProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public ESimConfirmationViewModel_Factory(
      Provider<VibrationPlayer> vibrationPlayerProvider,
      Provider<NavigationHelper> navigatorProvider) {
    this.vibrationPlayerProvider = vibrationPlayerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ESimConfirmationViewModel get() {
    return newInstance(vibrationPlayerProvider.get(), navigatorProvider.get());
  }

  public static ESimConfirmationViewModel_Factory create(
      Provider<VibrationPlayer> vibrationPlayerProvider,
      Provider<NavigationHelper> navigatorProvider) {
    return new ESimConfirmationViewModel_Factory(vibrationPlayerProvider, navigatorProvider);
  }

  public static ESimConfirmationViewModel newInstance(VibrationPlayer vibrationPlayer,
      NavigationHelper navigator) {
    return new ESimConfirmationViewModel(vibrationPlayer, navigator);
  }
}
