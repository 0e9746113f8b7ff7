/*
 * Dependency-injection factory for ZalviLiaViewModel. create wraps four providers in a factory.
 * get resolves them in constructor order (navigator, cache, storage helper, string formatter) and
 * hands them to newInstance, which calls the @Inject constructor.
 */
package zalnorix.activation.vm;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import app.prefs.ResponseCache;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper;

import javax.inject.Provider;

/**
 * Builds ZalviLiaViewModel from four providers. Each get() asks every provider again, so each
 * call constructs a new view model.
 */
public final class ZalviLiaViewModel_Factory implements Factory<ZalviLiaViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get().
   */
  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<ResponseCache> responseCacheProvider;

  public final Provider<ZalnoRixActivationStorageHelper> storageHelperProvider;

  public final Provider<StringResourceFormatter> stringProviderProvider;

  public ZalviLiaViewModel_Factory(Provider<NavigationHelper> navigatorProvider,
      Provider<ResponseCache> responseCacheProvider,
      Provider<ZalnoRixActivationStorageHelper> storageHelperProvider,
      Provider<StringResourceFormatter> stringProviderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.responseCacheProvider = responseCacheProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public ZalviLiaViewModel get() {
    // Arguments are evaluated left to right, matching the view model's constructor order.
    return newInstance(navigatorProvider.get(), responseCacheProvider.get(), storageHelperProvider.get(), stringProviderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the four providers must be passed in
   * navigator, cache, storage helper, formatter order.
   */
  public static ZalviLiaViewModel_Factory create(
      Provider<NavigationHelper> navigatorProvider, Provider<ResponseCache> responseCacheProvider,
      Provider<ZalnoRixActivationStorageHelper> storageHelperProvider,
      Provider<StringResourceFormatter> stringProviderProvider) {
    return new ZalviLiaViewModel_Factory(navigatorProvider, responseCacheProvider, storageHelperProvider, stringProviderProvider);
  }

  /**
   * Builds the view model from already resolved instances without touching any provider.
   */
  public static ZalviLiaViewModel newInstance(NavigationHelper navigator,
      ResponseCache responseCache, ZalnoRixActivationStorageHelper storageHelper,
      StringResourceFormatter stringProvider) {
    return new ZalviLiaViewModel(navigator, responseCache, storageHelper, stringProvider);
  }
}
