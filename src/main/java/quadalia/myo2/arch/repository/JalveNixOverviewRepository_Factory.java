/*
 * Dagger wiring for JalveNixOverviewRepository: static entry points accept either a provider or a
 * resolved RequestBuilderFactory. Both paths end in the one-argument constructor.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates JalveNixOverviewRepository from a single network builder factory; nothing is set on it
 * after construction.
 */
public final class JalveNixOverviewRepository_Factory implements Factory<JalveNixOverviewRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public JalveNixOverviewRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public JalveNixOverviewRepository get() {
    // Every call yields a new repository built from the provider's current value.
    return provideInstance(factoryProvider);
  }

  /**
   * Wraps the provider in a new factory without resolving it yet; the provider is first called in
   * get.
   */
  public static JalveNixOverviewRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new JalveNixOverviewRepository_Factory(factoryProvider);
  }

  public static JalveNixOverviewRepository newJalveNixOverviewRepository(
      RequestBuilderFactory builderFactory) {
    // Bypasses the provider entirely and constructs directly from the given builder factory.
    return new JalveNixOverviewRepository(builderFactory);
  }

  public static JalveNixOverviewRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    // The provider is asked once per created repository.
    return new JalveNixOverviewRepository(factoryProvider.get());
  }
}
