package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() resolves a RequestBuilderFactory from the provider and constructs a
 * new repository; this factory keeps no instance.
 */
public final class RequestLetterRepository_Factory implements Factory<RequestLetterRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public RequestLetterRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RequestLetterRepository get() {
    return provideInstance(factoryProvider);
  }

  public static RequestLetterRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new RequestLetterRepository_Factory(factoryProvider);
  }

  /**
   * Direct construction for callers that already hold a RequestBuilderFactory, bypassing the
   * provider.
   */
  public static RequestLetterRepository newRequestLetterRepository(
      RequestBuilderFactory networkBuilderFactory) {
    return new RequestLetterRepository(networkBuilderFactory);
  }

  public static RequestLetterRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new RequestLetterRepository(factoryProvider.get());
  }
}
