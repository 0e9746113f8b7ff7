package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates UsageMonitorRepository from a NetworkBuilderFactory provider. Each get() call constructs
 * a new instance.
 */
public final class UsageMonitorRepository_Factory implements Factory<UsageMonitorRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public UsageMonitorRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UsageMonitorRepository get() {
    return provideInstance(factoryProvider);
  }

  public static UsageMonitorRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new UsageMonitorRepository_Factory(factoryProvider);
  }

  /**
   * The provider is queried once per build. Each instance therefore gets whatever
   * NetworkBuilderFactory the provider returns at that moment.
   */
  public static UsageMonitorRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new UsageMonitorRepository(factoryProvider.get());
  }

  public static UsageMonitorRepository newUsageMonitorRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new UsageMonitorRepository(networkBuilderFactory);
  }
}
