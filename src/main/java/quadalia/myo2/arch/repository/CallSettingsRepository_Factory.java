package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the provider for a NetworkBuilderFactory and builds a new repository. Sharing
 * one instance depends on the component's scoping.
 */
public final class CallSettingsRepository_Factory implements Factory<CallSettingsRepository> {
  private final Provider<NetworkBuilderFactory> networkBuilderFactoryProvider;

  public CallSettingsRepository_Factory(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    this.networkBuilderFactoryProvider = networkBuilderFactoryProvider;
  }

  @Override
  public CallSettingsRepository get() {
    return provideInstance(networkBuilderFactoryProvider);
  }

  public static CallSettingsRepository_Factory create(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    return new CallSettingsRepository_Factory(networkBuilderFactoryProvider);
  }

  /**
   * Builds from an already resolved dependency, without going through a provider.
   */
  public static CallSettingsRepository newCallSettingsRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new CallSettingsRepository(networkBuilderFactory);
  }

  public static CallSettingsRepository provideInstance(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    return new CallSettingsRepository(networkBuilderFactoryProvider.get());
  }
}
