/*
 * Dependency-injection factory that produces an OrderInfoRepository from a provided
 * RequestBuilderFactory. get() resolves the provider and delegates to newInstance, while the
 * static create and newInstance let wiring code build either the factory or the repository
 * directly.
 */
package quadalia.myo2.udp.adddevice.repository;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class OrderInfoRepositoryFactory implements Factory<OrderInfoRepository> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public OrderInfoRepositoryFactory(Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public OrderInfoRepository get() {
    // The provider is queried on every call to get(), so each repository receives whatever
    // RequestBuilderFactory the provider currently supplies.
    return newInstance(requestBuilderFactoryProvider.get());
  }

  public static OrderInfoRepositoryFactory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    return new OrderInfoRepositoryFactory(requestBuilderFactoryProvider);
  }

  public static OrderInfoRepository newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new OrderInfoRepository(requestBuilderFactory);
  }
}
