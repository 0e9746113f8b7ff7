/*
 * Builds SimCardTypeViewModel instances for injection by holding one Provider per constructor
 * dependency and resolving them on each get call. The usual path is create, then get, then
 * provideInstance, which calls each provider's get once and passes the thirteen results to the
 * view-model constructor in parameter order. newSimCardTypeViewModel skips providers and takes
 * values that are already resolved. The factory keeps no state besides the final provider
 * references, so whether two get calls share a dependency depends only on how each Provider scopes
 * its value.
 */
package quadalia.myo2.udp.adddevice;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.AccountRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.util.AddDeviceHelper;
import quadalia.myo2.mibevo.DataVolumeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimCardTypeViewModel_Factory implements Factory<SimCardTypeViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched until get runs, so creating the factory
   * builds no dependency.
   */
  private final Provider<AddDeviceHelper> addDeviceHelperProvider;

  private final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  /**
   * Supplies the ActivityContextProvider argument, which goes into the fourth constructor slot.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<DataVolumeFormatter> dataVolumeFormatterProvider;

  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  private final Provider<PackService> packServiceProvider;

  /**
   * Stores each provider as given, without null checks; a null provider only surfaces later, when
   * provideInstance calls get on it.
   */
  public SimCardTypeViewModel_Factory(Provider<AddDeviceHelper> addDeviceHelperProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<PackService> packServiceProvider) {
    this.addDeviceHelperProvider = addDeviceHelperProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.contextProvider = contextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.trackerProvider = trackerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.dataVolumeFormatterProvider = dataVolumeFormatterProvider;
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.packServiceProvider = packServiceProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's providers, so each call constructs
   * a new SimCardTypeViewModel and nothing is cached here.
   */
  @Override
  public SimCardTypeViewModel get() {
    return provideInstance(addDeviceHelperProvider, orderInfoRepositoryProvider, multiCardRepositoryProvider, contextProvider, baseSubSelectorProvider, cmsResourceHelperProvider, textAccessorProvider, trackerProvider, accountRepositoryProvider, customerRepositoryProvider, dataVolumeFormatterProvider, inactiveSimCardsRepositoryProvider, packServiceProvider);
  }

  /**
   * Static equivalent of the constructor; it does no work beyond wrapping the thirteen providers,
   * in the same order the constructor takes them.
   */
  public static SimCardTypeViewModel_Factory create(
      Provider<AddDeviceHelper> addDeviceHelperProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<PackService> packServiceProvider) {
    return new SimCardTypeViewModel_Factory(addDeviceHelperProvider, orderInfoRepositoryProvider, multiCardRepositoryProvider, contextProvider, baseSubSelectorProvider, cmsResourceHelperProvider, textAccessorProvider, trackerProvider, accountRepositoryProvider, customerRepositoryProvider, dataVolumeFormatterProvider, inactiveSimCardsRepositoryProvider, packServiceProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without going through
   * providers; the argument order matches the view-model constructor and provideInstance.
   */
  public static SimCardTypeViewModel newSimCardTypeViewModel(AddDeviceHelper addDeviceHelper,
      OrderInfoRepository orderInfoRepository, MultiCardRepository multiCardRepository,
      ActivityContextProvider contextProvider, BaseSubSelector baseSubSelector,
      CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor, GATracker tracker,
      AccountRepository accountRepository, CustomerRepository customerRepository,
      DataVolumeFormatter dataVolumeFormatter,
      InactiveSimCardsRepository inactiveSimCardsRepository, PackService packService) {
    return new SimCardTypeViewModel(addDeviceHelper, orderInfoRepository, multiCardRepository, contextProvider, baseSubSelector, cmsResourceHelper, textAccessor, tracker, accountRepository, customerRepository, dataVolumeFormatter, inactiveSimCardsRepository, packService);
  }

  /**
   * Java evaluates the argument list left to right, so the providers are resolved in
   * constructor-parameter order. If any provider's get throws, the remaining providers are not
   * asked and the exception propagates without a view model being built.
   */
  public static SimCardTypeViewModel provideInstance(
      Provider<AddDeviceHelper> addDeviceHelperProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<PackService> packServiceProvider) {
    return new SimCardTypeViewModel(addDeviceHelperProvider.get(), orderInfoRepositoryProvider.get(), multiCardRepositoryProvider.get(), contextProvider.get(), baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), textAccessorProvider.get(), trackerProvider.get(), accountRepositoryProvider.get(), customerRepositoryProvider.get(), dataVolumeFormatterProvider.get(), inactiveSimCardsRepositoryProvider.get(), packServiceProvider.get());
  }
}
