package quadalia.myo2.billing;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.HighBillRepository;
import quadalia.myo2.arch.repository.InvoicesRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import invoice.InvoiceReasonRepository;

import javax.inject.Provider;

import app.navigation.NavigationHelper;

/**
 * Dependency-injection factory for HighBillViewModel. It holds providers rather than instances, so
 * every get() resolves the dependencies anew.
 */
public final class HighBillViewModelFactory implements Factory<HighBillViewModel> {
  public final Provider<InvoicesRepository> invoiceRepositoryProvider;

  public final Provider<HighBillRepository> dataRepositoryProvider;

  public final Provider<CMSResourceHelper> resourceHelperProvider;

  public final Provider<SubscriptionManager> navigatorProvider;

  public final Provider<NavigationHelper> billStoreProvider;

  public final Provider<InvoiceReasonRepository> billDataSourceProvider;

  public final Provider<ActivityTracker> serviceClientProvider;

  /**
   * No argument is checked here. A null provider fails only when get() runs.
   */
  public HighBillViewModelFactory(Provider<InvoicesRepository> invoiceRepositoryProvider,
      Provider<HighBillRepository> dataRepositoryProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<SubscriptionManager> navigatorProvider,
      Provider<NavigationHelper> billStoreProvider,
      Provider<InvoiceReasonRepository> billDataSourceProvider,
      Provider<ActivityTracker> serviceClientProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.billStoreProvider = billStoreProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.serviceClientProvider = serviceClientProvider;
  }

  @Override
  public HighBillViewModel get() {
    return newInstance(invoiceRepositoryProvider.get(), dataRepositoryProvider.get(), resourceHelperProvider.get(), navigatorProvider.get(), billStoreProvider.get(), billDataSourceProvider.get(), serviceClientProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static HighBillViewModelFactory create(
      Provider<InvoicesRepository> invoiceRepositoryProvider,
      Provider<HighBillRepository> dataRepositoryProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<SubscriptionManager> navigatorProvider,
      Provider<NavigationHelper> billStoreProvider,
      Provider<InvoiceReasonRepository> billDataSourceProvider,
      Provider<ActivityTracker> serviceClientProvider) {
    return new HighBillViewModelFactory(invoiceRepositoryProvider, dataRepositoryProvider, resourceHelperProvider, navigatorProvider, billStoreProvider, billDataSourceProvider, serviceClientProvider);
  }

  /**
   * Builds a view model from ready instances, bypassing the providers.
   */
  public static HighBillViewModel newInstance(InvoicesRepository invoiceRepository,
      HighBillRepository dataRepository, CMSResourceHelper resourceHelper,
      SubscriptionManager navigator, NavigationHelper billStore,
      InvoiceReasonRepository billDataSource, ActivityTracker serviceClient) {
    return new HighBillViewModel(invoiceRepository, dataRepository, resourceHelper, navigator, billStore, billDataSource, serviceClient);
  }
}
