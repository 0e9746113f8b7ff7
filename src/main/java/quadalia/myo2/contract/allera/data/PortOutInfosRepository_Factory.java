/*
 * Supplies PortOutInfosRepository instances to Dagger, taking the NetworkBuilderFactory from an
 * injected provider.
 */
package quadalia.myo2.contract.allera.data;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortOutInfosRepository_Factory implements Factory<PortOutInfosRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public PortOutInfosRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PortOutInfosRepository get() {
    // Builds a new repository on every call and resolves the provider at that moment; this factory
    // keeps no instance of its own.
    return provideInstance(factoryProvider);
  }

  public static PortOutInfosRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PortOutInfosRepository_Factory(factoryProvider);
  }

  /**
   * For callers that already hold a NetworkBuilderFactory and need no provider lookup.
   */
  public static PortOutInfosRepository newPortOutInfosRepository(NetworkBuilderFactory factory) {
    return new PortOutInfosRepository(factory);
  }

  public static PortOutInfosRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PortOutInfosRepository(factoryProvider.get());
  }
}
