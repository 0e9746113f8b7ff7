/*
 * Builds DisplayGroupSource objects for dependency injection: each get call pulls a repository and
 * a subscription manager from the stored providers and passes them to newInstance.
 */
package app.packs2;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;

import di.factory.Factory;

import javax.inject.Provider;

public final class DisplayGroupSourceProvider implements Factory<DisplayGroupSource> {
  public final Provider<MySubscriptionRepository> repositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public DisplayGroupSourceProvider(final Provider<MySubscriptionRepository> repositoryProvider,
      final Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static DisplayGroupSourceProvider create(
      final Provider<MySubscriptionRepository> repositoryProvider, final Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new DisplayGroupSourceProvider(repositoryProvider, subscriptionManagerProvider);
  }

  /**
   * Static, so a DisplayGroupSource can be built from ready dependencies without going through any
   * provider.
   */
  public static DisplayGroupSource newInstance(final MySubscriptionRepository mySubscriptionRepository,
      final SubscriptionManager subscriptionManager) {
    return new DisplayGroupSource(mySubscriptionRepository, subscriptionManager);
  }

  /**
   * Nothing is cached here, so each call constructs a new DisplayGroupSource; whether the
   * dependencies are shared depends on the providers passed in.
   */
  @Override public DisplayGroupSource get(
  ) {
    return newInstance(this.repositoryProvider.get(), this.subscriptionManagerProvider.get());
  }
}
