/*
 * Injection factory for PendingSimCardRepository: get constructs a new repository on each call
 * from the RequestBuilderFactory the provider returns at that time. create only stores a provider,
 * while newInstance builds directly from a RequestBuilderFactory the caller already holds.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class PendingSimCardRepositoryFactory implements Factory<PendingSimCardRepository> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public PendingSimCardRepositoryFactory(Provider<RequestBuilderFactory> provider) {
    this.requestBuilderFactoryProvider = provider;
  }

  public static PendingSimCardRepositoryFactory create(Provider<RequestBuilderFactory> provider) {
    return new PendingSimCardRepositoryFactory(provider);
  }

  public static PendingSimCardRepository newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new PendingSimCardRepository(requestBuilderFactory);
  }

  @Override
  public PendingSimCardRepository get() {
    return newInstance(this.requestBuilderFactoryProvider.get());
  }
}
