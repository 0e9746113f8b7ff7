/*
 * Dagger factory that assembles an AddressViewModelProvider from four providers: subscription
 * selector, customer repository, tracker and navigation service. get forwards to provideInstance,
 * which resolves each provider once per call in constructor argument order and returns a new
 * AddressViewModelProvider. create wraps the providers in a new factory, and
 * newAddressViewModelProvider builds the provider from already resolved dependencies without
 * touching any Provider. The factory keeps no built instance, so sharing depends on the scoping of
 * the providers passed in.
 */
package quadalia.myo2.utils.sectionviewmodels;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModelProvider_Factory implements Factory<AddressViewModelProvider> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public AddressViewModelProvider_Factory(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  /**
   * Returns a new AddressViewModelProvider on every call; nothing is memoized here.
   */
  @Override
  public AddressViewModelProvider get() {
    return provideInstance(baseSubSelectorProvider, customerRepositoryProvider, gaTrackerProvider, navigationServiceProvider);
  }

  public static AddressViewModelProvider_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new AddressViewModelProvider_Factory(baseSubSelectorProvider, customerRepositoryProvider, gaTrackerProvider, navigationServiceProvider);
  }

  /**
   * The providers are passed in the AddressViewModelProvider constructor's order: selector,
   * repository, tracker, navigation service.
   */
  public static AddressViewModelProvider provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new AddressViewModelProvider(baseSubSelectorProvider.get(), customerRepositoryProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get());
  }

  /**
   * For callers that already hold the dependencies; it bypasses the Provider lookups entirely.
   */
  public static AddressViewModelProvider newAddressViewModelProvider(
      BaseSubSelector baseSubSelector, CustomerRepository customerRepository, GATracker gaTracker,
      NavigationService navigationService) {
    return new AddressViewModelProvider(baseSubSelector, customerRepository, gaTracker, navigationService);
  }
}
