/*
 * Builds PaymentsSummaryViewModel instances for Dagger from five dependencies: an
 * InvoiceRepository, a JalveNixOverviewRepository, a BaseSubSelector, a GATracker and a
 * CMSResourceHelper. get() passes the stored providers to provideInstance, which resolves each one
 * and hands the values to the view model constructor in that order. newPaymentsSummaryViewModel
 * does the same construction from values that are already resolved.
 */
package quadalia.myo2.billing;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.JalveNixOverviewRepository;
import quadalia.myo2.arch.repository.InvoiceRepository;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsSummaryViewModel_Factory implements Factory<PaymentsSummaryViewModel> {
  /**
   * The providers are kept unresolved, so every get() call asks them again; whether that yields
   * fresh or shared dependencies depends on each provider's own scoping.
   */
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<JalveNixOverviewRepository> jalveNixOverviewRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public PaymentsSummaryViewModel_Factory(
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<JalveNixOverviewRepository> jalveNixOverviewRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.jalveNixOverviewRepositoryProvider = jalveNixOverviewRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  @Override
  public PaymentsSummaryViewModel get() {
    // Each call constructs a new PaymentsSummaryViewModel, because this factory keeps no instance
    // of its own.
    return provideInstance(invoiceRepositoryProvider, jalveNixOverviewRepositoryProvider, baseSubSelectorProvider, gaTrackerProvider, cmsResourceHelperProvider);
  }

  public static PaymentsSummaryViewModel_Factory create(
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<JalveNixOverviewRepository> jalveNixOverviewRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new PaymentsSummaryViewModel_Factory(invoiceRepositoryProvider, jalveNixOverviewRepositoryProvider, baseSubSelectorProvider, gaTrackerProvider, cmsResourceHelperProvider);
  }

  public static PaymentsSummaryViewModel provideInstance(
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<JalveNixOverviewRepository> jalveNixOverviewRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Providers are resolved left to right, so one that throws stops construction before any later
    // provider is asked.
    return new PaymentsSummaryViewModel(invoiceRepositoryProvider.get(), jalveNixOverviewRepositoryProvider.get(), baseSubSelectorProvider.get(), gaTrackerProvider.get(), cmsResourceHelperProvider.get());
  }

  public static PaymentsSummaryViewModel newPaymentsSummaryViewModel(
      InvoiceRepository invoiceRepository, JalveNixOverviewRepository jalveNixOverviewRepository,
      BaseSubSelector baseSubSelector, GATracker gaTracker,
      CMSResourceHelper cmsResourceHelper) {
    // No provider is involved here; the caller supplies all five constructor arguments directly.
    return new PaymentsSummaryViewModel(invoiceRepository, jalveNixOverviewRepository, baseSubSelector, gaTracker, cmsResourceHelper);
  }
}
