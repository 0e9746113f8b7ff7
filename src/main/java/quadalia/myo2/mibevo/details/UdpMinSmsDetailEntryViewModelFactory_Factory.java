/*
 * Implements Dagger's Factory for UdpMinSmsDetailEntryViewModelFactory. It holds five providers
 * and passes their current values to that class's constructor. get delegates to provideInstance.
 * create wraps a set of providers, and newUdpMinSmsDetailEntryViewModelFactory builds directly
 * from ready instances. The argument order must match the constructor: repository, subscription
 * selector, text accessor, SIM card service, then CMS helper.
 */
package quadalia.myo2.mibevo.details;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UdpMinSmsDetailEntryViewModelFactory_Factory implements Factory<UdpMinSmsDetailEntryViewModelFactory> {
  private final Provider<UsageMonitorRepository> usageMonitorRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<SimCardService> simCardServiceProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  public UdpMinSmsDetailEntryViewModelFactory_Factory(
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<SimCardService> simCardServiceProvider,
      Provider<CMSResourceHelper> cmsProvider) {
    this.usageMonitorRepositoryProvider = usageMonitorRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.simCardServiceProvider = simCardServiceProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public UdpMinSmsDetailEntryViewModelFactory get() {
    // Every call builds a new factory object, because nothing here caches the result.
    return provideInstance(usageMonitorRepositoryProvider, baseSubSelectorProvider, textAccessorProvider, simCardServiceProvider, cmsProvider);
  }

  public static UdpMinSmsDetailEntryViewModelFactory_Factory create(
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<SimCardService> simCardServiceProvider,
      Provider<CMSResourceHelper> cmsProvider) {
    return new UdpMinSmsDetailEntryViewModelFactory_Factory(usageMonitorRepositoryProvider, baseSubSelectorProvider, textAccessorProvider, simCardServiceProvider, cmsProvider);
  }

  public static UdpMinSmsDetailEntryViewModelFactory newUdpMinSmsDetailEntryViewModelFactory(
      UsageMonitorRepository usageMonitorRepository, BaseSubSelector baseSubSelector,
      TextAccessor textAccessor, SimCardService simCardService, CMSResourceHelper cms) {
    // Passes the given instances straight through without going through providers.
    return new UdpMinSmsDetailEntryViewModelFactory(usageMonitorRepository, baseSubSelector, textAccessor, simCardService, cms);
  }

  public static UdpMinSmsDetailEntryViewModelFactory provideInstance(
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<SimCardService> simCardServiceProvider,
      Provider<CMSResourceHelper> cmsProvider) {
    // Each provider is queried at this moment, so the factory receives whatever instance each
    // provider hands out now, in constructor order.
    return new UdpMinSmsDetailEntryViewModelFactory(usageMonitorRepositoryProvider.get(), baseSubSelectorProvider.get(), textAccessorProvider.get(), simCardServiceProvider.get(), cmsProvider.get());
  }
}
