/*
 * Builds BannerRepository for dependency injection from a NetworkBuilderFactory provider. get()
 * calls the constructor each time, and create and newBannerRepository wrap the provider or a ready
 * factory.
 */
package quadalia.myo2.banner;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerRepository_Factory implements Factory<BannerRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public BannerRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BannerRepository get() {
    return provideInstance(factoryProvider);
  }

  public static BannerRepository_Factory create(Provider<NetworkBuilderFactory> factoryProvider) {
    return new BannerRepository_Factory(factoryProvider);
  }

  public static BannerRepository provideInstance(Provider<NetworkBuilderFactory> factoryProvider) {
    // Resolves the provider on every call. The singleton scope is applied by the injector, not
    // here.
    return new BannerRepository(factoryProvider.get());
  }

  public static BannerRepository newBannerRepository(NetworkBuilderFactory factory) {
    return new BannerRepository(factory);
  }
}
