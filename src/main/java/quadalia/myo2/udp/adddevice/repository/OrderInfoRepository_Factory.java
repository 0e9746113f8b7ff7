/*
 * Dagger Factory that builds OrderInfoRepository from a NetworkBuilderFactory provider and a
 * FeatureManager provider. Each get() call creates a new repository, and nothing is cached here.
 */
package quadalia.myo2.udp.adddevice.repository;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoRepository_Factory implements Factory<OrderInfoRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public OrderInfoRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public OrderInfoRepository get() {
    // Resolves both providers again on every call, so any scoping comes from the providers
    // themselves.
    return provideInstance(factoryProvider, featureManagerProvider);
  }

  /**
   * Only stores the providers; no dependency is fetched until get is called.
   */
  public static OrderInfoRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new OrderInfoRepository_Factory(factoryProvider, featureManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, which skips the providers altogether.
   */
  public static OrderInfoRepository newOrderInfoRepository(NetworkBuilderFactory factory,
      FeatureManager featureManager) {
    return new OrderInfoRepository(factory, featureManager);
  }

  public static OrderInfoRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new OrderInfoRepository(factoryProvider.get(), featureManagerProvider.get());
  }
}
