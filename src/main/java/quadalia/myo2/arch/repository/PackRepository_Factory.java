/*
 * Builds PackRepository instances around a SubscriptionRepository. get() delegates to
 * provideInstance, which resolves the provider and constructs a new repository per call.
 * newPackRepository does the same from an instance the caller already resolved, and create just
 * stores the provider.
 */
package quadalia.myo2.arch.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackRepository_Factory implements Factory<PackRepository> {
  private final Provider<SubscriptionRepository> baseRepositoryProvider;

  public PackRepository_Factory(Provider<SubscriptionRepository> baseRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public PackRepository get() {
    return provideInstance(baseRepositoryProvider);
  }

  public static PackRepository_Factory create(
      Provider<SubscriptionRepository> baseRepositoryProvider) {
    return new PackRepository_Factory(baseRepositoryProvider);
  }

  public static PackRepository newPackRepository(SubscriptionRepository baseRepository) {
    return new PackRepository(baseRepository);
  }

  public static PackRepository provideInstance(
      Provider<SubscriptionRepository> baseRepositoryProvider) {
    return new PackRepository(baseRepositoryProvider.get());
  }
}
