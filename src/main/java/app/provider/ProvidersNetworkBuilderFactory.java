/*
 * Creates a ProvidersNetworkBuilder from a request-builder factory provider, pulling a fresh
 * factory on every get() call so that each call yields a new repository; create and newInstance
 * are static shortcuts.
 */
package app.provider;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class ProvidersNetworkBuilderFactory implements Factory<ProvidersNetworkBuilder> {
  public final Provider<RequestBuilderFactory> builderProvider;

  public ProvidersNetworkBuilderFactory(Provider<RequestBuilderFactory> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public ProvidersNetworkBuilder get() {
    return newInstance(builderProvider.get());
  }

  public static ProvidersNetworkBuilderFactory create(
      Provider<RequestBuilderFactory> builderProvider) {
    return new ProvidersNetworkBuilderFactory(builderProvider);
  }

  public static ProvidersNetworkBuilder newInstance(RequestBuilderFactory builderFactory) {
    return new ProvidersNetworkBuilder(builderFactory);
  }
}
