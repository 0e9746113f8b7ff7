package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates InactiveSimCardsRepository through its constructor only; no fields are set afterwards.
 */
public final class InactiveSimCardsRepository_Factory implements Factory<InactiveSimCardsRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public InactiveSimCardsRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InactiveSimCardsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static InactiveSimCardsRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new InactiveSimCardsRepository_Factory(factoryProvider);
  }

  public static InactiveSimCardsRepository newInactiveSimCardsRepository(
      NetworkBuilderFactory builderFactory) {
    return new InactiveSimCardsRepository(builderFactory);
  }

  /**
   * Each call builds a new instance and asks the provider for the builder factory again.
   */
  public static InactiveSimCardsRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new InactiveSimCardsRepository(factoryProvider.get());
  }
}
