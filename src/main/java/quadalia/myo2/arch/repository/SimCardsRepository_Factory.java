package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SimCardsRepository; constructs a new instance on every get(), resolving
 * NetworkBuilderFactory from the provider at that moment.
 */
public final class SimCardsRepository_Factory implements Factory<SimCardsRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public SimCardsRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SimCardsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static SimCardsRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SimCardsRepository_Factory(factoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold the dependency.
   */
  public static SimCardsRepository newSimCardsRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new SimCardsRepository(networkBuilderFactory);
  }

  public static SimCardsRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SimCardsRepository(factoryProvider.get());
  }
}
