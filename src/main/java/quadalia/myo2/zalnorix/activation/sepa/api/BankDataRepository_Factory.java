/*
 * Implements a dagger Factory for BankDataRepository that needs only a NetworkBuilderFactory
 * provider. get goes through provideInstance, which reads the provider and calls the constructor
 * each time, so this factory keeps no instance. create wraps a provider, and newBankDataRepository
 * builds from a NetworkBuilderFactory the caller already holds.
 */
package quadalia.myo2.zalnorix.activation.sepa.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankDataRepository_Factory implements Factory<BankDataRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public BankDataRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BankDataRepository get() {
    return provideInstance(factoryProvider);
  }

  public static BankDataRepository_Factory create(Provider<NetworkBuilderFactory> factoryProvider) {
    return new BankDataRepository_Factory(factoryProvider);
  }

  public static BankDataRepository newBankDataRepository(NetworkBuilderFactory factory) {
    return new BankDataRepository(factory);
  }

  public static BankDataRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new BankDataRepository(factoryProvider.get());
  }
}
