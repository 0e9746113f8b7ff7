/*
 * Builds UdpDeviceListViewModel objects for Dagger from eight dependency providers. The
 * constructor or create stores the providers, and get hands them to the static provideInstance,
 * which resolves each one and passes the results to the view model constructor.
 * newUdpDeviceListViewModel does the same construction from objects that are already resolved.
 * After construction the only state is the provider references, and none of them is reassigned.
 * Each path depends on passing its arguments in the same order as the view model constructor
 * expects them.
 */
package quadalia.myo2.udp.list;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.udp.common.SimCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract with no cache, so each get call constructs a separate view
 * model.
 */
public final class UdpDeviceListViewModel_Factory implements Factory<UdpDeviceListViewModel> {
  /**
   * The eight provider fields follow the view model constructor parameters in order, because every
   * construction path passes them by position.
   */
  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  /**
   * Supplies the UdpSimCardsRepository, which the view model receives as its second constructor
   * argument.
   */
  private final Provider<UdpSimCardsRepository> dataCardRepositoryProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  private final Provider<SimCardsRepository> simCardsRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ResponseService> responseServiceProvider;

  private final Provider<SimCardService> simCardServiceProvider;

  /**
   * Only stores the references and calls no provider, so dependencies are resolved when get runs.
   * A null provider fails only then, with a NullPointerException in provideInstance.
   */
  public UdpDeviceListViewModel_Factory(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SimCardService> simCardServiceProvider) {
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.dataCardRepositoryProvider = dataCardRepositoryProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.simCardsRepositoryProvider = simCardsRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.simCardServiceProvider = simCardServiceProvider;
  }

  @Override
  public UdpDeviceListViewModel get() {
    // Delegates to the static provideInstance, so the instance path and the static path share one
    // construction routine.
    return provideInstance(inactiveSimCardsRepositoryProvider, dataCardRepositoryProvider, multiCardRepositoryProvider, simCardsRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider, responseServiceProvider, simCardServiceProvider);
  }

  /**
   * Static counterpart of the constructor that wraps the providers without resolving any of them.
   */
  public static UdpDeviceListViewModel_Factory create(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SimCardService> simCardServiceProvider) {
    return new UdpDeviceListViewModel_Factory(inactiveSimCardsRepositoryProvider, dataCardRepositoryProvider, multiCardRepositoryProvider, simCardsRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider, responseServiceProvider, simCardServiceProvider);
  }

  /**
   * Takes resolved objects and touches no provider. Each argument goes unchanged into the
   * constructor in field order, and null values pass straight through.
   */
  public static UdpDeviceListViewModel newUdpDeviceListViewModel(
      InactiveSimCardsRepository inactiveSimCardsRepository,
      UdpSimCardsRepository dataCardRepository, MultiCardRepository multiCardRepository,
      SimCardsRepository simCardsRepository, BaseSubSelector baseSubSelector,
      NavigationService navigationService, ResponseService responseService,
      SimCardService simCardService) {
    return new UdpDeviceListViewModel(inactiveSimCardsRepository, dataCardRepository, multiCardRepository, simCardsRepository, baseSubSelector, navigationService, responseService, simCardService);
  }

  public static UdpDeviceListViewModel provideInstance(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SimCardService> simCardServiceProvider) {
    // Calls get once on each provider for each construction, left to right as Java evaluates
    // arguments. Whether an argument is a new object or a shared one depends on how that provider
    // is bound.
    return new UdpDeviceListViewModel(inactiveSimCardsRepositoryProvider.get(), dataCardRepositoryProvider.get(), multiCardRepositoryProvider.get(), simCardsRepositoryProvider.get(), baseSubSelectorProvider.get(), navigationServiceProvider.get(), responseServiceProvider.get(), simCardServiceProvider.get());
  }
}
