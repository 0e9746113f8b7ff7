/*
 * Supplies PortOutRepository instances to Dagger, taking the NetworkBuilderFactory from an
 * injected provider.
 */
package quadalia.myo2.contract.allera.data;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortOutRepository_Factory implements Factory<PortOutRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public PortOutRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PortOutRepository get() {
    // Builds a new repository on every call; this factory keeps no instance of its own.
    return provideInstance(factoryProvider);
  }

  public static PortOutRepository_Factory create(Provider<NetworkBuilderFactory> factoryProvider) {
    return new PortOutRepository_Factory(factoryProvider);
  }

  /**
   * For callers that already hold a NetworkBuilderFactory and need no provider.
   */
  public static PortOutRepository newPortOutRepository(NetworkBuilderFactory factory) {
    return new PortOutRepository(factory);
  }

  public static PortOutRepository provideInstance(Provider<NetworkBuilderFactory> factoryProvider) {
    return new PortOutRepository(factoryProvider.get());
  }
}
