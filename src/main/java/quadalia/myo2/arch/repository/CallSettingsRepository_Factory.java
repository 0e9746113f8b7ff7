/*
 * Dagger Factory for CallSettingsRepository. It keeps a Provider of RequestBuilderFactory and
 * passes the provided value into the repository constructor.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the provider for a RequestBuilderFactory and builds a new repository. Sharing
 * one instance depends on the component's scoping.
 */
public final class CallSettingsRepository_Factory implements Factory<CallSettingsRepository> {
  /**
   * Supplies a RequestBuilderFactory even though the field name says network builder;
   * CallSettingsStatusRepository takes the repository built here as its parent.
   */
  private final Provider<RequestBuilderFactory> networkBuilderFactoryProvider;

  public CallSettingsRepository_Factory(
      Provider<RequestBuilderFactory> networkBuilderFactoryProvider) {
    this.networkBuilderFactoryProvider = networkBuilderFactoryProvider;
  }

  @Override
  public CallSettingsRepository get() {
    return provideInstance(networkBuilderFactoryProvider);
  }

  public static CallSettingsRepository_Factory create(
      Provider<RequestBuilderFactory> networkBuilderFactoryProvider) {
    // Static creation point that binds the provider into a new factory.
    return new CallSettingsRepository_Factory(networkBuilderFactoryProvider);
  }

  public static CallSettingsRepository newCallSettingsRepository(
      RequestBuilderFactory networkBuilderFactory) {
    // Builds from an already resolved RequestBuilderFactory, bypassing the provider.
    return new CallSettingsRepository(networkBuilderFactory);
  }

  public static CallSettingsRepository provideInstance(
      Provider<RequestBuilderFactory> networkBuilderFactoryProvider) {
    // Resolves the provider once for each new repository.
    return new CallSettingsRepository(networkBuilderFactoryProvider.get());
  }
}
