/*
 * Supplies SimCardUsageDetailEntryViewModelFactory to Dagger through its Factory interface. The
 * thirteen Providers are stored when this object is made, through the constructor or the static
 * create method, and nothing is resolved at that point. Each get call delegates to
 * provideInstance, which pulls one value from every provider and constructs a new
 * SimCardUsageDetailEntryViewModelFactory, so get never caches; whether the collaborators
 * themselves are shared depends on how each provider is bound.
 * newSimCardUsageDetailEntryViewModelFactory skips the providers and wraps the constructor
 * directly for callers that already hold the instances.
 */
package quadalia.myo2.udp.usage;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.mibevo.DataVolumeFormatter;
import quadalia.myo2.mibevo.DeviceDisplayStatusLocalizer;
import quadalia.myo2.mibevo.SimCardUsageService;
import quadalia.myo2.mibevo.UsageService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so any code that expects a Provider of the outer factory can
 * use this object directly.
 */
public final class SimCardUsageDetailEntryViewModelFactory_Factory implements Factory<SimCardUsageDetailEntryViewModelFactory> {
  /**
   * Each field holds the provider for the constructor parameter of the same name; the fields are
   * final and are read only in get.
   */
  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<PackService> packServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<DataVolumeFormatter> dataVolumeFormatterProvider;

  private final Provider<DeviceDisplayStatusLocalizer> deviceDisplayStatusLocalizerProvider;

  private final Provider<SimCardUsageService> simCardUsageServiceProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<UdpSimCardsRepository> datacardRepositoryProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  /**
   * Only stores the providers. No dependency is requested until get runs, so a problem creating
   * any collaborator shows up at get time and not here.
   */
  public SimCardUsageDetailEntryViewModelFactory_Factory(Provider<CMSResourceHelper> cmsProvider,
      Provider<PackService> packServiceProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<DeviceDisplayStatusLocalizer> deviceDisplayStatusLocalizerProvider,
      Provider<SimCardUsageService> simCardUsageServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<UdpSimCardsRepository> datacardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider) {
    this.cmsProvider = cmsProvider;
    this.packServiceProvider = packServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.dataVolumeFormatterProvider = dataVolumeFormatterProvider;
    this.deviceDisplayStatusLocalizerProvider = deviceDisplayStatusLocalizerProvider;
    this.simCardUsageServiceProvider = simCardUsageServiceProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.trackerProvider = trackerProvider;
    this.datacardRepositoryProvider = datacardRepositoryProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
  }

  /**
   * Runs once for every request of the outer factory, and each call produces a new instance
   * because provideInstance always uses new.
   */
  @Override
  public SimCardUsageDetailEntryViewModelFactory get() {
    return provideInstance(cmsProvider, packServiceProvider, textAccessorProvider, usageServiceProvider, dataVolumeFormatterProvider, deviceDisplayStatusLocalizerProvider, simCardUsageServiceProvider, subscriptionRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider, trackerProvider, datacardRepositoryProvider, multiCardRepositoryProvider);
  }

  /**
   * Static twin of the constructor with the same parameter order. It adds no checks, so a null
   * provider is stored and only fails with a NullPointerException when get is called.
   */
  public static SimCardUsageDetailEntryViewModelFactory_Factory create(
      Provider<CMSResourceHelper> cmsProvider, Provider<PackService> packServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<UsageService> usageServiceProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<DeviceDisplayStatusLocalizer> deviceDisplayStatusLocalizerProvider,
      Provider<SimCardUsageService> simCardUsageServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<UdpSimCardsRepository> datacardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider) {
    return new SimCardUsageDetailEntryViewModelFactory_Factory(cmsProvider, packServiceProvider, textAccessorProvider, usageServiceProvider, dataVolumeFormatterProvider, deviceDisplayStatusLocalizerProvider, simCardUsageServiceProvider, subscriptionRepositoryProvider, baseSubSelectorProvider, navigationServiceProvider, trackerProvider, datacardRepositoryProvider, multiCardRepositoryProvider);
  }

  /**
   * Builds the outer factory from ready instances with no provider involved; arguments are
   * forwarded in the order the injected constructor declares them.
   */
  public static SimCardUsageDetailEntryViewModelFactory newSimCardUsageDetailEntryViewModelFactory(
      CMSResourceHelper cms, PackService packService, TextAccessor textAccessor,
      UsageService usageService, DataVolumeFormatter dataVolumeFormatter,
      DeviceDisplayStatusLocalizer deviceDisplayStatusLocalizer,
      SimCardUsageService simCardUsageService, SubscriptionRepository subscriptionRepository,
      BaseSubSelector baseSubSelector, NavigationService navigationService, GATracker tracker,
      UdpSimCardsRepository datacardRepository, MultiCardRepository multiCardRepository) {
    return new SimCardUsageDetailEntryViewModelFactory(cms, packService, textAccessor, usageService, dataVolumeFormatter, deviceDisplayStatusLocalizer, simCardUsageService, subscriptionRepository, baseSubSelector, navigationService, tracker, datacardRepository, multiCardRepository);
  }

  /**
   * Static and takes the providers as arguments instead of reading fields, so it needs no instance
   * of this class; get simply passes its own fields in.
   */
  public static SimCardUsageDetailEntryViewModelFactory provideInstance(
      Provider<CMSResourceHelper> cmsProvider, Provider<PackService> packServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<UsageService> usageServiceProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<DeviceDisplayStatusLocalizer> deviceDisplayStatusLocalizerProvider,
      Provider<SimCardUsageService> simCardUsageServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<UdpSimCardsRepository> datacardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider) {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, cms
    // first and multiCardRepository last. If one get throws, the providers after it are not called
    // and no factory is built.
    return new SimCardUsageDetailEntryViewModelFactory(cmsProvider.get(), packServiceProvider.get(), textAccessorProvider.get(), usageServiceProvider.get(), dataVolumeFormatterProvider.get(), deviceDisplayStatusLocalizerProvider.get(), simCardUsageServiceProvider.get(), subscriptionRepositoryProvider.get(), baseSubSelectorProvider.get(), navigationServiceProvider.get(), trackerProvider.get(), datacardRepositoryProvider.get(), multiCardRepositoryProvider.get());
  }
}
