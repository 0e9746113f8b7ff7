/*
 * Dagger factory that supplies UdpSimCardsRepository with a MySubscriptionRepository taken from a
 * provider.
 */
package quadalia.myo2.arch.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates UdpSimCardsRepository from a MySubscriptionRepository provider. Each get() call constructs
 * a new instance, and this factory keeps no reference to it.
 */
public final class UdpSimCardsRepository_Factory implements Factory<UdpSimCardsRepository> {
  /**
   * Queried anew on every build rather than once when the factory is created.
   */
  private final Provider<MySubscriptionRepository> subscriptionRepositoryProvider;

  public UdpSimCardsRepository_Factory(
      Provider<MySubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public UdpSimCardsRepository get() {
    return provideInstance(subscriptionRepositoryProvider);
  }

  public static UdpSimCardsRepository_Factory create(
      Provider<MySubscriptionRepository> subscriptionRepositoryProvider) {
    return new UdpSimCardsRepository_Factory(subscriptionRepositoryProvider);
  }

  public static UdpSimCardsRepository provideInstance(
      Provider<MySubscriptionRepository> subscriptionRepositoryProvider) {
    // The provider's get runs at construction time, so whatever MySubscriptionRepository it yields
    // at that moment is the one passed to the new repository.
    return new UdpSimCardsRepository(subscriptionRepositoryProvider.get());
  }

  /**
   * Constructs directly from a MySubscriptionRepository the caller already has, skipping the
   * provider.
   */
  public static UdpSimCardsRepository newUdpSimCardsRepository(
      MySubscriptionRepository subscriptionRepository) {
    return new UdpSimCardsRepository(subscriptionRepository);
  }
}
