/*
 * Builds CardActivationStartViewModel instances through Dagger's Factory interface from twelve
 * javax.inject providers, one for each constructor argument. The constructor only stores the
 * providers. Each get() call passes all of them to provideInstance, which calls get() on every
 * provider in constructor order and hands the results to the view model constructor. create is a
 * static wrapper around the constructor. newCardActivationStartViewModel builds the view model
 * from instances the caller has already resolved, without any providers. The built view models
 * share nothing except what the providers themselves return.
 */
package quadalia.myo2.contract.cardactivation;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.cardactivation.api.SimCardActivationRepository;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class is final and its only state is the twelve provider references, so one factory can
 * serve any number of get() calls.
 */
public final class CardActivationStartViewModel_Factory implements Factory<CardActivationStartViewModel> {
  /**
   * Each field holds a provider rather than a resolved value, so a view model receives what its
   * provider returns at get() time, not a value captured when the factory was built.
   */
  private final Provider<LiveDataCacheManager> cacheManagerProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<SimCardActivationRepository> simCardActivationRepositoryProvider;

  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved here. The arguments
   * are passed on by position to provideInstance and then to the view model constructor, so all
   * three parameter lists must keep the same order.
   */
  public CardActivationStartViewModel_Factory(Provider<LiveDataCacheManager> cacheManagerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<LoginUtils> loginUtilsProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.simCardActivationRepositoryProvider = simCardActivationRepositoryProvider;
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.loginUtilsProvider = loginUtilsProvider;
  }

  /**
   * Each call returns a new view model. Whether the dependencies inside it are shared with earlier
   * view models depends on the scope bound behind each provider.
   */
  @Override
  public CardActivationStartViewModel get() {
    return provideInstance(cacheManagerProvider, cmsResourceHelperProvider, alertServiceProvider, gaTrackerProvider, customerRepositoryProvider, baseSubSelectorProvider, jsonConverterProvider, textAccessorProvider, navigationServiceProvider, simCardActivationRepositoryProvider, inactiveSimCardsRepositoryProvider, loginUtilsProvider);
  }

  /**
   * This is the static equivalent of the constructor. It returns a new factory on every call and
   * caches nothing.
   */
  public static CardActivationStartViewModel_Factory create(
      Provider<LiveDataCacheManager> cacheManagerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<LoginUtils> loginUtilsProvider) {
    return new CardActivationStartViewModel_Factory(cacheManagerProvider, cmsResourceHelperProvider, alertServiceProvider, gaTrackerProvider, customerRepositoryProvider, baseSubSelectorProvider, jsonConverterProvider, textAccessorProvider, navigationServiceProvider, simCardActivationRepositoryProvider, inactiveSimCardsRepositoryProvider, loginUtilsProvider);
  }

  /**
   * Lets callers that already hold resolved instances build the view model directly, skipping
   * providers and this factory's stored state entirely.
   */
  public static CardActivationStartViewModel newCardActivationStartViewModel(
      LiveDataCacheManager cacheManager, CMSResourceHelper cmsResourceHelper,
      AlertService alertService, GATracker gaTracker, CustomerRepository customerRepository,
      BaseSubSelector baseSubSelector, JsonConverter jsonConverter, TextAccessor textAccessor,
      NavigationService navigationService,
      SimCardActivationRepository simCardActivationRepository,
      InactiveSimCardsRepository inactiveSimCardsRepository, LoginUtils loginUtils) {
    return new CardActivationStartViewModel(cacheManager, cmsResourceHelper, alertService, gaTracker, customerRepository, baseSubSelector, jsonConverter, textAccessor, navigationService, simCardActivationRepository, inactiveSimCardsRepository, loginUtils);
  }

  /**
   * Resolves the providers from left to right, in the same order as the view model constructor
   * parameters. If one provider throws, the providers after it are not called and no view model is
   * returned.
   */
  public static CardActivationStartViewModel provideInstance(
      Provider<LiveDataCacheManager> cacheManagerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SimCardActivationRepository> simCardActivationRepositoryProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<LoginUtils> loginUtilsProvider) {
    return new CardActivationStartViewModel(cacheManagerProvider.get(), cmsResourceHelperProvider.get(), alertServiceProvider.get(), gaTrackerProvider.get(), customerRepositoryProvider.get(), baseSubSelectorProvider.get(), jsonConverterProvider.get(), textAccessorProvider.get(), navigationServiceProvider.get(), simCardActivationRepositoryProvider.get(), inactiveSimCardsRepositoryProvider.get(), loginUtilsProvider.get());
  }
}
