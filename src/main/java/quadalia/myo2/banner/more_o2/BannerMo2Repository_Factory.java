/*
 * Dagger factory for the repository: each get builds a new BannerMo2Repository from the current
 * NetworkBuilderFactory, so the single instance implied by @Singleton has to come from whatever
 * holds this factory.
 */
package quadalia.myo2.banner.more_o2;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerMo2Repository_Factory implements Factory<BannerMo2Repository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public BannerMo2Repository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BannerMo2Repository get() {
    return provideInstance(factoryProvider);
  }

  public static BannerMo2Repository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new BannerMo2Repository_Factory(factoryProvider);
  }

  public static BannerMo2Repository newBannerMo2Repository(NetworkBuilderFactory factory) {
    // Reaches the protected constructor from within the package for callers that already have a
    // NetworkBuilderFactory.
    return new BannerMo2Repository(factory);
  }

  public static BannerMo2Repository provideInstance(Provider<NetworkBuilderFactory> factoryProvider) {
    return new BannerMo2Repository(factoryProvider.get());
  }
}
