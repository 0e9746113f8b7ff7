/*
 * Supplies ZalnoRixActivationLabelViewModel from seven providers, matching the view model's
 * injected constructor one to one. get() forwards the stored providers to the static
 * provideInstance, which resolves each one in order and constructs the view model. create() and
 * newZalnoRixActivationLabelViewModel are static entry points: the first builds the factory from
 * providers, the second builds the view model from dependencies that are already resolved.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ZalnoRixActivationLabelViewModel from seven providers. Providers are kept unresolved
 * until get() is called.
 */
public final class ZalnoRixActivationLabelViewModel_Factory implements Factory<ZalnoRixActivationLabelViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  /**
   * Holds the provider of ActivityContextProvider despite the field name; it becomes the fourth
   * constructor argument.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  /**
   * The SIM card repository, CMS helper and alert service are the inputs the label view model
   * keeps for itself. Tracker, navigation, sub selector and context go to its base class.
   */
  private final Provider<SimCardsRepository> simCardsRepositoryProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<AlertService> alertServiceProvider;

  public ZalnoRixActivationLabelViewModel_Factory(Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.contextProvider = contextProvider;
    this.simCardsRepositoryProvider = simCardsRepositoryProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.alertServiceProvider = alertServiceProvider;
  }

  /**
   * Builds a new view model on every call. Because that constructor reads CMS values immediately,
   * each get() also triggers those CMS lookups.
   */
  @Override
  public ZalnoRixActivationLabelViewModel get() {
    return provideInstance(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, contextProvider, simCardsRepositoryProvider, cmsResourceHelperProvider, alertServiceProvider);
  }

  /**
   * Stores the seven providers as given; no provider is called until get() runs.
   */
  public static ZalnoRixActivationLabelViewModel_Factory create(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider) {
    return new ZalnoRixActivationLabelViewModel_Factory(gaTrackerProvider, navigationServiceProvider, baseSubSelectorProvider, contextProvider, simCardsRepositoryProvider, cmsResourceHelperProvider, alertServiceProvider);
  }

  /**
   * The argument order must match the view model constructor exactly, ending with the CMS helper
   * and then the alert service.
   */
  public static ZalnoRixActivationLabelViewModel newZalnoRixActivationLabelViewModel(
      GATracker gaTracker, NavigationService navigationService, BaseSubSelector sub,
      ActivityContextProvider contextProvider, SimCardsRepository simCardsRepository,
      CMSResourceHelper cmsResourceHelper, AlertService alertService) {
    return new ZalnoRixActivationLabelViewModel(gaTracker, navigationService, sub, contextProvider, simCardsRepository, cmsResourceHelper, alertService);
  }

  /**
   * Providers are resolved left to right. If one throws, the later ones are never called and no
   * view model is created.
   */
  public static ZalnoRixActivationLabelViewModel provideInstance(
      Provider<GATracker> gaTrackerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider) {
    return new ZalnoRixActivationLabelViewModel(gaTrackerProvider.get(), navigationServiceProvider.get(), baseSubSelectorProvider.get(), contextProvider.get(), simCardsRepositoryProvider.get(), cmsResourceHelperProvider.get(), alertServiceProvider.get());
  }
}
