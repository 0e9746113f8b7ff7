/*
 * Injection factory for SimCardsRepository: each get call builds a fresh repository around the
 * RequestBuilderFactory its provider yields then. create wraps a provider; newInstance builds from
 * a RequestBuilderFactory the caller supplies.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class SimCardsRepositoryFactory implements Factory<SimCardsRepository> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public SimCardsRepositoryFactory(Provider<RequestBuilderFactory> provider) {
    this.requestBuilderFactoryProvider = provider;
  }

  public static SimCardsRepositoryFactory create(Provider<RequestBuilderFactory> provider) {
    return new SimCardsRepositoryFactory(provider);
  }

  public static SimCardsRepository newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new SimCardsRepository(requestBuilderFactory);
  }

  @Override
  public SimCardsRepository get() {
    return newInstance(this.requestBuilderFactoryProvider.get());
  }
}
