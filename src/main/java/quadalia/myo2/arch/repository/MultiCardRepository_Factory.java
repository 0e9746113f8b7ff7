/*
 * Builds MultiCardRepository objects from a SubscriptionRepository supplied through a Provider.
 * get() and provideInstance resolve the provider on every call and construct a fresh repository.
 * newMultiCardRepository instead takes a repository the caller has already resolved, and create
 * only wraps the provider.
 */
package quadalia.myo2.arch.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiCardRepository_Factory implements Factory<MultiCardRepository> {
  /**
   * Resolved on each get(), not when the factory is made.
   */
  private final Provider<SubscriptionRepository> baseRepositoryProvider;

  public MultiCardRepository_Factory(Provider<SubscriptionRepository> baseRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public MultiCardRepository get() {
    return provideInstance(baseRepositoryProvider);
  }

  public static MultiCardRepository_Factory create(
      Provider<SubscriptionRepository> baseRepositoryProvider) {
    return new MultiCardRepository_Factory(baseRepositoryProvider);
  }

  public static MultiCardRepository newMultiCardRepository(SubscriptionRepository baseRepository) {
    return new MultiCardRepository(baseRepository);
  }

  public static MultiCardRepository provideInstance(
      Provider<SubscriptionRepository> baseRepositoryProvider) {
    return new MultiCardRepository(baseRepositoryProvider.get());
  }
}
