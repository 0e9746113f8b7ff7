/*
 * Dagger factory for SecondFactorSMSRepository: get() constructs a fresh repository each time from
 * the NetworkBuilderFactory the provider returns.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondFactorSMSRepository_Factory implements Factory<SecondFactorSMSRepository> {
  /**
   * Resolved only inside provideInstance, once per created repository.
   */
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public SecondFactorSMSRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SecondFactorSMSRepository get() {
    return provideInstance(factoryProvider);
  }

  /**
   * Static creation entry for generated wiring; it wraps the provider without constructing
   * anything.
   */
  public static SecondFactorSMSRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SecondFactorSMSRepository_Factory(factoryProvider);
  }

  /**
   * Constructs directly from a resolved dependency and skips the provider.
   */
  public static SecondFactorSMSRepository newSecondFactorSMSRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new SecondFactorSMSRepository(networkBuilderFactory);
  }

  public static SecondFactorSMSRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SecondFactorSMSRepository(factoryProvider.get());
  }
}
