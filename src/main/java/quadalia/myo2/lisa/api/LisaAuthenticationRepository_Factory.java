/*
 * Builds LisaAuthenticationRepository for dependency injection from a NetworkBuilderFactory
 * provider. get resolves the provider on each call and returns a new repository, so keeping a
 * single instance is left to the component that uses this factory.
 */
package quadalia.myo2.lisa.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LisaAuthenticationRepository_Factory implements Factory<LisaAuthenticationRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public LisaAuthenticationRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LisaAuthenticationRepository get() {
    return provideInstance(factoryProvider);
  }

  public static LisaAuthenticationRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new LisaAuthenticationRepository_Factory(factoryProvider);
  }

  public static LisaAuthenticationRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new LisaAuthenticationRepository(factoryProvider.get());
  }

  /**
   * Builds the repository from a NetworkBuilderFactory the caller already holds, bypassing
   * providers.
   */
  public static LisaAuthenticationRepository newLisaAuthenticationRepository(
      NetworkBuilderFactory factory) {
    return new LisaAuthenticationRepository(factory);
  }
}
