package faq;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.DynamicFaqRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FaqDataLoaderFactory implements Factory<FaqDataLoader> {
  public final Provider<DynamicFaqRepository> loaderProvider;

  public final Provider<SubscriptionManager> navigationProvider;

  public FaqDataLoaderFactory(Provider<DynamicFaqRepository> loaderProvider,
      Provider<SubscriptionManager> navigationProvider) {
    this.loaderProvider = loaderProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public FaqDataLoader get() {
    return newFaqDataLoader(loaderProvider.get(), navigationProvider.get());
  }

  public static FaqDataLoaderFactory create(Provider<DynamicFaqRepository> loaderProvider,
      Provider<SubscriptionManager> navigationProvider) {
    return new FaqDataLoaderFactory(loaderProvider, navigationProvider);
  }

  /**
   * Direct construction without providers, sharing the same constructor as get().
   */
  public static FaqDataLoader newFaqDataLoader(
      DynamicFaqRepository loader, SubscriptionManager navigation) {
    return new FaqDataLoader(loader, navigation);
  }
}
