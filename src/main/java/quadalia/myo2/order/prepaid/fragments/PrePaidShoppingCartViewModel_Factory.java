/*
 * Creates PrePaidShoppingCartViewModel objects for Dagger from thirteen javax.inject.Provider
 * references, one for each constructor dependency, kept in final fields. Calling get() passes
 * every stored provider to the static provideInstance, which resolves each one and hands the
 * results, by position, to a new view model. Each get() therefore yields a distinct view model.
 * The static create builds the factory from the same providers. newPrePaidShoppingCartViewModel
 * skips providers entirely and takes dependencies that are already resolved. The only state is the
 * provider set fixed at construction, and nothing is cached between calls.
 */
package quadalia.myo2.order.prepaid.fragments;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests.balancecounters.PrePaidBalanceCountersRepository;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderModelRepository;
import quadalia.myo2.utils.order.OrderConfirmationHelper;
import quadalia.myo2.utils.sectionviewmodels.AddressViewModelProvider;
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so callers obtain view models only through get(); the
 * thirteen provider fields below follow the constructor parameters of PrePaidShoppingCartViewModel
 * in the same order.
 */
public final class PrePaidShoppingCartViewModel_Factory implements Factory<PrePaidShoppingCartViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is requested until get() runs; each of these
   * fields is read only by get().
   */
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<OrderConfirmationHelper> orderConfirmationHelperProvider;

  private final Provider<OrderModelRepository> orderModelRepositoryProvider;

  private final Provider<PrePaidBalanceCountersRepository> balanceCountersRepositoryProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * This is a Provider of AddressViewModelProvider, so resolving it yields the
   * AddressViewModelProvider object itself, which is what the view model constructor receives.
   */
  private final Provider<AddressViewModelProvider> addressViewModelProvider;

  private final Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider;

  /**
   * Only stores the references and performs no null check, so a null provider surfaces as a
   * NullPointerException on the first get() rather than at construction.
   */
  public PrePaidShoppingCartViewModel_Factory(Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> gaTrackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<PrePaidBalanceCountersRepository> balanceCountersRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AddressViewModelProvider> addressViewModelProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.orderConfirmationHelperProvider = orderConfirmationHelperProvider;
    this.orderModelRepositoryProvider = orderModelRepositoryProvider;
    this.balanceCountersRepositoryProvider = balanceCountersRepositoryProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.addressViewModelProvider = addressViewModelProvider;
    this.legalCloudViewModelProvider = legalCloudViewModelProvider;
  }

  @Override
  public PrePaidShoppingCartViewModel get() {
    // Delegates to provideInstance, which calls new on every invocation, so two get() calls return
    // two separate view models even when the underlying providers hand back shared dependencies.
    return provideInstance(alertServiceProvider, baseSubSelectorProvider, cmsResourceHelperProvider, gaTrackerProvider, jsonConverterProvider, navigationServiceProvider, orderConfirmationHelperProvider, orderModelRepositoryProvider, balanceCountersRepositoryProvider, textAccessorProvider, featureManagerProvider, addressViewModelProvider, legalCloudViewModelProvider);
  }

  /**
   * Static entry point equivalent to the constructor with the same arguments; it adds no caching
   * or validation.
   */
  public static PrePaidShoppingCartViewModel_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> gaTrackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<PrePaidBalanceCountersRepository> balanceCountersRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AddressViewModelProvider> addressViewModelProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider) {
    return new PrePaidShoppingCartViewModel_Factory(alertServiceProvider, baseSubSelectorProvider, cmsResourceHelperProvider, gaTrackerProvider, jsonConverterProvider, navigationServiceProvider, orderConfirmationHelperProvider, orderModelRepositoryProvider, balanceCountersRepositoryProvider, textAccessorProvider, featureManagerProvider, addressViewModelProvider, legalCloudViewModelProvider);
  }

  /**
   * Builds a view model from dependencies already in hand, passing them straight through in the
   * constructor's positional order, so adding a dependency means adding it at the same position
   * here, in provideInstance and in the constructor.
   */
  public static PrePaidShoppingCartViewModel newPrePaidShoppingCartViewModel(
      AlertService alertService, BaseSubSelector baseSubSelector, CMSResourceHelper cmsResourceHelper,
      GATracker gaTracker, JsonConverter jsonConverter, NavigationService navigationService,
      OrderConfirmationHelper orderConfirmationHelper,
      OrderModelRepository orderModelRepository,
      PrePaidBalanceCountersRepository balanceCountersRepository, TextAccessor textAccessor,
      FeatureManager featureManager, AddressViewModelProvider addressViewModelProvider,
      LegalCloudViewModelProvider legalCloudViewModelProvider) {
    return new PrePaidShoppingCartViewModel(alertService, baseSubSelector, cmsResourceHelper, gaTracker, jsonConverter, navigationService, orderConfirmationHelper, orderModelRepository, balanceCountersRepository, textAccessor, featureManager, addressViewModelProvider, legalCloudViewModelProvider);
  }

  public static PrePaidShoppingCartViewModel provideInstance(
      Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<GATracker> gaTrackerProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<PrePaidBalanceCountersRepository> balanceCountersRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AddressViewModelProvider> addressViewModelProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider) {
    // Java evaluates these arguments left to right, so alertServiceProvider is resolved first and
    // legalCloudViewModelProvider last; if any provider throws, the values already obtained are
    // dropped and no view model is constructed.
    return new PrePaidShoppingCartViewModel(alertServiceProvider.get(), baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), gaTrackerProvider.get(), jsonConverterProvider.get(), navigationServiceProvider.get(), orderConfirmationHelperProvider.get(), orderModelRepositoryProvider.get(), balanceCountersRepositoryProvider.get(), textAccessorProvider.get(), featureManagerProvider.get(), addressViewModelProvider.get(), legalCloudViewModelProvider.get());
  }
}
