/*
 * Dagger Factory for AccountRepository: it holds a Provider for the NetworkBuilderFactory and
 * creates a new repository from it whenever asked.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<NetworkBuilderFactory> networkBuilderFactoryProvider;

  public AccountRepository_Factory(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    this.networkBuilderFactoryProvider = networkBuilderFactoryProvider;
  }

  @Override
  public AccountRepository get() {
    // Does no caching of its own, so each get() builds a new repository.
    return provideInstance(networkBuilderFactoryProvider);
  }

  public static AccountRepository_Factory create(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    return new AccountRepository_Factory(networkBuilderFactoryProvider);
  }

  public static AccountRepository newAccountRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    // For callers that already hold a resolved NetworkBuilderFactory and need no Provider.
    return new AccountRepository(networkBuilderFactory);
  }

  public static AccountRepository provideInstance(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    // The provider is queried once per creation, so the factory each repository gets depends on
    // that provider's scoping.
    return new AccountRepository(networkBuilderFactoryProvider.get());
  }
}
