/*
 * Builds ESimCompanionViewModel instances for Dagger. The factory keeps four providers, and each
 * get() takes one value from each of them. Those values go to the view model constructor in a
 * fixed order: boolean reader, navigation service, text accessor, then GATracker. create only
 * wraps the providers in a factory, while newESimCompanionViewModel builds a view model straight
 * from values the caller already has.
 */
package quadalia.myo2.esim.orderactivation;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BooleanResourceReader;
import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ESimCompanionViewModel_Factory implements Factory<ESimCompanionViewModel> {
  /**
   * The dependencies are held as providers rather than values, so none of them is resolved until
   * get() runs.
   */
  private final Provider<BooleanResourceReader> booleanAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public ESimCompanionViewModel_Factory(Provider<BooleanResourceReader> booleanAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> gaTrackerProvider) {
    this.booleanAccessorProvider = booleanAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  /**
   * A static counterpart of the constructor that caches nothing, so each call returns a separate
   * factory.
   */
  public static ESimCompanionViewModel_Factory create(
      Provider<BooleanResourceReader> booleanAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> gaTrackerProvider) {
    return new ESimCompanionViewModel_Factory(booleanAccessorProvider, navigationServiceProvider,
        textAccessorProvider, gaTrackerProvider);
  }

  public static ESimCompanionViewModel newESimCompanionViewModel(BooleanResourceReader booleanAccessor,
      NavigationService navigationService, TextAccessor textAccessor, GATracker gaTracker) {
    return new ESimCompanionViewModel(booleanAccessor, navigationService, textAccessor, gaTracker);
  }

  /**
   * Calls get() once on each provider, in argument order, so a failing provider surfaces here
   * before any view model exists.
   */
  public static ESimCompanionViewModel provideInstance(
      Provider<BooleanResourceReader> booleanAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> gaTrackerProvider) {
    return new ESimCompanionViewModel(booleanAccessorProvider.get(), navigationServiceProvider.get(), textAccessorProvider.get(), gaTrackerProvider.get());
  }

  /**
   * Each call constructs a new view model, because the factory never stores the instance it
   * returns.
   */
  @Override
  public ESimCompanionViewModel get() {
    return provideInstance(booleanAccessorProvider, navigationServiceProvider, textAccessorProvider, gaTrackerProvider);
  }
}
