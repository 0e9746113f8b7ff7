package quadalia.myo2.contract.pin_puk_view.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() resolves the NetworkBuilderFactory provider again and returns a
 * fresh repository; nothing is cached.
 */
public final class ExtendedSimcardRepository_Factory implements Factory<ExtendedSimcardRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public ExtendedSimcardRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExtendedSimcardRepository get() {
    return provideInstance(factoryProvider);
  }

  public static ExtendedSimcardRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ExtendedSimcardRepository_Factory(factoryProvider);
  }

  /**
   * Direct construction for callers that already hold a NetworkBuilderFactory instead of a
   * provider.
   */
  public static ExtendedSimcardRepository newExtendedSimcardRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new ExtendedSimcardRepository(networkBuilderFactory);
  }

  public static ExtendedSimcardRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ExtendedSimcardRepository(factoryProvider.get());
  }
}
