/*
 * Creates InvoiceRepository from a provider of NetworkBuilderFactory. There is no member
 * injection.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceRepository_Factory implements Factory<InvoiceRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public InvoiceRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InvoiceRepository get() {
    // Builds a new repository on each call; this factory does no caching of its own.
    return provideInstance(factoryProvider);
  }

  public static InvoiceRepository_Factory create(Provider<NetworkBuilderFactory> factoryProvider) {
    return new InvoiceRepository_Factory(factoryProvider);
  }

  /**
   * For callers that already have a NetworkBuilderFactory in hand.
   */
  public static InvoiceRepository newInvoiceRepository(NetworkBuilderFactory builderFactory) {
    return new InvoiceRepository(builderFactory);
  }

  public static InvoiceRepository provideInstance(Provider<NetworkBuilderFactory> factoryProvider) {
    // Resolves the provider once and passes the value to the constructor.
    return new InvoiceRepository(factoryProvider.get());
  }
}
