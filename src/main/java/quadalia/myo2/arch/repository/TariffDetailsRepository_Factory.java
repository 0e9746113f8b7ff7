package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TariffDetailsRepository from a RequestBuilderFactory provider. Each get() call
 * constructs a new instance.
 */
public final class TariffDetailsRepository_Factory implements Factory<TariffDetailsRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public TariffDetailsRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TariffDetailsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static TariffDetailsRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new TariffDetailsRepository_Factory(factoryProvider);
  }

  /**
   * The provider is queried once per build. Each instance therefore gets whatever
   * RequestBuilderFactory the provider returns at that moment.
   */
  public static TariffDetailsRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new TariffDetailsRepository(factoryProvider.get());
  }

  public static TariffDetailsRepository newTariffDetailsRepository(
      RequestBuilderFactory networkBuilderFactory) {
    return new TariffDetailsRepository(networkBuilderFactory);
  }
}
