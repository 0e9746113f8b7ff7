package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TariffDetailsRepository from a NetworkBuilderFactory provider. Each get() call
 * constructs a new instance.
 */
public final class TariffDetailsRepository_Factory implements Factory<TariffDetailsRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public TariffDetailsRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TariffDetailsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static TariffDetailsRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new TariffDetailsRepository_Factory(factoryProvider);
  }

  /**
   * The provider is queried once per build. Each instance therefore gets whatever
   * NetworkBuilderFactory the provider returns at that moment.
   */
  public static TariffDetailsRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new TariffDetailsRepository(factoryProvider.get());
  }

  public static TariffDetailsRepository newTariffDetailsRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new TariffDetailsRepository(networkBuilderFactory);
  }
}
