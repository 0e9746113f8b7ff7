/*
 * Dagger factory for DynamicFAQViewModel, whose only dependency is the FAQ service. get() resolves
 * the service provider and constructs a new view model on every call. newDynamicFAQViewModel does
 * the same from an existing service instance.
 */
package quadalia.myo2.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicFAQViewModel_Factory implements Factory<DynamicFAQViewModel> {
  private final Provider<DynamicFAQService> faqServiceProvider;

  public DynamicFAQViewModel_Factory(Provider<DynamicFAQService> faqServiceProvider) {
    this.faqServiceProvider = faqServiceProvider;
  }

  @Override
  public DynamicFAQViewModel get() {
    // A new view model is created per call, while the service instance comes from whatever its
    // provider returns.
    return provideInstance(faqServiceProvider);
  }

  public static DynamicFAQViewModel_Factory create(
      Provider<DynamicFAQService> faqServiceProvider) {
    return new DynamicFAQViewModel_Factory(faqServiceProvider);
  }

  public static DynamicFAQViewModel newDynamicFAQViewModel(DynamicFAQService faqService) {
    return new DynamicFAQViewModel(faqService);
  }

  public static DynamicFAQViewModel provideInstance(
      Provider<DynamicFAQService> faqServiceProvider) {
    // Resolves the provider once and passes the result to the view model constructor.
    return new DynamicFAQViewModel(faqServiceProvider.get());
  }
}
