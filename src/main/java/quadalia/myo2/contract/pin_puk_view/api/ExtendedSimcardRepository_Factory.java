/*
 * Supplies ExtendedSimcardRepository instances, each built around a RequestBuilderFactory taken
 * from the stored provider. The provider is read on every get(), so each call builds a new
 * repository; newExtendedSimcardRepository builds from an already resolved factory instead.
 */
package quadalia.myo2.contract.pin_puk_view.api;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendedSimcardRepository_Factory implements Factory<ExtendedSimcardRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public ExtendedSimcardRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExtendedSimcardRepository get() {
    return provideInstance(factoryProvider);
  }

  public static ExtendedSimcardRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new ExtendedSimcardRepository_Factory(factoryProvider);
  }

  public static ExtendedSimcardRepository newExtendedSimcardRepository(
      RequestBuilderFactory networkBuilderFactory) {
    return new ExtendedSimcardRepository(networkBuilderFactory);
  }

  public static ExtendedSimcardRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new ExtendedSimcardRepository(factoryProvider.get());
  }
}
