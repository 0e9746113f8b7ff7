/*
 * Supplies InvoiceAnomalyFaqService instances for Dagger, either from two stored providers (get,
 * provideInstance) or from a FAQRepository and a BaseSubSelector that are already resolved
 * (newInvoiceAnomalyFaqService).
 */
package quadalia.myo2.billing.anomaly;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.FAQRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceAnomalyFaqService_Factory implements Factory<InvoiceAnomalyFaqService> {
  private final Provider<FAQRepository> faqRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  public InvoiceAnomalyFaqService_Factory(Provider<FAQRepository> faqRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
  }

  @Override
  public InvoiceAnomalyFaqService get() {
    // Every call builds a new service, because this factory caches nothing.
    return provideInstance(faqRepositoryProvider, baseSubSelectorProvider);
  }

  public static InvoiceAnomalyFaqService_Factory create(
      Provider<FAQRepository> faqRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new InvoiceAnomalyFaqService_Factory(faqRepositoryProvider, baseSubSelectorProvider);
  }

  public static InvoiceAnomalyFaqService provideInstance(
      Provider<FAQRepository> faqRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    // The repository provider is asked before the selector provider.
    return new InvoiceAnomalyFaqService(faqRepositoryProvider.get(), baseSubSelectorProvider.get());
  }

  public static InvoiceAnomalyFaqService newInvoiceAnomalyFaqService(FAQRepository faqRepository,
      BaseSubSelector baseSubSelector) {
    // Skips providers entirely, so the caller controls which instances the service receives.
    return new InvoiceAnomalyFaqService(faqRepository, baseSubSelector);
  }
}
