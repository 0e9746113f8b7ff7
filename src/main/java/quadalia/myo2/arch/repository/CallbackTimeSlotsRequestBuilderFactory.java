/*
 * Dependency-injection factory for CallbackTimeSlotsRequestBuilder: get builds a new instance on
 * each call from whatever RequestBuilderFactory the provider returns at that moment. create only
 * wraps a provider, and newInstance skips the provider when a RequestBuilderFactory is already at
 * hand.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class CallbackTimeSlotsRequestBuilderFactory implements Factory<CallbackTimeSlotsRequestBuilder> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public CallbackTimeSlotsRequestBuilderFactory(Provider<RequestBuilderFactory> provider) {
    this.requestBuilderFactoryProvider = provider;
  }

  public static CallbackTimeSlotsRequestBuilderFactory create(Provider<RequestBuilderFactory> provider) {
    return new CallbackTimeSlotsRequestBuilderFactory(provider);
  }

  public static CallbackTimeSlotsRequestBuilder newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new CallbackTimeSlotsRequestBuilder(requestBuilderFactory);
  }

  @Override
  public CallbackTimeSlotsRequestBuilder get() {
    return newInstance(this.requestBuilderFactoryProvider.get());
  }
}
