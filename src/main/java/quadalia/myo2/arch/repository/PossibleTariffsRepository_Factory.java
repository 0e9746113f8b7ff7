package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PossibleTariffsRepository. Each get() resolves RequestBuilderFactory and
 * returns a new instance.
 */
public final class PossibleTariffsRepository_Factory implements Factory<PossibleTariffsRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public PossibleTariffsRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PossibleTariffsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static PossibleTariffsRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new PossibleTariffsRepository_Factory(factoryProvider);
  }

  /**
   * Constructs directly from a given RequestBuilderFactory, for callers that already hold one.
   */
  public static PossibleTariffsRepository newPossibleTariffsRepository(RequestBuilderFactory factory) {
    return new PossibleTariffsRepository(factory);
  }

  public static PossibleTariffsRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new PossibleTariffsRepository(factoryProvider.get());
  }
}
