/*
 * Creates HotlineRepository from a provider of RequestBuilderFactory. Nothing is injected after
 * construction.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotlineRepository_Factory implements Factory<HotlineRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public HotlineRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HotlineRepository get() {
    // Resolves the provider and builds a new repository on each call; this factory holds no
    // instance.
    return provideInstance(factoryProvider);
  }

  public static HotlineRepository_Factory create(Provider<RequestBuilderFactory> factoryProvider) {
    return new HotlineRepository_Factory(factoryProvider);
  }

  /**
   * For callers that already hold a RequestBuilderFactory rather than a provider.
   */
  public static HotlineRepository newHotlineRepository(RequestBuilderFactory builderFactory) {
    return new HotlineRepository(builderFactory);
  }

  public static HotlineRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    // Calls the provider exactly once per created repository.
    return new HotlineRepository(factoryProvider.get());
  }
}
