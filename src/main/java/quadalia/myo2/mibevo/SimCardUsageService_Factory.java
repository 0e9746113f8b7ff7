/*
 * Builds SimCardUsageService instances for dagger from Provider objects for its four dependencies.
 * create only wraps the providers. get resolves every provider again through provideInstance and
 * constructs a new service. newSimCardUsageService takes ready instances instead.
 */
package quadalia.myo2.mibevo;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.product.service.PackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimCardUsageService_Factory implements Factory<SimCardUsageService> {
  private final Provider<UsageMonitorRepository> usageMonitorRepositoryProvider;

  private final Provider<PackService> packServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<DataVolumeFormatter> dataVolumeFormatterProvider;

  public SimCardUsageService_Factory(Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<PackService> packServiceProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider) {
    this.usageMonitorRepositoryProvider = usageMonitorRepositoryProvider;
    this.packServiceProvider = packServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.dataVolumeFormatterProvider = dataVolumeFormatterProvider;
  }

  @Override
  public SimCardUsageService get() {
    // Each call asks all four providers for a value, so whether dependencies are shared depends on
    // the providers' own scoping, while the service itself is new each time.
    return provideInstance(usageMonitorRepositoryProvider, packServiceProvider, baseSubSelectorProvider, dataVolumeFormatterProvider);
  }

  public static SimCardUsageService_Factory create(Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<PackService> packServiceProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new SimCardUsageService_Factory(usageMonitorRepositoryProvider, packServiceProvider, baseSubSelectorProvider, dataVolumeFormatterProvider);
  }

  public static SimCardUsageService newSimCardUsageService(UsageMonitorRepository usageMonitorRepository,
      PackService packService, BaseSubSelector baseSubSelector,
      DataVolumeFormatter dataVolumeFormatter) {
    return new SimCardUsageService(usageMonitorRepository, packService, baseSubSelector, dataVolumeFormatter);
  }

  public static SimCardUsageService provideInstance(Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<PackService> packServiceProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider) {
    // Arguments follow the constructor's order, so a change to the constructor signature needs
    // this call and newSimCardUsageService to match.
    return new SimCardUsageService(usageMonitorRepositoryProvider.get(), packServiceProvider.get(), baseSubSelectorProvider.get(), dataVolumeFormatterProvider.get());
  }
}
