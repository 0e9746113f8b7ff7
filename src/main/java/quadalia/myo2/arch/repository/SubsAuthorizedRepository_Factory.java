/*
 * Dagger factory for SubsAuthorizedRepository; each get() takes a NetworkBuilderFactory from the
 * provider and constructs a new repository, with no caching in this class.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubsAuthorizedRepository_Factory implements Factory<SubsAuthorizedRepository> {
  /**
   * Consulted once per created repository.
   */
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public SubsAuthorizedRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SubsAuthorizedRepository get() {
    return provideInstance(factoryProvider);
  }

  public static SubsAuthorizedRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SubsAuthorizedRepository_Factory(factoryProvider);
  }

  /**
   * Callable here despite the protected constructor because this factory is in the same package.
   */
  public static SubsAuthorizedRepository newSubsAuthorizedRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new SubsAuthorizedRepository(networkBuilderFactory);
  }

  /**
   * Used by get(); the provider call happens here.
   */
  public static SubsAuthorizedRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SubsAuthorizedRepository(factoryProvider.get());
  }
}
