/*
 * Injection factory for AccountDataRepository that holds a provider rather than a built
 * RequestBuilderFactory. Each get() call asks the provider for a fresh value and builds a new
 * repository.
 */
package app.accountdata;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class AccountDataRepositoryFactory implements Factory<AccountDataRepository> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  public AccountDataRepositoryFactory(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public AccountDataRepository get() {
    // The provider is resolved here, not in the constructor, so the dependency is fetched once per
    // get() call.
    return newInstance(requestBuilderFactoryProvider.get());
  }

  public static AccountDataRepositoryFactory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider) {
    return new AccountDataRepositoryFactory(requestBuilderFactoryProvider);
  }

  /**
   * Skips the provider and builds directly from a ready RequestBuilderFactory.
   */
  public static AccountDataRepository newInstance(
      RequestBuilderFactory requestBuilderFactory) {
    return new AccountDataRepository(requestBuilderFactory);
  }
}
