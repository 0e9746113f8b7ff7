/*
 * Dagger factory for ShopfinderRepository that holds two providers: one for the constructor
 * argument and one for the injected contextProvider field. provideInstance constructs the
 * repository first and then injects the field, so each get() returns a repository with both set.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopfinderRepository_Factory implements Factory<ShopfinderRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  public ShopfinderRepository_Factory(
      Provider<NetworkBuilderFactory> factoryProvider,
      Provider<ActivityContextProvider> contextProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopfinderRepository get() {
    return provideInstance(factoryProvider, contextProvider);
  }

  public static ShopfinderRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new ShopfinderRepository_Factory(factoryProvider, contextProvider);
  }

  /**
   * Unlike provideInstance, this does not set contextProvider; the returned repository keeps it
   * null until a caller injects it.
   */
  public static ShopfinderRepository newShopfinderRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new ShopfinderRepository(networkBuilderFactory);
  }

  public static ShopfinderRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider,
      Provider<ActivityContextProvider> contextProvider) {
    // The field can only be set once the object exists, so construction has to come before the
    // injector call.
    ShopfinderRepository instance = new ShopfinderRepository(factoryProvider.get());
    ShopfinderRepository_MembersInjector.injectContextProvider(instance, contextProvider.get());
    return instance;
  }
}
