/*
 * Injection factory for OrdersRequestBuilder: get constructs a new builder per call, using the
 * RequestBuilderFactory its provider returns then. create wraps a provider; newInstance builds
 * straight from a given RequestBuilderFactory, bypassing any provider.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class OrdersRequestBuilderFactory implements Factory<OrdersRequestBuilder> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public OrdersRequestBuilderFactory(Provider<RequestBuilderFactory> provider) {
    this.requestBuilderFactoryProvider = provider;
  }

  public static OrdersRequestBuilderFactory create(Provider<RequestBuilderFactory> provider) {
    return new OrdersRequestBuilderFactory(provider);
  }

  public static OrdersRequestBuilder newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new OrdersRequestBuilder(requestBuilderFactory);
  }

  @Override
  public OrdersRequestBuilder get() {
    return newInstance(this.requestBuilderFactoryProvider.get());
  }
}
