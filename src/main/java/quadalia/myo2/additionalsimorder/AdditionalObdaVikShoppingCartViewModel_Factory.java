/*
 * Builds AdditionalObdaVikShoppingCartViewModel instances for the Dagger graph from eleven
 * dependency providers. The constructor and create only store the providers, and nothing is
 * resolved until get runs. Each get call goes through provideInstance, which pulls one value from
 * every provider and passes them to the view model constructor.
 * newAdditionalObdaVikShoppingCartViewModel builds a view model from values that are already
 * resolved. Every path uses the same argument order, which must match the view model constructor's
 * parameter order. This class keeps no instance of its own, so whether two view models share a
 * dependency depends only on what each provider returns.
 */
package quadalia.myo2.additionalsimorder;

import analytics2.AnalyticsTracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.PostOrderRepository;
import quadalia.myo2.utils.order.OrderTextProvider;
import customer.CustomerAddressViewModelFactory;
import customer.LegalDocumentsViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalObdaVikShoppingCartViewModel_Factory implements Factory<AdditionalObdaVikShoppingCartViewModel> {
  /**
   * Each of the eleven provider fields is final and set once in the constructor. They are read
   * only in get, which passes them to provideInstance in declaration order; field names are kept
   * as they stand, even where they differ from the provided type.
   */
  private final Provider<ActivityTracker> contextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<AnalyticsTracker> gaTrackerProvider;

  private final Provider<NavigationHelper> navigationServiceProvider;

  private final Provider<OrderTextProvider> orderConfirmationHelperProvider;

  private final Provider<PostOrderRepository> orderModelRepositoryProvider;

  private final Provider<JsonParser> jsonConverterProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<StringResourceFormatter> textAccessorProvider;

  private final Provider<CustomerAddressViewModelFactory> addressViewModelProvider;

  private final Provider<LegalDocumentsViewModelFactory> legalCloudViewModelProvider;

  /**
   * Only stores the providers and does not call them, so building the factory cannot fail because
   * a dependency is unavailable. Resolution is deferred to each get call.
   */
  public AdditionalObdaVikShoppingCartViewModel_Factory(
      Provider<ActivityTracker> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<AnalyticsTracker> gaTrackerProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<OrderTextProvider> orderConfirmationHelperProvider,
      Provider<PostOrderRepository> orderModelRepositoryProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<CustomerAddressViewModelFactory> addressViewModelProvider,
      Provider<LegalDocumentsViewModelFactory> legalCloudViewModelProvider) {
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

  @Override
  public AdditionalObdaVikShoppingCartViewModel get() {
    // No caching happens here, so every call constructs a new view model. For example, two get
    // calls produce two distinct view models and ask each provider for a value twice.
    return provideInstance(contextProvider, baseSubSelectorProvider, gaTrackerProvider, navigationServiceProvider, orderConfirmationHelperProvider, orderModelRepositoryProvider, jsonConverterProvider, cmsResourceHelperProvider, textAccessorProvider, addressViewModelProvider, legalCloudViewModelProvider);
  }

  /**
   * Static entry point that does the same as the public constructor and takes the same eleven
   * providers in the same order.
   */
  public static AdditionalObdaVikShoppingCartViewModel_Factory create(
      Provider<ActivityTracker> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<AnalyticsTracker> gaTrackerProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<OrderTextProvider> orderConfirmationHelperProvider,
      Provider<PostOrderRepository> orderModelRepositoryProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<CustomerAddressViewModelFactory> addressViewModelProvider,
      Provider<LegalDocumentsViewModelFactory> legalCloudViewModelProvider) {
    return new AdditionalObdaVikShoppingCartViewModel_Factory(contextProvider, baseSubSelectorProvider, gaTrackerProvider, navigationServiceProvider, orderConfirmationHelperProvider, orderModelRepositoryProvider, jsonConverterProvider, cmsResourceHelperProvider, textAccessorProvider, addressViewModelProvider, legalCloudViewModelProvider);
  }

  /**
   * For callers that already hold resolved dependencies. It skips every Provider and forwards the
   * values unchanged to the view model constructor in the same positional order that
   * provideInstance uses.
   */
  public static AdditionalObdaVikShoppingCartViewModel newAdditionalObdaVikShoppingCartViewModel(
      ActivityTracker contextProvider, BaseSubSelector baseSubSelector,
      AnalyticsTracker gaTracker, NavigationHelper navigationService,
      OrderTextProvider orderConfirmationHelper,
      PostOrderRepository orderModelRepository, JsonParser jsonConverter,
      CMSResourceHelper cmsResourceHelper, StringResourceFormatter textAccessor,
      CustomerAddressViewModelFactory addressViewModelProvider,
      LegalDocumentsViewModelFactory legalCloudViewModelProvider) {
    return new AdditionalObdaVikShoppingCartViewModel(contextProvider, baseSubSelector, gaTracker, navigationService, orderConfirmationHelper, orderModelRepository, jsonConverter, cmsResourceHelper, textAccessor, addressViewModelProvider, legalCloudViewModelProvider);
  }

  public static AdditionalObdaVikShoppingCartViewModel provideInstance(
      Provider<ActivityTracker> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<AnalyticsTracker> gaTrackerProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<OrderTextProvider> orderConfirmationHelperProvider,
      Provider<PostOrderRepository> orderModelRepositoryProvider,
      Provider<JsonParser> jsonConverterProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<StringResourceFormatter> textAccessorProvider,
      Provider<CustomerAddressViewModelFactory> addressViewModelProvider,
      Provider<LegalDocumentsViewModelFactory> legalCloudViewModelProvider) {
    // The provider get calls run left to right, as Java evaluates arguments, so dependencies
    // resolve in parameter order. If one provider throws, the providers after it are not called
    // and no view model is built.
    return new AdditionalObdaVikShoppingCartViewModel(contextProvider.get(), baseSubSelectorProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get(), orderConfirmationHelperProvider.get(), orderModelRepositoryProvider.get(), jsonConverterProvider.get(), cmsResourceHelperProvider.get(), textAccessorProvider.get(), addressViewModelProvider.get(), legalCloudViewModelProvider.get());
  }
}
