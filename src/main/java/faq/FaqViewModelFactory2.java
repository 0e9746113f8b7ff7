/*
 * Creates FaqViewModel2 instances for dependency injection: get takes a loader from the provider
 * on each call and hands it to newFaqViewModel, which calls the injectable constructor; create
 * only stores the provider.
 */
package faq;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FaqViewModelFactory2 implements Factory<FaqViewModel2> {
  public final Provider<FaqDataLoader> loaderProvider;

  public FaqViewModelFactory2(Provider<FaqDataLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public FaqViewModel2 get() {
    return newFaqViewModel(loaderProvider.get());
  }

  public static FaqViewModelFactory2 create(Provider<FaqDataLoader> loaderProvider) {
    return new FaqViewModelFactory2(loaderProvider);
  }

  public static FaqViewModel2 newFaqViewModel(FaqDataLoader loader) {
    return new FaqViewModel2(loader);
  }
}
