/*
 * Supplies OfferService instances through Dagger's Factory interface. It holds one javax.inject
 * Provider for each constructor dependency. get() delegates to provideInstance, which resolves
 * every provider at call time, so each call builds a new OfferService from whatever instances the
 * providers hand out then. create wraps ready providers in a factory. newOfferService skips
 * providers and builds straight from dependencies the caller already has.
 */
package quadalia.myo2.product.service;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferService_Factory implements Factory<OfferService> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  public OfferService_Factory(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static OfferService_Factory create(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new OfferService_Factory(baseSubSelectorProvider, subscriptionRepositoryProvider, contextProvider);
  }

  public static OfferService newOfferService(BaseSubSelector baseSubSelector,
      SubscriptionRepository subscriptionRepository, ActivityContextProvider contextProvider) {
    return new OfferService(baseSubSelector, subscriptionRepository, contextProvider);
  }

  public static OfferService provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider) {
    // The providers are resolved in constructor parameter order. A provider that returns a scoped
    // instance yields a shared dependency, while an unscoped one yields a fresh dependency each
    // time.
    return new OfferService(baseSubSelectorProvider.get(), subscriptionRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public OfferService get() {
    return provideInstance(baseSubSelectorProvider, subscriptionRepositoryProvider, contextProvider);
  }
}
