/*
 * Dagger factory for SecondFactorRepository; each get() resolves a NetworkBuilderFactory and
 * constructs a new repository, and nothing is cached here.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondFactorRepository_Factory implements Factory<SecondFactorRepository> {
  /**
   * Read on every get(), so each repository receives whatever the provider returns at that moment.
   */
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public SecondFactorRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SecondFactorRepository get() {
    return provideInstance(factoryProvider);
  }

  public static SecondFactorRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SecondFactorRepository_Factory(factoryProvider);
  }

  /**
   * Builds without the provider, for callers that already hold the dependency.
   */
  public static SecondFactorRepository newSecondFactorRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new SecondFactorRepository(networkBuilderFactory);
  }

  public static SecondFactorRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SecondFactorRepository(factoryProvider.get());
  }
}
