package quadalia.myo2.additionalsimorder;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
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
 * Dagger factory for the shopping cart view model. It holds one provider per constructor
 * parameter, and every parameter list below follows the same order as the view model constructor.
 */
public final class AdditionalObdaVikShoppingCartViewModel_Factory implements Factory<AdditionalObdaVikShoppingCartViewModel> {
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<OrderConfirmationHelper> orderConfirmationHelperProvider;

  private final Provider<OrderModelRepository> orderModelRepositoryProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<AddressViewModelProvider> addressViewModelProvider;

  private final Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider;

  public AdditionalObdaVikShoppingCartViewModel_Factory(
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<AddressViewModelProvider> addressViewModelProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider) {
    this.contextProvider = contextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.orderConfirmationHelperProvider = orderConfirmationHelperProvider;
    this.orderModelRepositoryProvider = orderModelRepositoryProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.addressViewModelProvider = addressViewModelProvider;
    this.legalCloudViewModelProvider = legalCloudViewModelProvider;
  }

  /**
   * Builds a new view model on every call. Each provider is asked again, so whether dependencies
   * are shared depends on how each provider is scoped.
   */
  @Override
  public AdditionalObdaVikShoppingCartViewModel get() {
    return provideInstance(contextProvider, baseSubSelectorProvider, gaTrackerProvider, navigationServiceProvider, orderConfirmationHelperProvider, orderModelRepositoryProvider, jsonConverterProvider, cmsResourceHelperProvider, textAccessorProvider, addressViewModelProvider, legalCloudViewModelProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AdditionalObdaVikShoppingCartViewModel_Factory create(
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<AddressViewModelProvider> addressViewModelProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider) {
    return new AdditionalObdaVikShoppingCartViewModel_Factory(contextProvider, baseSubSelectorProvider, gaTrackerProvider, navigationServiceProvider, orderConfirmationHelperProvider, orderModelRepositoryProvider, jsonConverterProvider, cmsResourceHelperProvider, textAccessorProvider, addressViewModelProvider, legalCloudViewModelProvider);
  }

  /**
   * Builds the view model from dependencies the caller has already resolved, without going through
   * any provider.
   */
  public static AdditionalObdaVikShoppingCartViewModel newAdditionalObdaVikShoppingCartViewModel(
      ActivityContextProvider contextProvider, BaseSubSelector baseSubSelector,
      GATracker gaTracker, NavigationService navigationService,
      OrderConfirmationHelper orderConfirmationHelper,
      OrderModelRepository orderModelRepository, JsonConverter jsonConverter,
      CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor,
      AddressViewModelProvider addressViewModelProvider,
      LegalCloudViewModelProvider legalCloudViewModelProvider) {
    return new AdditionalObdaVikShoppingCartViewModel(contextProvider, baseSubSelector, gaTracker, navigationService, orderConfirmationHelper, orderModelRepository, jsonConverter, cmsResourceHelper, textAccessor, addressViewModelProvider, legalCloudViewModelProvider);
  }

  /**
   * Resolves each provider once, in constructor order, and passes the results straight on. If any
   * provider throws, no view model is created.
   */
  public static AdditionalObdaVikShoppingCartViewModel provideInstance(
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<AddressViewModelProvider> addressViewModelProvider,
      Provider<LegalCloudViewModelProvider> legalCloudViewModelProvider) {
    // Argument positions must line up with the view model constructor: context provider first,
    // legal cloud provider last.
    return new AdditionalObdaVikShoppingCartViewModel(contextProvider.get(), baseSubSelectorProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get(), orderConfirmationHelperProvider.get(), orderModelRepositoryProvider.get(), jsonConverterProvider.get(), cmsResourceHelperProvider.get(), textAccessorProvider.get(), addressViewModelProvider.get(), legalCloudViewModelProvider.get());
  }
}
