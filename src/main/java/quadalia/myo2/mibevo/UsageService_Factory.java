/*
 * Dagger Factory for UsageService, holding one provider for each of its four dependencies:
 * repository, subscription selector, formatter and pack service. get() resolves every provider and
 * builds a new UsageService each time, with nothing cached here. create wraps providers in a
 * factory, while newUsageService builds directly from resolved values.
 */
package quadalia.myo2.mibevo;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.product.service.PackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageService_Factory implements Factory<UsageService> {
  private final Provider<UsageMonitorRepository> usageMonitorRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<DataVolumeFormatter> dataVolumeFormatterProvider;

  private final Provider<PackService> packServiceProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public UsageService_Factory(Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<PackService> packServiceProvider) {
    this.usageMonitorRepositoryProvider = usageMonitorRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.dataVolumeFormatterProvider = dataVolumeFormatterProvider;
    this.packServiceProvider = packServiceProvider;
  }

  @Override
  public UsageService get() {
    // Delegates to provideInstance, so each call yields a separate UsageService.
    return provideInstance(usageMonitorRepositoryProvider, baseSubSelectorProvider, dataVolumeFormatterProvider, packServiceProvider);
  }

  public static UsageService_Factory create(
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<PackService> packServiceProvider) {
    return new UsageService_Factory(usageMonitorRepositoryProvider, baseSubSelectorProvider, dataVolumeFormatterProvider, packServiceProvider);
  }

  /**
   * Builds from ready instances and bypasses the providers entirely.
   */
  public static UsageService newUsageService(UsageMonitorRepository usageMonitorRepository,
      BaseSubSelector baseSubSelector, DataVolumeFormatter dataVolumeFormatter,
      PackService packService) {
    return new UsageService(usageMonitorRepository, baseSubSelector, dataVolumeFormatter, packService);
  }

  public static UsageService provideInstance(
      Provider<UsageMonitorRepository> usageMonitorRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<PackService> packServiceProvider) {
    // Provider values are passed in the same order as the UsageService constructor parameters.
    return new UsageService(usageMonitorRepositoryProvider.get(), baseSubSelectorProvider.get(), dataVolumeFormatterProvider.get(), packServiceProvider.get());
  }
}
