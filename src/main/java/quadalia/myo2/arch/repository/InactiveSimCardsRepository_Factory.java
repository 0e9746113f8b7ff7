/*
 * Creates InactiveSimCardsRepository from a provider of RequestBuilderFactory. There is no field
 * injection step.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InactiveSimCardsRepository_Factory implements Factory<InactiveSimCardsRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public InactiveSimCardsRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InactiveSimCardsRepository get() {
    // Each call builds a separate repository; any sharing has to come from the surrounding Dagger
    // setup, not from this factory.
    return provideInstance(factoryProvider);
  }

  public static InactiveSimCardsRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new InactiveSimCardsRepository_Factory(factoryProvider);
  }

  /**
   * Takes an already resolved RequestBuilderFactory and only runs the constructor.
   */
  public static InactiveSimCardsRepository newInactiveSimCardsRepository(
      RequestBuilderFactory builderFactory) {
    return new InactiveSimCardsRepository(builderFactory);
  }

  public static InactiveSimCardsRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    // Resolves the provider once per call and passes the value to the constructor.
    return new InactiveSimCardsRepository(factoryProvider.get());
  }
}
