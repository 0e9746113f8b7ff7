/*
 * Wraps a RequestBuilderFactory provider so Dagger can create SimCardsRepository instances, and
 * also offers direct construction without the provider.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SimCardsRepository; constructs a new instance on every get(), resolving
 * RequestBuilderFactory from the provider at that moment.
 */
public final class SimCardsRepository_Factory implements Factory<SimCardsRepository> {
  /**
   * Not called until get() or provideInstance runs.
   */
  private final Provider<RequestBuilderFactory> factoryProvider;

  public SimCardsRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SimCardsRepository get() {
    return provideInstance(factoryProvider);
  }

  /**
   * Static entry point for generated wiring; creating the factory does not touch the provider.
   */
  public static SimCardsRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new SimCardsRepository_Factory(factoryProvider);
  }

  /**
   * For callers that already hold a RequestBuilderFactory; no provider is involved.
   */
  public static SimCardsRepository newSimCardsRepository(
      RequestBuilderFactory networkBuilderFactory) {
    return new SimCardsRepository(networkBuilderFactory);
  }

  public static SimCardsRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new SimCardsRepository(factoryProvider.get());
  }
}
