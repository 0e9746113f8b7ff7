/*
 * Creates TargetingIdsRepository instances for dependency injection from a provider of
 * NetworkBuilderFactory. get calls provideInstance, which asks the provider for a factory and
 * builds a new repository on every call; this class keeps no instance of its own. create wraps a
 * provider, and newTargetingIdsRepository builds directly from a factory already in hand.
 */
package quadalia.myo2.webviews.webbridge.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetingIdsRepository_Factory implements
    Factory<TargetingIdsRepository> {

  private final Provider<NetworkBuilderFactory> factoryProvider;

  public TargetingIdsRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TargetingIdsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static TargetingIdsRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new TargetingIdsRepository_Factory(factoryProvider);
  }

  public static TargetingIdsRepository newTargetingIdsRepository(NetworkBuilderFactory factory) {
    return new TargetingIdsRepository(factory);
  }

  public static TargetingIdsRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new TargetingIdsRepository(factoryProvider.get());
  }
}
