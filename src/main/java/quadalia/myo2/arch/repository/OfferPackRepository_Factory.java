/*
 * Supplies OfferPackRepository instances, each wrapping the SubscriptionRepository it reads packs
 * from. The stored Provider is asked for a SubscriptionRepository on every get(), so whether that
 * base is shared depends on the provider's scope, not on this class.
 */
package quadalia.myo2.arch.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferPackRepository_Factory implements Factory<OfferPackRepository> {
  private final Provider<SubscriptionRepository> baseRepositoryProvider;

  public OfferPackRepository_Factory(Provider<SubscriptionRepository> baseRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public OfferPackRepository get() {
    return provideInstance(baseRepositoryProvider);
  }

  public static OfferPackRepository_Factory create(
      Provider<SubscriptionRepository> baseRepositoryProvider) {
    return new OfferPackRepository_Factory(baseRepositoryProvider);
  }

  /**
   * Same construction as provideInstance, but without going through a Provider.
   */
  public static OfferPackRepository newOfferPackRepository(SubscriptionRepository baseRepository) {
    return new OfferPackRepository(baseRepository);
  }

  public static OfferPackRepository provideInstance(
      Provider<SubscriptionRepository> baseRepositoryProvider) {
    return new OfferPackRepository(baseRepositoryProvider.get());
  }
}
