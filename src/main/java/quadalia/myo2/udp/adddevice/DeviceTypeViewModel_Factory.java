/*
 * Creates DeviceTypeViewModel instances for dependency injection. The factory holds one Provider
 * per constructor parameter, and each call to get() or provideInstance asks every Provider for a
 * value and passes them to the constructor in its exact parameter order. create builds the factory
 * from those Providers, and newDeviceTypeViewModel skips Providers and takes ready-made
 * dependencies directly.
 */
package quadalia.myo2.udp.adddevice;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.AccountRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.util.AddDeviceHelper;
import quadalia.myo2.mibevo.DataVolumeFormatter;
import quadalia.myo2.utils.AddDeviceIconLoadingHelper;
import quadalia.myo2.utils.ImageLoadingHelperUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for DeviceTypeViewModel. Nothing is cached here, so each get() call
 * returns a new view model instance.
 */
public final class DeviceTypeViewModel_Factory implements Factory<DeviceTypeViewModel> {
  /**
   * One field per dependency. Each field is named after the matching constructor parameter and
   * stays unchanged after construction.
   */
  private final Provider<AddDeviceHelper> addDeviceHelperProvider;

  private final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  /**
   * Supplies the ActivityContextProvider. Unlike the others, this field is not named with a
   * Provider suffix, but it is passed in the same position as the others.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Supplies the CMS helper. The view model does not keep it itself; its constructor hands it on
   * to the base class constructor.
   */
  private final Provider<CMSResourceHelper> cmsHelperProvider;

  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  private final Provider<DrawableResolver> drawableAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<DataVolumeFormatter> dataVolumeFormatterProvider;

  private final Provider<AddDeviceIconLoadingHelper> addDeviceIconLoadingHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<PackService> packServiceProvider;

  private final Provider<ImageLoadingHelperUtils> imageLoadingHelperUtilsProvider;

  /**
   * Only stores the Providers and does not call any of them. Each dependency is resolved later,
   * each time an instance is requested.
   */
  public DeviceTypeViewModel_Factory(Provider<AddDeviceHelper> addDeviceHelperProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<GATracker> trackerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<DrawableResolver> drawableAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<AddDeviceIconLoadingHelper> addDeviceIconLoadingHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<PackService> packServiceProvider,
      Provider<ImageLoadingHelperUtils> imageLoadingHelperUtilsProvider) {
    this.addDeviceHelperProvider = addDeviceHelperProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.contextProvider = contextProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.drawableAccessorProvider = drawableAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.dataVolumeFormatterProvider = dataVolumeFormatterProvider;
    this.addDeviceIconLoadingHelperProvider = addDeviceIconLoadingHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.packServiceProvider = packServiceProvider;
    this.imageLoadingHelperUtilsProvider = imageLoadingHelperUtilsProvider;
  }

  /**
   * Hands its stored Providers to provideInstance in the constructor's parameter order, so every
   * call resolves each dependency again.
   */
  @Override
  public DeviceTypeViewModel get() {
    return provideInstance(addDeviceHelperProvider, orderInfoRepositoryProvider,
        baseSubSelectorProvider, contextProvider, multiCardRepositoryProvider,
        accountRepositoryProvider, trackerProvider, customerRepositoryProvider, cmsHelperProvider,
        inactiveSimCardsRepositoryProvider, drawableAccessorProvider, navigationServiceProvider,
        dataVolumeFormatterProvider, addDeviceIconLoadingHelperProvider, textAccessorProvider,
        packServiceProvider, imageLoadingHelperUtilsProvider);
  }

  /**
   * Calls get() once on each Provider and passes the results to the constructor. The argument
   * order must match the constructor's parameters, because several of them could be confused if
   * the order drifts.
   */
  public static DeviceTypeViewModel provideInstance(
      Provider<AddDeviceHelper> addDeviceHelperProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<GATracker> trackerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<DrawableResolver> drawableAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<AddDeviceIconLoadingHelper> addDeviceIconLoadingHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<PackService> packServiceProvider,
      Provider<ImageLoadingHelperUtils> imageLoadingHelperUtilsProvider) {
    return new DeviceTypeViewModel(addDeviceHelperProvider.get(), orderInfoRepositoryProvider.get(), baseSubSelectorProvider.get(), contextProvider.get(), multiCardRepositoryProvider.get(), accountRepositoryProvider.get(), trackerProvider.get(), customerRepositoryProvider.get(), cmsHelperProvider.get(), inactiveSimCardsRepositoryProvider.get(), drawableAccessorProvider.get(), navigationServiceProvider.get(), dataVolumeFormatterProvider.get(), addDeviceIconLoadingHelperProvider.get(), textAccessorProvider.get(), packServiceProvider.get(), imageLoadingHelperUtilsProvider.get());
  }

  /**
   * Static entry point that wraps the Providers in a new factory. Nothing is resolved until get()
   * is called on the returned factory.
   */
  public static DeviceTypeViewModel_Factory create(
      Provider<AddDeviceHelper> addDeviceHelperProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<GATracker> trackerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<DrawableResolver> drawableAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<AddDeviceIconLoadingHelper> addDeviceIconLoadingHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<PackService> packServiceProvider,
      Provider<ImageLoadingHelperUtils> imageLoadingHelperUtilsProvider) {
    return new DeviceTypeViewModel_Factory(addDeviceHelperProvider, orderInfoRepositoryProvider, baseSubSelectorProvider, contextProvider, multiCardRepositoryProvider, accountRepositoryProvider, trackerProvider, customerRepositoryProvider, cmsHelperProvider, inactiveSimCardsRepositoryProvider, drawableAccessorProvider, navigationServiceProvider, dataVolumeFormatterProvider, addDeviceIconLoadingHelperProvider, textAccessorProvider, packServiceProvider, imageLoadingHelperUtilsProvider);
  }

  /**
   * Builds the view model straight from concrete dependencies, without any Provider lookups. The
   * parameters are in the same order the view model constructor expects.
   */
  public static DeviceTypeViewModel newDeviceTypeViewModel(AddDeviceHelper addDeviceHelper,
      OrderInfoRepository orderInfoRepository, BaseSubSelector baseSubSelector,
      ActivityContextProvider contextProvider, MultiCardRepository multiCardRepository,
      AccountRepository accountRepository, GATracker tracker, CustomerRepository customerRepository,
      CMSResourceHelper cmsHelper, InactiveSimCardsRepository inactiveSimCardsRepository,
      DrawableResolver drawableAccessor, NavigationService navigationService,
      DataVolumeFormatter dataVolumeFormatter,
      AddDeviceIconLoadingHelper addDeviceIconLoadingHelper, TextAccessor textAccessor,
      PackService packService, ImageLoadingHelperUtils imageLoadingHelperUtils) {
    return new DeviceTypeViewModel(addDeviceHelper, orderInfoRepository, baseSubSelector, contextProvider, multiCardRepository, accountRepository, tracker, customerRepository, cmsHelper, inactiveSimCardsRepository, drawableAccessor, navigationService, dataVolumeFormatter, addDeviceIconLoadingHelper, textAccessor, packService, imageLoadingHelperUtils);
  }
}
