/*
 * Supplies BillingViewModel instances for dependency injection. One Provider is held per
 * constructor dependency. get() asks each provider for an instance, in the constructor's parameter
 * order, and hands them to newInstance. A new view model is built on every get() call; whether the
 * dependencies are shared depends on the providers. create wraps the constructor, and newInstance
 * builds directly from ready instances.
 */
package quadalia.myo2.billing;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.HighBillRepository;
import quadalia.myo2.arch.repository.JalveNixOverviewRepository;
import quadalia.myo2.arch.repository.InvoicesRepository;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class BillDetailsViewModelFactory implements Factory<BillingViewModel> {
  public final Provider<InvoicesRepository> invoiceRepositoryProvider;

  public final Provider<HighBillRepository> dataRepositoryProvider;

  public final Provider<JalveNixOverviewRepository> numberRepositoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<AnalyticsTracker> tracker;

  public final Provider<CMSResourceHelper> resourceHelperProvider;

  public BillDetailsViewModelFactory(Provider<InvoicesRepository> invoiceRepositoryProvider,
      Provider<HighBillRepository> dataRepositoryProvider,
      Provider<JalveNixOverviewRepository> numberRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<AnalyticsTracker> tracker,
      Provider<CMSResourceHelper> resourceHelperProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.numberRepositoryProvider = numberRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.tracker = tracker;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public BillingViewModel get() {
    // The argument order must stay in step with the BillingViewModel constructor: invoices, high
    // bill, overview, subscription manager, tracker, resource helper. Reordering same-typed
    // arguments would not compile, but changing this list without changing newInstance would.
    return newInstance(invoiceRepositoryProvider.get(), dataRepositoryProvider.get(), numberRepositoryProvider.get(), subscriptionManagerProvider.get(), tracker.get(), resourceHelperProvider.get());
  }

  public static BillDetailsViewModelFactory create(
      Provider<InvoicesRepository> invoiceRepositoryProvider,
      Provider<HighBillRepository> dataRepositoryProvider,
      Provider<JalveNixOverviewRepository> numberRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<AnalyticsTracker> tracker,
      Provider<CMSResourceHelper> resourceHelperProvider) {
    // Static entry point equivalent to the constructor. The provider arguments are stored
    // unchanged and are not called until get().
    return new BillDetailsViewModelFactory(invoiceRepositoryProvider, dataRepositoryProvider, numberRepositoryProvider, subscriptionManagerProvider, tracker, resourceHelperProvider);
  }

  public static BillingViewModel newInstance(InvoicesRepository invoiceRepository,
      HighBillRepository dataRepository, JalveNixOverviewRepository numberRepository,
      SubscriptionManager subscriptionManager, AnalyticsTracker tracker, CMSResourceHelper resourceHelper) {
    // Bypasses the providers, so callers can build the view model from instances they already
    // hold, for example in tests.
    return new BillingViewModel(invoiceRepository, dataRepository, numberRepository, subscriptionManager, tracker, resourceHelper);
  }
}
