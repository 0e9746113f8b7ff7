/*
 * Supplies ConsentsRevokeRepository to Dagger from a single NetworkBuilderFactory provider. get()
 * goes through provideInstance, which resolves the provider and builds a new repository on each
 * call. create wraps a provider in a factory, and newConsentsRevokeRepository builds a repository
 * from a NetworkBuilderFactory that is already resolved.
 */
package quadalia.myo2.customer.coms.nativefrontend;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentsRevokeRepository_Factory implements Factory<ConsentsRevokeRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public ConsentsRevokeRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ConsentsRevokeRepository get() {
    // No caching happens here, so each call returns a separate repository.
    return provideInstance(factoryProvider);
  }

  public static ConsentsRevokeRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ConsentsRevokeRepository_Factory(factoryProvider);
  }

  public static ConsentsRevokeRepository newConsentsRevokeRepository(
      NetworkBuilderFactory factory) {
    return new ConsentsRevokeRepository(factory);
  }

  public static ConsentsRevokeRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ConsentsRevokeRepository(factoryProvider.get());
  }
}
