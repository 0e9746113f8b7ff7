/*
 * Supplies ActivationCodeRepository instances whose only dependency is a RequestBuilderFactory
 * held in a provider. The provider is stored at construction and resolved on every get(), so each
 * call builds a new repository around whatever the provider returns then.
 */
package quadalia.myo2.contract.pin_puk_view.api;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationCodeRepository_Factory implements Factory<ActivationCodeRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public ActivationCodeRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ActivationCodeRepository get() {
    return provideInstance(factoryProvider);
  }

  public static ActivationCodeRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new ActivationCodeRepository_Factory(factoryProvider);
  }

  /**
   * Builds from an already resolved request builder factory, without going through a provider.
   */
  public static ActivationCodeRepository newActivationCodeRepository(
      RequestBuilderFactory networkBuilderFactory) {
    return new ActivationCodeRepository(networkBuilderFactory);
  }

  public static ActivationCodeRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new ActivationCodeRepository(factoryProvider.get());
  }
}
