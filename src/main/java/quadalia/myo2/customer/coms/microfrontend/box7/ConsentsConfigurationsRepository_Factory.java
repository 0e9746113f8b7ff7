/*
 * Dagger factory that creates ConsentsConfigurationsRepository instances from a
 * RequestBuilderFactory provider. get goes through provideInstance, which calls the provider's get
 * and constructs a new repository on every call, so this factory itself caches nothing and any
 * sharing of instances has to come from a scope applied around it.
 */
package quadalia.myo2.customer.coms.microfrontend.box7;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentsConfigurationsRepository_Factory implements Factory<ConsentsConfigurationsRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public ConsentsConfigurationsRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ConsentsConfigurationsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static ConsentsConfigurationsRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new ConsentsConfigurationsRepository_Factory(factoryProvider);
  }

  /**
   * Builds directly from an already resolved RequestBuilderFactory, for callers that hold the
   * dependency itself rather than a provider.
   */
  public static ConsentsConfigurationsRepository newConsentsConfigurationsRepository(
      RequestBuilderFactory factory) {
    return new ConsentsConfigurationsRepository(factory);
  }

  public static ConsentsConfigurationsRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new ConsentsConfigurationsRepository(factoryProvider.get());
  }
}
