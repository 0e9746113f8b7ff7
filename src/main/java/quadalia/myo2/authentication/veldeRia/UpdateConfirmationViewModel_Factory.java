/*
 * Creates UpdateConfirmationViewModel objects for the dependency injector from four stored
 * Providers. get() hands them to provideInstance, which resolves each in constructor order and
 * constructs a new view model on every call. newUpdateConfirmationViewModel does the same from
 * objects that are already resolved, and create is a static route to the constructor.
 */
package quadalia.myo2.authentication.veldeRia;

import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateConfirmationViewModel_Factory implements Factory<UpdateConfirmationViewModel> {
  /**
   * Unlike the other fields this one has no Provider suffix, but it still holds a Provider and is
   * resolved only inside provideInstance.
   */
  private final Provider<Box7CacheProvider> cacheProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<HapticFeedbackService> hapticFeedbackServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public UpdateConfirmationViewModel_Factory(Provider<Box7CacheProvider> cacheProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.hapticFeedbackServiceProvider = hapticFeedbackServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  public static UpdateConfirmationViewModel_Factory create(Provider<Box7CacheProvider> cacheProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Keeps no cache: every call returns a fresh factory wrapping the given Providers.
    return new UpdateConfirmationViewModel_Factory(cacheProvider, dataStorageProvider, hapticFeedbackServiceProvider, navigationServiceProvider);
  }

  public static UpdateConfirmationViewModel newUpdateConfirmationViewModel(
      Box7CacheProvider cacheProvider, DataStorage dataStorage,
      HapticFeedbackService hapticFeedbackService, NavigationService navigationService) {
    return new UpdateConfirmationViewModel(cacheProvider, dataStorage, hapticFeedbackService, navigationService);
  }

  public static UpdateConfirmationViewModel provideInstance(
      Provider<Box7CacheProvider> cacheProvider, Provider<DataStorage> dataStorageProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // Each Provider is resolved again on every call, so whether view models share a cache,
    // storage, haptic or navigation instance depends on how those bindings are scoped, not on this
    // class.
    return new UpdateConfirmationViewModel(cacheProvider.get(), dataStorageProvider.get(), hapticFeedbackServiceProvider.get(), navigationServiceProvider.get());
  }

  @Override
  public UpdateConfirmationViewModel get() {
    // Routes through the static method, so injector-driven creation and direct provideInstance
    // calls construct the view model identically.
    return provideInstance(cacheProvider, dataStorageProvider, hapticFeedbackServiceProvider, navigationServiceProvider);
  }
}
