/*
 * Dagger Factory that builds UdpUsageDeviceViewModelFactory from six providers, one per
 * constructor dependency. The constructor and create only store the providers. Each get() resolves
 * every provider and builds a fresh factory, and no instance is kept between calls.
 * newUdpUsageDeviceViewModelFactory skips providers and takes already-resolved services.
 */
package quadalia.myo2.mibevo;

import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UdpUsageDeviceViewModelFactory_Factory implements Factory<UdpUsageDeviceViewModelFactory> {
  private final Provider<SimCardUsageService> simCardUsageServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<DataVolumeFormatter> dataVolumeFormatterProvider;

  private final Provider<DeviceDisplayStatusLocalizer> localizerProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<PackService> packServiceProvider;

  /**
   * Providers are stored without being called, so no dependency is resolved until get().
   */
  public UdpUsageDeviceViewModelFactory_Factory(
      Provider<SimCardUsageService> simCardUsageServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<DeviceDisplayStatusLocalizer> localizerProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<PackService> packServiceProvider) {
    this.simCardUsageServiceProvider = simCardUsageServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.dataVolumeFormatterProvider = dataVolumeFormatterProvider;
    this.localizerProvider = localizerProvider;
    this.cmsProvider = cmsProvider;
    this.packServiceProvider = packServiceProvider;
  }

  @Override
  public UdpUsageDeviceViewModelFactory get() {
    // Every call goes through provideInstance, so two calls return two distinct factories.
    return provideInstance(simCardUsageServiceProvider, textAccessorProvider, dataVolumeFormatterProvider, localizerProvider, cmsProvider, packServiceProvider);
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static UdpUsageDeviceViewModelFactory_Factory create(
      Provider<SimCardUsageService> simCardUsageServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<DeviceDisplayStatusLocalizer> localizerProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<PackService> packServiceProvider) {
    return new UdpUsageDeviceViewModelFactory_Factory(simCardUsageServiceProvider, textAccessorProvider, dataVolumeFormatterProvider, localizerProvider, cmsProvider, packServiceProvider);
  }

  /**
   * For callers that already hold the resolved services; it performs no provider lookups.
   */
  public static UdpUsageDeviceViewModelFactory newUdpUsageDeviceViewModelFactory(
      SimCardUsageService simCardUsageService, TextAccessor textAccessor,
      DataVolumeFormatter dataVolumeFormatter, DeviceDisplayStatusLocalizer localizer,
      CMSResourceHelper cms, PackService packService) {
    return new UdpUsageDeviceViewModelFactory(simCardUsageService, textAccessor, dataVolumeFormatter, localizer, cms, packService);
  }

  public static UdpUsageDeviceViewModelFactory provideInstance(
      Provider<SimCardUsageService> simCardUsageServiceProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<DataVolumeFormatter> dataVolumeFormatterProvider,
      Provider<DeviceDisplayStatusLocalizer> localizerProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<PackService> packServiceProvider) {
    // Provider values are passed in the exact order of the UdpUsageDeviceViewModelFactory
    // constructor parameters, one get() call on each provider.
    return new UdpUsageDeviceViewModelFactory(simCardUsageServiceProvider.get(), textAccessorProvider.get(), dataVolumeFormatterProvider.get(), localizerProvider.get(), cmsProvider.get(), packServiceProvider.get());
  }
}
