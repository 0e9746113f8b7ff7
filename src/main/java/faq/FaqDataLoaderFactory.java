/*
 * Creates FaqDataLoader instances for dependency injection. create only stores the two providers;
 * nothing is fetched until get runs, which takes a repository and a subscription manager from them
 * and passes both to newFaqDataLoader, which calls the injectable constructor.
 */
package faq;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.DynamicFaqRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FaqDataLoaderFactory implements Factory<FaqDataLoader> {
  public final Provider<DynamicFaqRepository> loaderProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public FaqDataLoaderFactory(Provider<DynamicFaqRepository> loaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.loaderProvider = loaderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public FaqDataLoader get() {
    // Each call constructs a new loader, so loader state such as the observed LiveData and lookup
    // maps is not shared between callers of get.
    return newFaqDataLoader(loaderProvider.get(), subscriptionManagerProvider.get());
  }

  public static FaqDataLoaderFactory create(Provider<DynamicFaqRepository> loaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new FaqDataLoaderFactory(loaderProvider, subscriptionManagerProvider);
  }

  public static FaqDataLoader newFaqDataLoader(
      DynamicFaqRepository loader, SubscriptionManager subscriptionManager) {
    return new FaqDataLoader(loader, subscriptionManager);
  }
}
