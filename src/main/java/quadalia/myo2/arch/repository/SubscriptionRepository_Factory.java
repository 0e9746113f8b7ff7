/*
 * Dagger factory that builds SubscriptionRepository objects from a CustomerRepository provider.
 */
package quadalia.myo2.arch.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<CustomerRepository> baseRepositoryProvider;

  public SubscriptionRepository_Factory(Provider<CustomerRepository> baseRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Builds a fresh instance on each call; nothing here caches it for the @Singleton scope.
    return provideInstance(baseRepositoryProvider);
  }

  public static SubscriptionRepository_Factory create(Provider<CustomerRepository> baseRepositoryProvider) {
    return new SubscriptionRepository_Factory(baseRepositoryProvider);
  }

  public static SubscriptionRepository provideInstance(Provider<CustomerRepository> baseRepositoryProvider) {
    // The provider is asked for a CustomerRepository once per construction.
    return new SubscriptionRepository(baseRepositoryProvider.get());
  }

  /**
   * For callers that already hold a CustomerRepository; no provider is involved.
   */
  public static SubscriptionRepository newSubscriptionRepository(CustomerRepository baseRepository) {
    return new SubscriptionRepository(baseRepository);
  }
}
