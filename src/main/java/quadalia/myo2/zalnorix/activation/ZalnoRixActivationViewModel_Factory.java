/*
 * Builds ZalnoRixActivationViewModel instances from four providers for navigation, caching,
 * storage and text. get() goes through provideInstance, which resolves each provider once per
 * call, in constructor parameter order. create and the constructor only store the providers.
 * newZalnoRixActivationViewModel builds a view model from values that are already resolved.
 */
package quadalia.myo2.zalnorix.activation;

import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ZalnoRixActivationViewModel. Nothing is cached, so every get() builds a
 * new view model.
 */
public final class ZalnoRixActivationViewModel_Factory implements Factory<ZalnoRixActivationViewModel> {
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<Box7CacheProvider> box7CacheProvider;

  private final Provider<ZalnoRixActivationStorageHelper> storageHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Stores the providers; no dependency is fetched until get() is called.
   */
  public ZalnoRixActivationViewModel_Factory(
      Provider<NavigationService> navigationServiceProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<ZalnoRixActivationStorageHelper> storageHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.box7CacheProvider = box7CacheProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  /**
   * Static entry point that is equivalent to calling the constructor.
   */
  public static ZalnoRixActivationViewModel_Factory create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<ZalnoRixActivationStorageHelper> storageHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ZalnoRixActivationViewModel_Factory(navigationServiceProvider, box7CacheProvider, storageHelperProvider, textAccessorProvider);
  }

  /**
   * Takes plain values, for callers that have already resolved the dependencies.
   */
  public static ZalnoRixActivationViewModel newZalnoRixActivationViewModel(
      NavigationService navigationService, Box7CacheProvider box7CacheProvider,
      ZalnoRixActivationStorageHelper storageHelper, TextAccessor textAccessor) {
    return new ZalnoRixActivationViewModel(navigationService, box7CacheProvider, storageHelper, textAccessor);
  }

  public static ZalnoRixActivationViewModel provideInstance(
      Provider<NavigationService> navigationServiceProvider,
      Provider<Box7CacheProvider> box7CacheProvider,
      Provider<ZalnoRixActivationStorageHelper> storageHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Each provider's get() is called once per view model built.
    return new ZalnoRixActivationViewModel(navigationServiceProvider.get(), box7CacheProvider.get(), storageHelperProvider.get(), textAccessorProvider.get());
  }

  @Override
  public ZalnoRixActivationViewModel get() {
    // Delegates to provideInstance with the stored providers.
    return provideInstance(navigationServiceProvider, box7CacheProvider, storageHelperProvider, textAccessorProvider);
  }
}
