package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ThirdPartySettingsRepository from a NetworkBuilderFactory provider. Each get() call
 * constructs a new instance; this factory caches nothing.
 */
public final class ThirdPartySettingsRepository_Factory implements Factory<ThirdPartySettingsRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public ThirdPartySettingsRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ThirdPartySettingsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static ThirdPartySettingsRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ThirdPartySettingsRepository_Factory(factoryProvider);
  }

  /**
   * The provider is resolved only when an instance is built, not when the factory is created.
   */
  public static ThirdPartySettingsRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ThirdPartySettingsRepository(factoryProvider.get());
  }

  public static ThirdPartySettingsRepository newThirdPartySettingsRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new ThirdPartySettingsRepository(networkBuilderFactory);
  }
}
