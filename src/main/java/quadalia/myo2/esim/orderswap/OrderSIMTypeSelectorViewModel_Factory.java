/*
 * A Dagger factory that builds OrderSIMTypeSelectorViewModel from eight Providers, which it stores
 * and resolves only when get() is called. Each get() resolves every provider once and constructs a
 * new view model. The static create and newOrderSIMTypeSelectorViewModel methods build the factory
 * or the view model directly, the latter from dependencies that are already resolved. All argument
 * lists keep the view model constructor's order, with orderInfoRepository placed before
 * cmsResourceHelper.
 */
package quadalia.myo2.esim.orderswap;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSIMTypeSelectorViewModel_Factory implements Factory<OrderSIMTypeSelectorViewModel> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix, yet it still holds a Provider of
   * ActivityContextProvider, not the service itself.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  private final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public OrderSIMTypeSelectorViewModel_Factory(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.contextProvider = contextProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public OrderSIMTypeSelectorViewModel get() {
    // Delegates to provideInstance, so each call yields a new view model.
    return provideInstance(baseSubSelectorProvider, navigationServiceProvider, contextProvider, multiCardRepositoryProvider, orderInfoRepositoryProvider, cmsResourceHelperProvider, alertServiceProvider, textAccessorProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static OrderSIMTypeSelectorViewModel_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new OrderSIMTypeSelectorViewModel_Factory(baseSubSelectorProvider, navigationServiceProvider, contextProvider, multiCardRepositoryProvider, orderInfoRepositoryProvider, cmsResourceHelperProvider, alertServiceProvider, textAccessorProvider);
  }

  /**
   * Builds the view model from already resolved instances, bypassing the providers entirely.
   */
  public static OrderSIMTypeSelectorViewModel newOrderSIMTypeSelectorViewModel(
      BaseSubSelector baseSubSelector, NavigationService navigationService,
      ActivityContextProvider contextProvider, MultiCardRepository multiCardRepository,
      OrderInfoRepository orderInfoRepository, CMSResourceHelper cmsResourceHelper,
      AlertService alertService, TextAccessor textAccessor) {
    return new OrderSIMTypeSelectorViewModel(baseSubSelector, navigationService, contextProvider, multiCardRepository, orderInfoRepository, cmsResourceHelper, alertService, textAccessor);
  }

  /**
   * Calls get() on each provider in argument order and passes the results straight to the view
   * model constructor.
   */
  public static OrderSIMTypeSelectorViewModel provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new OrderSIMTypeSelectorViewModel(baseSubSelectorProvider.get(), navigationServiceProvider.get(), contextProvider.get(), multiCardRepositoryProvider.get(), orderInfoRepositoryProvider.get(), cmsResourceHelperProvider.get(), alertServiceProvider.get(), textAccessorProvider.get());
  }
}
