/*
 * Supplies SimCardUsageViewModel to Dagger from five providers. One of them supplies
 * SimCardUsageDetailEntryViewModelFactory, so each new usage view model gets its entry factory the
 * same way as its other collaborators. The providers are stored at construction and read only when
 * get runs, and each get builds a fresh view model through provideInstance.
 */
package quadalia.myo2.udp.usage;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimCardUsageViewModel_Factory implements Factory<SimCardUsageViewModel> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  /**
   * Resolved anew on each get; whether that yields a new SimCardUsageDetailEntryViewModelFactory
   * every time depends on the binding behind this provider.
   */
  private final Provider<SimCardUsageDetailEntryViewModelFactory> factoryProvider;

  private final Provider<UsageMonitorRepository> usageMonitorRepositoryProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<GATracker> trackerProvider;

  public SimCardUsageViewModel_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SimCardUsageDetailEntryViewModelFactory> factoryProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<CMSResourceHelper> cmsProvider, Provider<GATracker> trackerProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.factoryProvider = factoryProvider;
    this.usageMonitorRepositoryProvider = usageMonitorRepositoryProvider;
    this.cmsProvider = cmsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SimCardUsageViewModel get() {
    // Passes the stored providers in constructor order. The tracker provider is also resolved on
    // each get, because the constructor declares a GATracker parameter.
    return provideInstance(baseSubSelectorProvider, factoryProvider, usageMonitorRepositoryProvider, cmsProvider, trackerProvider);
  }

  public static SimCardUsageViewModel_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SimCardUsageDetailEntryViewModelFactory> factoryProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<CMSResourceHelper> cmsProvider, Provider<GATracker> trackerProvider) {
    return new SimCardUsageViewModel_Factory(baseSubSelectorProvider, factoryProvider, usageMonitorRepositoryProvider, cmsProvider, trackerProvider);
  }

  /**
   * Builds the view model from ready instances and skips the providers entirely.
   */
  public static SimCardUsageViewModel newSimCardUsageViewModel(BaseSubSelector baseSubSelector,
      SimCardUsageDetailEntryViewModelFactory factory,
      UsageMonitorRepository usageMonitorRepository, CMSResourceHelper cms, GATracker tracker) {
    return new SimCardUsageViewModel(baseSubSelector, factory, usageMonitorRepository, cms, tracker);
  }

  public static SimCardUsageViewModel provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<SimCardUsageDetailEntryViewModelFactory> factoryProvider,
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<CMSResourceHelper> cmsProvider, Provider<GATracker> trackerProvider) {
    // Java calls the providers left to right, so if baseSubSelector or the entry factory cannot be
    // provided, the later providers are never asked.
    return new SimCardUsageViewModel(baseSubSelectorProvider.get(), factoryProvider.get(), usageMonitorRepositoryProvider.get(), cmsProvider.get(), trackerProvider.get());
  }
}
