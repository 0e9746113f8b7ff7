package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() resolves a NetworkBuilderFactory from the provider and constructs a
 * new repository; this factory keeps no instance.
 */
public final class RequestLetterRepository_Factory implements Factory<RequestLetterRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public RequestLetterRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RequestLetterRepository get() {
    return provideInstance(factoryProvider);
  }

  public static RequestLetterRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new RequestLetterRepository_Factory(factoryProvider);
  }

  /**
   * Direct construction for callers that already hold a NetworkBuilderFactory, bypassing the
   * provider.
   */
  public static RequestLetterRepository newRequestLetterRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new RequestLetterRepository(networkBuilderFactory);
  }

  public static RequestLetterRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new RequestLetterRepository(factoryProvider.get());
  }
}
