/*
 * Creates the prepaid activation view model for the injection graph. The constructor or create()
 * stores nine providers. get() passes them to provideInstance, which resolves each provider and
 * hands the nine results, in a fixed order, to the view model's constructor.
 * newPrePaidZalviLiaViewModel skips providers and takes dependencies that are already resolved.
 * The only state is the final provider fields, so one factory can serve any number of get() calls,
 * and each call asks every provider again.
 */
package quadalia.myo2.contract.cardactivation.prepaidactivation;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.cardactivation.api.SimCardActivationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PrePaidZalviLiaViewModel from nine providers. It only stores the providers and
 * requests nothing until get() is called.
 */
public final class PrePaidZalviLiaViewModel_Factory
    implements Factory<PrePaidZalviLiaViewModel> {
  /**
   * The nine provider fields follow the same order as the view model constructor's parameters.
   * Every dependency type differs, so passing them in the wrong order fails to compile rather than
   * silently swapping two services.
   */
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<SimCardActivationRepository> simCardActivationRepositoryProvider;

  /**
   * References are stored without null checks. A null provider shows up as a NullPointerException
   * only when get() or provideInstance later calls it.
   */
  public PrePaidZalviLiaViewModel_Factory(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.simCardActivationRepositoryProvider = simCardActivationRepositoryProvider;
  }

  @Override
  public PrePaidZalviLiaViewModel get() {
    // Delegates to the static provideInstance, so the factory instance and callers holding bare
    // providers build the view model in exactly the same way.
    return provideInstance(alertServiceProvider, baseSubSelectorProvider, cmsResourceHelperProvider, gaTrackerProvider, inactiveSimCardsRepositoryProvider, jsonConverterProvider, navigationServiceProvider, textAccessorProvider, simCardActivationRepositoryProvider);
  }

  public static PrePaidZalviLiaViewModel provideInstance(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider) {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // once each per call. If one throws, the later providers are not asked and no view model is
    // created. Whether repeated calls get shared or fresh dependencies depends on each provider,
    // not on this method.
    return new PrePaidZalviLiaViewModel(alertServiceProvider.get(), baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), gaTrackerProvider.get(), inactiveSimCardsRepositoryProvider.get(), jsonConverterProvider.get(), navigationServiceProvider.get(), textAccessorProvider.get(), simCardActivationRepositoryProvider.get());
  }

  /**
   * Works like the public constructor. It is offered as a static entry point so callers need not
   * name the constructor.
   */
  public static PrePaidZalviLiaViewModel_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider) {
    return new PrePaidZalviLiaViewModel_Factory(alertServiceProvider, baseSubSelectorProvider, cmsResourceHelperProvider, gaTrackerProvider, inactiveSimCardsRepositoryProvider, jsonConverterProvider, navigationServiceProvider, textAccessorProvider, simCardActivationRepositoryProvider);
  }

  public static PrePaidZalviLiaViewModel newPrePaidZalviLiaViewModel(
      AlertService alertService, BaseSubSelector baseSubSelector,
      CMSResourceHelper cmsResourceHelper, GATracker gaTracker,
      InactiveSimCardsRepository inactiveSimCardsRepository, JsonConverter jsonConverter,
      NavigationService navigationService, TextAccessor textAccessor,
      SimCardActivationRepository simCardActivationRepository) {
    // For callers that already hold every dependency. Nothing is resolved here, and the nine
    // arguments go to the view model constructor unchanged and in the same order.
    return new PrePaidZalviLiaViewModel(alertService, baseSubSelector, cmsResourceHelper, gaTracker, inactiveSimCardsRepository, jsonConverter, navigationService, textAccessor, simCardActivationRepository);
  }
}
