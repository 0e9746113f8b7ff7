/*
 * Produces PostLoginAccountRepository objects from a NetworkBuilderFactory Provider. Each get()
 * goes through provideInstance, which resolves the provider and constructs a separate instance.
 * newPostLoginAccountRepository skips the provider for callers that already hold a factory, and
 * create merely wraps the provider.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostLoginAccountRepository_Factory implements Factory<PostLoginAccountRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public PostLoginAccountRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PostLoginAccountRepository get() {
    return provideInstance(factoryProvider);
  }

  public static PostLoginAccountRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PostLoginAccountRepository_Factory(factoryProvider);
  }

  public static PostLoginAccountRepository newPostLoginAccountRepository(NetworkBuilderFactory factory) {
    return new PostLoginAccountRepository(factory);
  }

  public static PostLoginAccountRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PostLoginAccountRepository(factoryProvider.get());
  }
}
