/*
 * Builds CurrentBillsViewModel instances for Dagger from six providers held since construction.
 * get delegates to provideInstance, which asks each provider for one value and passes them to the
 * view model's constructor in its parameter order. create and newCurrentBillsViewModel are static
 * shortcuts, the latter for callers that already hold the dependencies. Every get call yields a
 * new view model, while whether its dependencies are shared depends on each provider.
 */
package quadalia.myo2.billing;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.InvoiceRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyFaqService;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentBillsViewModel_Factory implements Factory<CurrentBillsViewModel> {
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<InvoiceAnomalyFaqService> invoiceAnomalyFaqServiceProvider;

  /**
   * Named without the Provider suffix, yet it holds a Provider of ActivityContextProvider.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  public CurrentBillsViewModel_Factory(Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<CMSResourceHelper> cmsProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<InvoiceAnomalyFaqService> invoiceAnomalyFaqServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.cmsProvider = cmsProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.invoiceAnomalyFaqServiceProvider = invoiceAnomalyFaqServiceProvider;
    this.activityContextProvider = activityContextProvider;
  }

  /**
   * Nothing is cached: each call constructs a fresh view model and queries all six providers
   * again.
   */
  @Override
  public CurrentBillsViewModel get() {
    return provideInstance(invoiceRepositoryProvider, cmsProvider, baseSubSelectorProvider, navigationServiceProvider, invoiceAnomalyFaqServiceProvider, activityContextProvider);
  }

  /**
   * Static so other code can build the view model from providers without a factory instance. The
   * argument order mirrors the constructor, and all six types differ, so a swapped argument fails
   * to compile.
   */
  public static CurrentBillsViewModel provideInstance(
      Provider<InvoiceRepository> invoiceRepositoryProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<InvoiceAnomalyFaqService> invoiceAnomalyFaqServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    return new CurrentBillsViewModel(invoiceRepositoryProvider.get(), cmsProvider.get(), baseSubSelectorProvider.get(), navigationServiceProvider.get(), invoiceAnomalyFaqServiceProvider.get(), activityContextProvider.get());
  }

  /**
   * Only stores the providers, and nothing is resolved until get is called.
   */
  public static CurrentBillsViewModel_Factory create(
      Provider<InvoiceRepository> invoiceRepositoryProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<InvoiceAnomalyFaqService> invoiceAnomalyFaqServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    return new CurrentBillsViewModel_Factory(invoiceRepositoryProvider, cmsProvider, baseSubSelectorProvider, navigationServiceProvider, invoiceAnomalyFaqServiceProvider, activityContextProvider);
  }

  /**
   * Takes ready-made dependencies and calls the constructor directly, with no provider lookup.
   */
  public static CurrentBillsViewModel newCurrentBillsViewModel(InvoiceRepository invoiceRepository,
      CMSResourceHelper cms, BaseSubSelector baseSubSelector,
      NavigationService navigationService, InvoiceAnomalyFaqService invoiceAnomalyFaqService,
      ActivityContextProvider activityContextProvider) {
    return new CurrentBillsViewModel(invoiceRepository, cms, baseSubSelector, navigationService, invoiceAnomalyFaqService, activityContextProvider);
  }
}
