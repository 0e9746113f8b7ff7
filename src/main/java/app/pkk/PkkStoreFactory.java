/*
 * Injection factory for PkkCodeRepository. It stores a RequestBuilderFactory provider and creates
 * a new repository on each get() call.
 */
package app.pkk;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class PkkStoreFactory implements Factory<PkkCodeRepository> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public PkkStoreFactory(Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public PkkCodeRepository get() {
    // Resolves the provider at call time. Whether instances of the RequestBuilderFactory are
    // shared depends on the provider's scope.
    return newInstance(requestBuilderFactoryProvider.get());
  }

  public static PkkStoreFactory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    return new PkkStoreFactory(requestBuilderFactoryProvider);
  }

  /**
   * Bypasses the provider and constructs from a ready RequestBuilderFactory.
   */
  public static PkkCodeRepository newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new PkkCodeRepository(requestBuilderFactory);
  }
}
