/*
 * Dagger factory for SendSMSRepository that needs only a NetworkBuilderFactory provider.
 */
package quadalia.myo2.esim.secondFactor;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSMSRepository_Factory implements Factory<SendSMSRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public SendSMSRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SendSMSRepository get() {
    // Each call resolves the provider once and builds a new repository.
    return provideInstance(factoryProvider);
  }

  public static SendSMSRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SendSMSRepository_Factory(factoryProvider);
  }

  /**
   * Takes an already resolved factory, so no provider is involved.
   */
  public static SendSMSRepository newSendSMSRepository(NetworkBuilderFactory factory) {
    return new SendSMSRepository(factory);
  }

  public static SendSMSRepository provideInstance(Provider<NetworkBuilderFactory> factoryProvider) {
    return new SendSMSRepository(factoryProvider.get());
  }
}
