/*
 * Dagger factory for ConsentSettingsRepository. get delegates to provideInstance, which resolves
 * the NetworkBuilderFactory provider and constructs a new repository each time it runs. This
 * factory does not cache, so the singleton sharing declared on the repository relies on the
 * component wrapping it.
 */
package quadalia.myo2.customer.coms.nativefrontend;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentSettingsRepository_Factory implements Factory<ConsentSettingsRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public ConsentSettingsRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ConsentSettingsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static ConsentSettingsRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ConsentSettingsRepository_Factory(factoryProvider);
  }

  /**
   * Variant that takes an already resolved factory instead of a provider.
   */
  public static ConsentSettingsRepository newConsentSettingsRepository(
      NetworkBuilderFactory factory) {
    return new ConsentSettingsRepository(factory);
  }

  public static ConsentSettingsRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ConsentSettingsRepository(factoryProvider.get());
  }
}
