/*
 * Supplies HighBillViewModel instances for dependency injection. Seven providers are held, one per
 * constructor dependency. get() asks each provider for an instance in the constructor's parameter
 * order and passes them to newInstance, building a new view model each call. create wraps the
 * constructor, and newInstance builds from ready instances.
 */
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

public final class HighBillViewModelFactory implements Factory<HighBillViewModel> {
  public final Provider<InvoicesRepository> invoiceRepositoryProvider;

  public final Provider<HighBillRepository> dataRepositoryProvider;

  public final Provider<CMSResourceHelper> resourceHelperProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<NavigationHelper> navigationHelperProvider;

  public final Provider<InvoiceReasonRepository> billDataSourceProvider;

  public final Provider<ActivityTracker> activityTrackerProvider;

  /**
   * The providers are only stored here and are not called until get(), so dependencies are
   * resolved when a view model is requested, not when the factory is made.
   */
  public HighBillViewModelFactory(Provider<InvoicesRepository> invoiceRepositoryProvider,
      Provider<HighBillRepository> dataRepositoryProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<InvoiceReasonRepository> billDataSourceProvider,
      Provider<ActivityTracker> activityTrackerProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.activityTrackerProvider = activityTrackerProvider;
  }

  @Override
  public HighBillViewModel get() {
    // The argument order must match the HighBillViewModel constructor: invoices, high bill,
    // resource helper, subscription manager, navigation helper, reason repository, activity
    // tracker. Adding a dependency means updating the constructor, the fields, create, get and
    // newInstance together.
    return newInstance(invoiceRepositoryProvider.get(), dataRepositoryProvider.get(), resourceHelperProvider.get(), subscriptionManagerProvider.get(), navigationHelperProvider.get(), billDataSourceProvider.get(), activityTrackerProvider.get());
  }

  public static HighBillViewModelFactory create(
      Provider<InvoicesRepository> invoiceRepositoryProvider,
      Provider<HighBillRepository> dataRepositoryProvider,
      Provider<CMSResourceHelper> resourceHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<InvoiceReasonRepository> billDataSourceProvider,
      Provider<ActivityTracker> activityTrackerProvider) {
    // Static entry point equivalent to the constructor. The provider arguments are stored
    // unchanged.
    return new HighBillViewModelFactory(invoiceRepositoryProvider, dataRepositoryProvider, resourceHelperProvider, subscriptionManagerProvider, navigationHelperProvider, billDataSourceProvider, activityTrackerProvider);
  }

  public static HighBillViewModel newInstance(InvoicesRepository invoiceRepository,
      HighBillRepository dataRepository, CMSResourceHelper resourceHelper,
      SubscriptionManager subscriptionManager, NavigationHelper navigationHelper,
      InvoiceReasonRepository billDataSource, ActivityTracker activityTracker) {
    // Bypasses the providers, so the view model can be built from instances already held, for
    // example in tests.
    return new HighBillViewModel(invoiceRepository, dataRepository, resourceHelper, subscriptionManager, navigationHelper, billDataSource, activityTracker);
  }
}
