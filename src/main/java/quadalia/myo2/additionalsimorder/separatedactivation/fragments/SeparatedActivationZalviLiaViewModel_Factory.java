/*
 * Builds SeparatedActivationZalviLiaViewModel instances for Dagger by holding one Provider per
 * constructor dependency and resolving them only when an instance is requested. get() delegates to
 * the static provideInstance, which calls each provider's get() once and passes the nine results
 * to the view model constructor in a fixed order. create wraps a set of providers in a new
 * factory, while newSeparatedActivationZalviLiaViewModel skips providers entirely for callers that
 * already hold resolved dependencies. Nothing is cached, so every get() call yields a fresh view
 * model and asks each provider again.
 */
package quadalia.myo2.additionalsimorder.separatedactivation.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.cardactivation.api.SimCardActivationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than resolved dependencies, so no dependency is looked up until get()
 * runs.
 */
public final class SeparatedActivationZalviLiaViewModel_Factory implements Factory<SeparatedActivationZalviLiaViewModel> {
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<SimCardActivationRepository> simCardActivationRepositoryProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * No null checks are made here; a null provider only surfaces as a NullPointerException when
   * get() is later called.
   */
  public SeparatedActivationZalviLiaViewModel_Factory(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider, Provider<GATracker> gaTrackerProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.simCardActivationRepositoryProvider = simCardActivationRepositoryProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  @Override
  public SeparatedActivationZalviLiaViewModel get() {
    // Passes the stored providers straight through, so each call builds a new view model instead
    // of returning an earlier one.
    return provideInstance(alertServiceProvider, baseSubSelectorProvider, customerRepositoryProvider, gaTrackerProvider, inactiveSimCardsRepositoryProvider, navigationServiceProvider, simCardActivationRepositoryProvider, textAccessorProvider, cmsResourceHelperProvider);
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory for the given
   * providers on each call.
   */
  public static SeparatedActivationZalviLiaViewModel_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider, Provider<GATracker> gaTrackerProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new SeparatedActivationZalviLiaViewModel_Factory(alertServiceProvider, baseSubSelectorProvider, customerRepositoryProvider, gaTrackerProvider, inactiveSimCardsRepositoryProvider, navigationServiceProvider, simCardActivationRepositoryProvider, textAccessorProvider, cmsResourceHelperProvider);
  }

  /**
   * Constructs the view model from values that are already resolved, bypassing providers
   * altogether; the argument order must match the view model constructor.
   */
  public static SeparatedActivationZalviLiaViewModel newSeparatedActivationZalviLiaViewModel(
      AlertService alertService, BaseSubSelector baseSubSelector,
      CustomerRepository customerRepository, GATracker gaTracker,
      InactiveSimCardsRepository inactiveSimCardsRepository,
      NavigationService navigationService,
      SimCardActivationRepository simCardActivationRepository, TextAccessor textAccessor, CMSResourceHelper cmsResourceHelper) {
    return new SeparatedActivationZalviLiaViewModel(alertService, baseSubSelector, customerRepository, gaTracker, inactiveSimCardsRepository, navigationService, simCardActivationRepository, textAccessor, cmsResourceHelper);
  }

  public static SeparatedActivationZalviLiaViewModel provideInstance(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider, Provider<GATracker> gaTrackerProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Java evaluates arguments left to right, so providers are resolved from alertServiceProvider
    // through cmsResourceHelperProvider in that order, and an exception from one provider stops
    // construction before the later providers are asked.
    return new SeparatedActivationZalviLiaViewModel(alertServiceProvider.get(), baseSubSelectorProvider.get(), customerRepositoryProvider.get(), gaTrackerProvider.get(), inactiveSimCardsRepositoryProvider.get(), navigationServiceProvider.get(), simCardActivationRepositoryProvider.get(), textAccessorProvider.get(), cmsResourceHelperProvider.get());
  }
}
