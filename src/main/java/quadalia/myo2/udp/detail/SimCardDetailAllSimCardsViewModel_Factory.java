/*
 * Supplies SimCardDetailAllSimCardsViewModel instances by keeping four providers and resolving
 * them into a new view model on each get call. The constructor and create only store providers,
 * and provideInstance does the resolving, while newSimCardDetailAllSimCardsViewModel takes ready
 * instances. All three pass arguments in the order of the view model's @Inject constructor:
 * selector, customer repository, navigation service, tracker.
 */
package quadalia.myo2.udp.detail;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimCardDetailAllSimCardsViewModel_Factory implements Factory<SimCardDetailAllSimCardsViewModel> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> trackerProvider;

  public SimCardDetailAllSimCardsViewModel_Factory(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider) {
    // Providers are stored unresolved; a null one surfaces as a NullPointerException only when get
    // is called.
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SimCardDetailAllSimCardsViewModel get() {
    // Every call yields a distinct view model; whether the injected objects are shared depends on
    // each provider's own scoping.
    return provideInstance(baseSubSelectorProvider, customerRepositoryProvider, navigationServiceProvider, trackerProvider);
  }

  public static SimCardDetailAllSimCardsViewModel_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> trackerProvider) {
    return new SimCardDetailAllSimCardsViewModel_Factory(baseSubSelectorProvider, customerRepositoryProvider, navigationServiceProvider, trackerProvider);
  }

  public static SimCardDetailAllSimCardsViewModel newSimCardDetailAllSimCardsViewModel(
      BaseSubSelector baseSubSelector, CustomerRepository customerRepository,
      NavigationService navigationService, GATracker tracker) {
    return new SimCardDetailAllSimCardsViewModel(baseSubSelector, customerRepository, navigationService, tracker);
  }

  public static SimCardDetailAllSimCardsViewModel provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<GATracker> trackerProvider) {
    // Arguments are evaluated left to right, so the base sub selector provider is queried first
    // and the tracker provider last.
    return new SimCardDetailAllSimCardsViewModel(baseSubSelectorProvider.get(), customerRepositoryProvider.get(), navigationServiceProvider.get(), trackerProvider.get());
  }
}
