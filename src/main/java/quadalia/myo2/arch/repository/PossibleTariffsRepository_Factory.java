package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PossibleTariffsRepository. Each get() resolves NetworkBuilderFactory and
 * returns a new instance.
 */
public final class PossibleTariffsRepository_Factory implements Factory<PossibleTariffsRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public PossibleTariffsRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PossibleTariffsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static PossibleTariffsRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PossibleTariffsRepository_Factory(factoryProvider);
  }

  /**
   * Constructs directly from a given NetworkBuilderFactory, for callers that already hold one.
   */
  public static PossibleTariffsRepository newPossibleTariffsRepository(NetworkBuilderFactory factory) {
    return new PossibleTariffsRepository(factory);
  }

  public static PossibleTariffsRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PossibleTariffsRepository(factoryProvider.get());
  }
}
