/*
 * Dagger factory that wires a RequestBuilderFactory provider into the construction of
 * ThirdPartySettingsRepository.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ThirdPartySettingsRepository from a RequestBuilderFactory provider. Each get() call
 * constructs a new instance; this factory caches nothing.
 */
public final class ThirdPartySettingsRepository_Factory implements Factory<ThirdPartySettingsRepository> {
  /**
   * Kept for the factory's lifetime and queried again on every build.
   */
  private final Provider<RequestBuilderFactory> factoryProvider;

  public ThirdPartySettingsRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ThirdPartySettingsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static ThirdPartySettingsRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new ThirdPartySettingsRepository_Factory(factoryProvider);
  }

  public static ThirdPartySettingsRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    // A RequestBuilderFactory is requested from the provider for each repository built, so two
    // builds can receive different factories if the provider does not cache.
    return new ThirdPartySettingsRepository(factoryProvider.get());
  }

  /**
   * Bypasses the provider entirely when the caller supplies the RequestBuilderFactory itself.
   */
  public static ThirdPartySettingsRepository newThirdPartySettingsRepository(
      RequestBuilderFactory networkBuilderFactory) {
    return new ThirdPartySettingsRepository(networkBuilderFactory);
  }
}
