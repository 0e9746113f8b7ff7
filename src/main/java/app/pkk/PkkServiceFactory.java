/*
 * Injection factory for Pkk2FARepository. It keeps a RequestBuilderFactory provider and builds a
 * new repository on every get() call.
 */
package app.pkk;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class PkkServiceFactory implements Factory<Pkk2FARepository> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public PkkServiceFactory(Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public Pkk2FARepository get() {
    // The provider is called on each get(), not once at construction, so its scoping decides
    // whether the RequestBuilderFactory is shared.
    return newInstance(requestBuilderFactoryProvider.get());
  }

  public static PkkServiceFactory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    return new PkkServiceFactory(requestBuilderFactoryProvider);
  }

  /**
   * Constructs directly from an existing RequestBuilderFactory without touching any provider.
   */
  public static Pkk2FARepository newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new Pkk2FARepository(requestBuilderFactory);
  }
}
