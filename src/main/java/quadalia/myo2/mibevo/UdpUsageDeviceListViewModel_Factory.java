/*
 * Dagger factory that creates UdpUsageDeviceListViewModel instances. It keeps one Provider for
 * each of the thirteen constructor dependencies, and get() resolves them through provideInstance,
 * building a new view model on every call. The static create method builds the factory from
 * providers, while newUdpUsageDeviceListViewModel skips providers and takes resolved objects. All
 * paths end in the same constructor, with arguments in the same order.
 */
package quadalia.myo2.mibevo;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.base.DeviceListNavigationCommandFactory;
import quadalia.myo2.udp.common.SimCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets the dependency graph request a view model through get(), with no
 * knowledge of the constructor's parameters.
 */
public final class UdpUsageDeviceListViewModel_Factory implements Factory<UdpUsageDeviceListViewModel> {
  /**
   * Providers are stored unresolved. Each one is asked for its object only when an instance is
   * built, so a single factory can serve many requests.
   */
  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  private final Provider<UdpSimCardsRepository> dataCardRepositoryProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  private final Provider<SimCardsRepository> simCardsRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<UdpUsageDeviceViewModelFactory> entryFactoryProvider;

  private final Provider<DeviceDisplayStatusLocalizer> localizerProvider;

  private final Provider<PackService> packServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<ResponseService> responseServiceProvider;

  private final Provider<SimCardService> simCardServiceProvider;

  private final Provider<DeviceListNavigationCommandFactory> deviceListNavigationCommandFactoryProvider;

  /**
   * Parameters follow the view model constructor's order. Every dependency has its own type, so
   * passing them in the wrong order fails at compile time rather than at runtime.
   */
  public UdpUsageDeviceListViewModel_Factory(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<UdpUsageDeviceViewModelFactory> entryFactoryProvider,
      Provider<DeviceDisplayStatusLocalizer> localizerProvider,
      Provider<PackService> packServiceProvider, Provider<UsageService> usageServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<DeviceListNavigationCommandFactory> deviceListNavigationCommandFactoryProvider) {
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.dataCardRepositoryProvider = dataCardRepositoryProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.simCardsRepositoryProvider = simCardsRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.entryFactoryProvider = entryFactoryProvider;
    this.localizerProvider = localizerProvider;
    this.packServiceProvider = packServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.simCardServiceProvider = simCardServiceProvider;
    this.deviceListNavigationCommandFactoryProvider = deviceListNavigationCommandFactoryProvider;
  }

  @Override
  public UdpUsageDeviceListViewModel get() {
    // Delegates to the static provideInstance, so get() and any direct static callers build
    // instances the same way.
    return provideInstance(inactiveSimCardsRepositoryProvider, dataCardRepositoryProvider, multiCardRepositoryProvider, simCardsRepositoryProvider, baseSubSelectorProvider, textAccessorProvider, entryFactoryProvider, localizerProvider, packServiceProvider, usageServiceProvider, responseServiceProvider, simCardServiceProvider, deviceListNavigationCommandFactoryProvider);
  }

  /**
   * Static equivalent of the constructor; it adds no caching, so each call returns a separate
   * factory.
   */
  public static UdpUsageDeviceListViewModel_Factory create(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<UdpUsageDeviceViewModelFactory> entryFactoryProvider,
      Provider<DeviceDisplayStatusLocalizer> localizerProvider,
      Provider<PackService> packServiceProvider, Provider<UsageService> usageServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<DeviceListNavigationCommandFactory> deviceListNavigationCommandFactoryProvider) {
    return new UdpUsageDeviceListViewModel_Factory(inactiveSimCardsRepositoryProvider, dataCardRepositoryProvider, multiCardRepositoryProvider, simCardsRepositoryProvider, baseSubSelectorProvider, textAccessorProvider, entryFactoryProvider, localizerProvider, packServiceProvider, usageServiceProvider, responseServiceProvider, simCardServiceProvider, deviceListNavigationCommandFactoryProvider);
  }

  /**
   * Calls the constructor directly with dependencies the caller has already resolved, bypassing
   * every Provider.
   */
  public static UdpUsageDeviceListViewModel newUdpUsageDeviceListViewModel(
      InactiveSimCardsRepository inactiveSimCardsRepository,
      UdpSimCardsRepository dataCardRepository, MultiCardRepository multiCardRepository,
      SimCardsRepository simCardsRepository, BaseSubSelector baseSubSelector,
      TextAccessor textAccessor, UdpUsageDeviceViewModelFactory entryFactory,
      DeviceDisplayStatusLocalizer localizer, PackService packService,
      UsageService usageService, ResponseService responseService, SimCardService simCardService,
      DeviceListNavigationCommandFactory deviceListNavigationCommandFactory) {
    return new UdpUsageDeviceListViewModel(inactiveSimCardsRepository, dataCardRepository, multiCardRepository, simCardsRepository, baseSubSelector, textAccessor, entryFactory, localizer, packService, usageService, responseService, simCardService, deviceListNavigationCommandFactory);
  }

  public static UdpUsageDeviceListViewModel provideInstance(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<UdpUsageDeviceViewModelFactory> entryFactoryProvider,
      Provider<DeviceDisplayStatusLocalizer> localizerProvider,
      Provider<PackService> packServiceProvider, Provider<UsageService> usageServiceProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<DeviceListNavigationCommandFactory> deviceListNavigationCommandFactoryProvider) {
    // Calls get() once on each provider, in parameter order, for every new instance. Whether a
    // provider returns a shared or a fresh object depends on how that dependency is bound, not on
    // this factory.
    return new UdpUsageDeviceListViewModel(inactiveSimCardsRepositoryProvider.get(), dataCardRepositoryProvider.get(), multiCardRepositoryProvider.get(), simCardsRepositoryProvider.get(), baseSubSelectorProvider.get(), textAccessorProvider.get(), entryFactoryProvider.get(), localizerProvider.get(), packServiceProvider.get(), usageServiceProvider.get(), responseServiceProvider.get(), simCardServiceProvider.get(), deviceListNavigationCommandFactoryProvider.get());
  }
}
