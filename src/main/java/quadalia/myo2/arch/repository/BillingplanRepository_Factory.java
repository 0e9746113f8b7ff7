package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the provider for a NetworkBuilderFactory and builds a new repository. Sharing
 * one instance depends on the component's scoping.
 */
public final class BillingplanRepository_Factory implements Factory<BillingplanRepository> {
  private final Provider<NetworkBuilderFactory> networkBuilderFactoryProvider;

  public BillingplanRepository_Factory(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    this.networkBuilderFactoryProvider = networkBuilderFactoryProvider;
  }

  @Override
  public BillingplanRepository get() {
    return provideInstance(networkBuilderFactoryProvider);
  }

  public static BillingplanRepository_Factory create(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    return new BillingplanRepository_Factory(networkBuilderFactoryProvider);
  }

  /**
   * Builds from an already resolved dependency, without going through a provider.
   */
  public static BillingplanRepository newBillingplanRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new BillingplanRepository(networkBuilderFactory);
  }

  public static BillingplanRepository provideInstance(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    return new BillingplanRepository(networkBuilderFactoryProvider.get());
  }
}
