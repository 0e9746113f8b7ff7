/*
 * Dependency-injection factory for the repository: it holds a provider of RequestBuilderFactory
 * and builds a PrePaidBalanceCountersRepository from it. create wraps a provider in a factory, and
 * newInstance constructs the repository directly.
 */
package quadalia.myo2.app_requests.balancecounters;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class PrePaidBalanceCountersRepository_Factory implements Factory<PrePaidBalanceCountersRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  public PrePaidBalanceCountersRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PrePaidBalanceCountersRepository get() {
    // Asks the provider for a factory and constructs a new repository on every call; this class
    // keeps no instance of its own.
    return newInstance(factoryProvider.get());
  }

  public static PrePaidBalanceCountersRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new PrePaidBalanceCountersRepository_Factory(factoryProvider);
  }

  public static PrePaidBalanceCountersRepository newInstance(
      RequestBuilderFactory networkRequestBuilderFactory) {
    return new PrePaidBalanceCountersRepository(networkRequestBuilderFactory);
  }
}
