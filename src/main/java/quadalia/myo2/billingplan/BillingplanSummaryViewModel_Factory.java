/*
 * Dagger factory that builds BillingplanSummaryViewModel from providers of the customer
 * repository, billing plan repository, tracker and subscription selector. get() delegates to
 * provideInstance, which calls each provider once per call, so every get() yields a new view model
 * holding whatever the providers supply at that moment. create wraps the providers, and
 * newBillingplanSummaryViewModel skips providers for callers that already hold the dependencies.
 */
package quadalia.myo2.billingplan;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.BillingplanRepository;
import quadalia.myo2.arch.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingplanSummaryViewModel_Factory implements Factory<BillingplanSummaryViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BillingplanRepository> billingplanRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  public BillingplanSummaryViewModel_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BillingplanRepository> billingplanRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.billingplanRepositoryProvider = billingplanRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
  }

  @Override
  public BillingplanSummaryViewModel get() {
    return provideInstance(customerRepositoryProvider, billingplanRepositoryProvider, gaTrackerProvider, baseSubSelectorProvider);
  }

  public static BillingplanSummaryViewModel_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BillingplanRepository> billingplanRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new BillingplanSummaryViewModel_Factory(customerRepositoryProvider, billingplanRepositoryProvider, gaTrackerProvider, baseSubSelectorProvider);
  }

  public static BillingplanSummaryViewModel newBillingplanSummaryViewModel(
      CustomerRepository customerRepository, BillingplanRepository billingplanRepository,
      GATracker gaTracker, BaseSubSelector baseSubSelector) {
    return new BillingplanSummaryViewModel(customerRepository, billingplanRepository, gaTracker, baseSubSelector);
  }

  public static BillingplanSummaryViewModel provideInstance(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BillingplanRepository> billingplanRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    // Provider order must match the view model's constructor parameters: customer repository,
    // billing plan repository, tracker, selector.
    return new BillingplanSummaryViewModel(customerRepositoryProvider.get(), billingplanRepositoryProvider.get(), gaTrackerProvider.get(), baseSubSelectorProvider.get());
  }
}
