/*
 * Injection factory for SubscriptionsAuthorizedRequestBuilder: get creates a new builder per call
 * from the RequestBuilderFactory the provider returns at that point. create merely wraps the
 * provider; newInstance is the direct path for callers that already hold a RequestBuilderFactory.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class SubscriptionsAuthorizedRequestBuilderFactory implements Factory<SubscriptionsAuthorizedRequestBuilder> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public SubscriptionsAuthorizedRequestBuilderFactory(Provider<RequestBuilderFactory> provider) {
    this.requestBuilderFactoryProvider = provider;
  }

  public static SubscriptionsAuthorizedRequestBuilderFactory create(Provider<RequestBuilderFactory> provider) {
    return new SubscriptionsAuthorizedRequestBuilderFactory(provider);
  }

  public static SubscriptionsAuthorizedRequestBuilder newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new SubscriptionsAuthorizedRequestBuilder(requestBuilderFactory);
  }

  @Override
  public SubscriptionsAuthorizedRequestBuilder get() {
    // No instance is kept here, so any sharing of builders comes from how this factory is scoped.
    return newInstance(this.requestBuilderFactoryProvider.get());
  }
}
