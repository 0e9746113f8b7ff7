/*
 * Dependency-injection factory that produces a PostOrderRepository from a provided
 * RequestBuilderFactory. get() resolves the provider and delegates to newInstance, while the
 * static create and newInstance let wiring code build either the factory or the repository
 * directly.
 */
package quadalia.myo2.udp.adddevice.repository;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class PostOrderRepositoryFactory implements Factory<PostOrderRepository> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public PostOrderRepositoryFactory(Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public PostOrderRepository get() {
    // The provider is queried on each get() call, not once at construction.
    return newInstance(requestBuilderFactoryProvider.get());
  }

  public static PostOrderRepositoryFactory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    return new PostOrderRepositoryFactory(requestBuilderFactoryProvider);
  }

  public static PostOrderRepository newInstance(RequestBuilderFactory requestBuilderFactory) {
    return new PostOrderRepository(requestBuilderFactory);
  }
}
