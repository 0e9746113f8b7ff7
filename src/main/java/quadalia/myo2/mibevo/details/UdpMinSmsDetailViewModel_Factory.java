/*
 * Implements Dagger's Factory for UdpMinSmsDetailViewModel from six providers. get delegates to
 * provideInstance, which reads every provider and calls the injected constructor. create wraps a
 * provider set. newUdpMinSmsDetailViewModel builds the view model directly from ready instances.
 * The constructor order must be kept: entry factory, SIM card service, text accessor, repository,
 * subscription selector, then CMS helper.
 */
package quadalia.myo2.mibevo.details;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UdpMinSmsDetailViewModel_Factory implements Factory<UdpMinSmsDetailViewModel> {
  private final Provider<UdpMinSmsDetailEntryViewModelFactory> factoryProvider;

  private final Provider<SimCardService> simCardServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<UsageMonitorRepository> usageMonitorRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  public UdpMinSmsDetailViewModel_Factory(
      Provider<UdpMinSmsDetailEntryViewModelFactory> factoryProvider,
      Provider<SimCardService> simCardServiceProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<CMSResourceHelper> cmsProvider) {
    this.factoryProvider = factoryProvider;
    this.simCardServiceProvider = simCardServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.usageMonitorRepositoryProvider = usageMonitorRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public UdpMinSmsDetailViewModel get() {
    // Every call creates a new view model; nothing is cached here.
    return provideInstance(factoryProvider, simCardServiceProvider, textAccessorProvider, usageMonitorRepositoryProvider, baseSubSelectorProvider, cmsProvider);
  }

  public static UdpMinSmsDetailViewModel_Factory create(
      Provider<UdpMinSmsDetailEntryViewModelFactory> factoryProvider,
      Provider<SimCardService> simCardServiceProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<CMSResourceHelper> cmsProvider) {
    return new UdpMinSmsDetailViewModel_Factory(factoryProvider, simCardServiceProvider, textAccessorProvider, usageMonitorRepositoryProvider, baseSubSelectorProvider, cmsProvider);
  }

  public static UdpMinSmsDetailViewModel newUdpMinSmsDetailViewModel(
      UdpMinSmsDetailEntryViewModelFactory factory, SimCardService simCardService,
      TextAccessor textAccessor, UsageMonitorRepository usageMonitorRepository,
      BaseSubSelector baseSubSelector, CMSResourceHelper cms) {
    // Used when the dependencies are already at hand, skipping the providers.
    return new UdpMinSmsDetailViewModel(factory, simCardService, textAccessor, usageMonitorRepository, baseSubSelector, cms);
  }

  public static UdpMinSmsDetailViewModel provideInstance(
      Provider<UdpMinSmsDetailEntryViewModelFactory> factoryProvider,
      Provider<SimCardService> simCardServiceProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<CMSResourceHelper> cmsProvider) {
    // Every provider is asked for its value at this point, so each view model gets the instances
    // the providers supply now.
    return new UdpMinSmsDetailViewModel(factoryProvider.get(), simCardServiceProvider.get(), textAccessorProvider.get(), usageMonitorRepositoryProvider.get(), baseSubSelectorProvider.get(), cmsProvider.get());
  }
}
