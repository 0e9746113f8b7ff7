/*
 * Builds OrderListViewModel instances for Dagger from twenty-two dependency providers. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * passes the stored providers to provideInstance, which calls get on each one in argument order
 * and hands the results to the view model constructor. newOrderListViewModel builds the same
 * object from ready-made instances and skips the providers. Nothing is cached here, so each get
 * call yields a fresh view model.
 */
package quadalia.myo2.order.list;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.OrderListRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.SubsAuthorizedRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;
import quadalia.myo2.udp.common.SimCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can be used anywhere a Provider of OrderListViewModel is
 * expected; the twenty-two final fields below never change after construction.
 */
public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  /**
   * Each field holds a provider for one view model dependency, declared in the same order as the
   * constructor parameters and the arguments passed to OrderListViewModel.
   */
  private final Provider<OrderListRepository> orderListRepositoryProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Supplies the CMSResourceHelper, the third constructor argument.
   */
  private final Provider<CMSResourceHelper> cmsResourceProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  /**
   * Supplies the UdpSimCardsRepository, passed as the seventh argument, which
   * newOrderListViewModel calls udpSimCardsRepository.
   */
  private final Provider<UdpSimCardsRepository> dataCardRepositoryProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  private final Provider<SimCardsRepository> simCardsRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ResponseService> responseServiceProvider;

  private final Provider<SimCardService> simCardServiceProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<HotlineRepository> hotlineRepositoryProvider;

  private final Provider<PushNotificationPopupService> pushNotificationPopupServiceProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  private final Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider;

  /**
   * A provider of Box7CacheProvider, not the cache itself; get on it yields the object passed as
   * the twentieth argument.
   */
  private final Provider<Box7CacheProvider> cacheProvider;

  /**
   * Supplies the ZalnoRixActivationStorageHelper, forwarded as the twenty-first argument,
   * storageHelper.
   */
  private final Provider<ZalnoRixActivationStorageHelper> storageHelperProvider;

  /**
   * A provider of ActivityContextProvider; its result becomes the last, twenty-second argument.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  /**
   * Stores each provider unchanged, without calling get or checking for null; a null provider only
   * surfaces as a NullPointerException when provideInstance later calls get on it.
   */
  public OrderListViewModel_Factory(Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<PushNotificationPopupService> pushNotificationPopupServiceProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider,
      Provider<Box7CacheProvider> cacheProvider,
      Provider<ZalnoRixActivationStorageHelper> storageHelperProvider,
      Provider<ActivityContextProvider> contextProvider) {
    // Only assignments happen here and no provider is invoked, so building the factory creates
    // none of the view model's dependencies.
    this.orderListRepositoryProvider = orderListRepositoryProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.cmsResourceProvider = cmsResourceProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.dataCardRepositoryProvider = dataCardRepositoryProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.simCardsRepositoryProvider = simCardsRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.simCardServiceProvider = simCardServiceProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.hotlineRepositoryProvider = hotlineRepositoryProvider;
    this.pushNotificationPopupServiceProvider = pushNotificationPopupServiceProvider;
    this.loginUtilsProvider = loginUtilsProvider;
    this.subsAuthorizedRepositoryProvider = subsAuthorizedRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point that forwards straight to the constructor; adding a dependency means
   * extending this list, the constructor, the fields, provideInstance and newOrderListViewModel in
   * the same order, since each passes its arguments by position.
   */
  public static OrderListViewModel_Factory create(
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<PushNotificationPopupService> pushNotificationPopupServiceProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider,
      Provider<Box7CacheProvider> cacheProvider,
      Provider<ZalnoRixActivationStorageHelper> storageHelperProvider,
      Provider<ActivityContextProvider> contextProvider) {
    // Returns a new factory on every call; two factories built from the same providers still
    // produce separate view models.
    return new OrderListViewModel_Factory(orderListRepositoryProvider, textAccessorProvider, cmsResourceProvider, gaTrackerProvider, navigationServiceProvider, inactiveSimCardsRepositoryProvider, dataCardRepositoryProvider, multiCardRepositoryProvider, simCardsRepositoryProvider, baseSubSelectorProvider, responseServiceProvider, simCardServiceProvider, alertServiceProvider, customerRepositoryProvider, buildConfigAccessorProvider, hotlineRepositoryProvider, pushNotificationPopupServiceProvider, loginUtilsProvider, subsAuthorizedRepositoryProvider, cacheProvider, storageHelperProvider, contextProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, for callers holding instances
   * rather than providers; it does no provider lookups and passes the arguments straight through
   * in the view model constructor's order.
   */
  public static OrderListViewModel newOrderListViewModel(OrderListRepository orderListRepository,
      TextAccessor textAccessor, CMSResourceHelper cmsResourceHelper, GATracker gaTracker,
      NavigationService navigationService,
      InactiveSimCardsRepository inactiveSimCardsRepository,
      UdpSimCardsRepository udpSimCardsRepository, MultiCardRepository multiCardRepository,
      SimCardsRepository simCardsRepository, BaseSubSelector baseSubSelector,
      ResponseService responseService, SimCardService simCardService, AlertService alertService,
      CustomerRepository customerRepository, BuildConfigAccessor buildConfigAccessor,
      HotlineRepository hotlineRepository,
      PushNotificationPopupService pushNotificationPopupService, LoginUtils loginUtils,
      SubsAuthorizedRepository subsAuthorizedRepository, Box7CacheProvider cacheProvider,
      ZalnoRixActivationStorageHelper storageHelper, ActivityContextProvider context) {
    // Each argument is forwarded as received, including null; any null handling is left to the
    // view model constructor.
    return new OrderListViewModel(orderListRepository, textAccessor, cmsResourceHelper, gaTracker, navigationService, inactiveSimCardsRepository, udpSimCardsRepository, multiCardRepository, simCardsRepository, baseSubSelector, responseService, simCardService, alertService, customerRepository, buildConfigAccessor, hotlineRepository, pushNotificationPopupService, loginUtils, subsAuthorizedRepository, cacheProvider, storageHelper, context);
  }

  /**
   * Resolves every provider by calling get once per argument. Java evaluates arguments left to
   * right, so orderListRepositoryProvider is resolved first and contextProvider last. If one get
   * throws, the later providers are never asked and no view model is created.
   */
  public static OrderListViewModel provideInstance(
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceProvider, Provider<GATracker> gaTrackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<PushNotificationPopupService> pushNotificationPopupServiceProvider,
      Provider<LoginUtils> loginUtilsProvider,
      Provider<SubsAuthorizedRepository> subsAuthorizedRepositoryProvider,
      Provider<Box7CacheProvider> cacheProvider,
      Provider<ZalnoRixActivationStorageHelper> storageHelperProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new OrderListViewModel(orderListRepositoryProvider.get(), textAccessorProvider.get(), cmsResourceProvider.get(), gaTrackerProvider.get(), navigationServiceProvider.get(), inactiveSimCardsRepositoryProvider.get(), dataCardRepositoryProvider.get(), multiCardRepositoryProvider.get(), simCardsRepositoryProvider.get(), baseSubSelectorProvider.get(), responseServiceProvider.get(), simCardServiceProvider.get(), alertServiceProvider.get(), customerRepositoryProvider.get(), buildConfigAccessorProvider.get(), hotlineRepositoryProvider.get(), pushNotificationPopupServiceProvider.get(), loginUtilsProvider.get(), subsAuthorizedRepositoryProvider.get(), cacheProvider.get(), storageHelperProvider.get(), contextProvider.get());
  }

  /**
   * Satisfies the Provider contract by delegating to provideInstance with the stored fields, so
   * every call resolves all twenty-two providers again and returns a new OrderListViewModel;
   * whether the dependencies themselves are shared depends on how each provider is bound.
   */
  @Override
  public OrderListViewModel get() {
    // The stored providers are passed, not their results, so resolution happens inside
    // provideInstance on each call rather than once at construction.
    return provideInstance(orderListRepositoryProvider, textAccessorProvider, cmsResourceProvider, gaTrackerProvider, navigationServiceProvider, inactiveSimCardsRepositoryProvider, dataCardRepositoryProvider, multiCardRepositoryProvider, simCardsRepositoryProvider, baseSubSelectorProvider, responseServiceProvider, simCardServiceProvider, alertServiceProvider, customerRepositoryProvider, buildConfigAccessorProvider, hotlineRepositoryProvider, pushNotificationPopupServiceProvider, loginUtilsProvider, subsAuthorizedRepositoryProvider, cacheProvider, storageHelperProvider, contextProvider);
  }
}
