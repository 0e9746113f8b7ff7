package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates UsageMonitorRepository from a RequestBuilderFactory provider. Each get() call constructs
 * a new instance.
 */
public final class UsageMonitorRepository_Factory implements Factory<UsageMonitorRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public UsageMonitorRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UsageMonitorRepository get() {
    return provideInstance(factoryProvider);
  }

  public static UsageMonitorRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new UsageMonitorRepository_Factory(factoryProvider);
  }

  /**
   * The provider is queried once per build. Each instance therefore gets whatever
   * RequestBuilderFactory the provider returns at that moment.
   */
  public static UsageMonitorRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new UsageMonitorRepository(factoryProvider.get());
  }

  public static UsageMonitorRepository newUsageMonitorRepository(
      RequestBuilderFactory networkBuilderFactory) {
    return new UsageMonitorRepository(networkBuilderFactory);
  }
}
