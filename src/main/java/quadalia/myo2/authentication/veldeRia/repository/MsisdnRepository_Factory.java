/*
 * Dagger factory that builds MsisdnRepository instances from a provider of NetworkBuilderFactory.
 */
package quadalia.myo2.authentication.veldeRia.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsisdnRepository_Factory implements Factory<MsisdnRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public MsisdnRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MsisdnRepository get() {
    // Creates a new repository on every call and fetches the builder factory from the provider
    // each time. This factory keeps no instance of its own.
    return provideInstance(factoryProvider);
  }

  public static MsisdnRepository_Factory create(Provider<NetworkBuilderFactory> factoryProvider) {
    return new MsisdnRepository_Factory(factoryProvider);
  }

  /**
   * Static variant for callers that already hold a NetworkBuilderFactory, bypassing the provider.
   */
  public static MsisdnRepository newMsisdnRepository(NetworkBuilderFactory factory) {
    return new MsisdnRepository(factory);
  }

  public static MsisdnRepository provideInstance(Provider<NetworkBuilderFactory> factoryProvider) {
    return new MsisdnRepository(factoryProvider.get());
  }
}
