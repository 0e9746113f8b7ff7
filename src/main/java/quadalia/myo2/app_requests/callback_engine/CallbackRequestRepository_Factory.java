/*
 * Dependency-injection factory for CallbackRequestRepository. Each get pulls a
 * RequestBuilderFactory from the provider and builds a new repository from it.
 */
package quadalia.myo2.app_requests.callback_engine;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class CallbackRequestRepository_Factory implements Factory<CallbackRequestRepository> {
  /**
   * Queried on every get, never just once.
   */
  private final Provider<RequestBuilderFactory> factoryProvider;

  public CallbackRequestRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CallbackRequestRepository get() {
    // No caching takes place, so each call returns a new repository.
    return newInstance(factoryProvider.get());
  }

  public static CallbackRequestRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new CallbackRequestRepository_Factory(factoryProvider);
  }

  /**
   * Static path for building a repository without a provider.
   */
  public static CallbackRequestRepository newInstance(RequestBuilderFactory factory) {
    return new CallbackRequestRepository(factory);
  }
}
