/*
 * Supplies ConsentsRevokeSource objects to dependency injection. Each get call asks the stored
 * provider for a RequestBuilderFactory and builds a separate source from it through newInstance.
 * The static create method only wraps a provider, and newInstance builds a source directly from a
 * factory.
 */
package app.consents;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class ConsentsRevokeSourceFactory implements Factory<ConsentsRevokeSource> {
  public final Provider<RequestBuilderFactory> consentsRevokeSourceProvider;

  public ConsentsRevokeSourceFactory(
      Provider<RequestBuilderFactory> consentsRevokeSourceProvider) {
    this.consentsRevokeSourceProvider = consentsRevokeSourceProvider;
  }

  @Override
  public ConsentsRevokeSource get() {
    return newInstance(consentsRevokeSourceProvider.get());
  }

  public static ConsentsRevokeSourceFactory create(
      Provider<RequestBuilderFactory> consentsRevokeSourceProvider) {
    return new ConsentsRevokeSourceFactory(consentsRevokeSourceProvider);
  }

  public static ConsentsRevokeSource newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new ConsentsRevokeSource(requestBuilderFactory);
  }
}
