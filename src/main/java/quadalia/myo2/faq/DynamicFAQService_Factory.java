package quadalia.myo2.faq;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.FAQRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DynamicFAQService. Each get() here creates a new service, so sharing one
 * instance depends on how the caller holds it.
 */
public final class DynamicFAQService_Factory implements Factory<DynamicFAQService> {
  private final Provider<FAQRepository> faqRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  public DynamicFAQService_Factory(Provider<FAQRepository> faqRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
  }

  @Override
  public DynamicFAQService get() {
    return provideInstance(faqRepositoryProvider, baseSubSelectorProvider);
  }

  public static DynamicFAQService_Factory create(Provider<FAQRepository> faqRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new DynamicFAQService_Factory(faqRepositoryProvider, baseSubSelectorProvider);
  }

  public static DynamicFAQService newDynamicFAQService(FAQRepository faqRepository,
      BaseSubSelector baseSubSelector) {
    return new DynamicFAQService(faqRepository, baseSubSelector);
  }

  /**
   * Resolves both providers once, in constructor order.
   */
  public static DynamicFAQService provideInstance(Provider<FAQRepository> faqRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new DynamicFAQService(faqRepositoryProvider.get(), baseSubSelectorProvider.get());
  }
}
