/*
 * Dependency-injection factory for EligibilityCheckRepository. It holds a provider of
 * RequestBuilderFactory and builds a repository from whatever factory that provider returns. The
 * static create and newInstance methods let wiring code obtain the factory or construct a
 * repository directly.
 */
package quadalia.myo2.contract.allera.api;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class EligibilityCheckRepository_Factory implements Factory<EligibilityCheckRepository> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public EligibilityCheckRepository_Factory(Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public EligibilityCheckRepository get() {
    // Nothing is cached, so every get call builds a new repository.
    return newInstance(requestBuilderFactoryProvider.get());
  }

  public static EligibilityCheckRepository_Factory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    return new EligibilityCheckRepository_Factory(requestBuilderFactoryProvider);
  }

  public static EligibilityCheckRepository newInstance(
      RequestBuilderFactory requestBuilderFactory) {
    return new EligibilityCheckRepository(requestBuilderFactory);
  }
}
