/*
 * A Dagger factory that builds the chooser view model factory from four providers, one for each
 * constructor argument. An instance wraps the providers, and on each get() call it resolves all
 * four and constructs a new factory. The static methods offer the same construction either from
 * providers or from services that are already resolved, so callers can use them without an
 * instance.
 */
package quadalia.myo2.udp.chooser;

import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.IccidFormattingService;
import quadalia.myo2.mibevo.DeviceDisplayStatusLocalizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimChooserDeviceViewModelFactory_Factory implements Factory<SimChooserDeviceViewModelFactory> {
  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<DeviceDisplayStatusLocalizer> localizerProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<IccidFormattingService> iccidFormattingServiceProvider;

  public SimChooserDeviceViewModelFactory_Factory(Provider<TextAccessor> textAccessorProvider,
      Provider<DeviceDisplayStatusLocalizer> localizerProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<IccidFormattingService> iccidFormattingServiceProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    this.textAccessorProvider = textAccessorProvider;
    this.localizerProvider = localizerProvider;
    this.cmsProvider = cmsProvider;
    this.iccidFormattingServiceProvider = iccidFormattingServiceProvider;
  }

  @Override
  public SimChooserDeviceViewModelFactory get() {
    // Nothing is cached here: two get() calls give two separate factories, each built from
    // whatever the providers return at that time.
    return provideInstance(textAccessorProvider, localizerProvider, cmsProvider, iccidFormattingServiceProvider);
  }

  public static SimChooserDeviceViewModelFactory_Factory create(
      Provider<TextAccessor> textAccessorProvider,
      Provider<DeviceDisplayStatusLocalizer> localizerProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<IccidFormattingService> iccidFormattingServiceProvider) {
    return new SimChooserDeviceViewModelFactory_Factory(textAccessorProvider, localizerProvider, cmsProvider, iccidFormattingServiceProvider);
  }

  /**
   * Takes services that are already resolved and does not use any provider.
   */
  public static SimChooserDeviceViewModelFactory newSimChooserDeviceViewModelFactory(
      TextAccessor textAccessor, DeviceDisplayStatusLocalizer localizer, CMSResourceHelper cms,
      IccidFormattingService iccidFormattingService) {
    return new SimChooserDeviceViewModelFactory(textAccessor, localizer, cms, iccidFormattingService);
  }

  public static SimChooserDeviceViewModelFactory provideInstance(
      Provider<TextAccessor> textAccessorProvider,
      Provider<DeviceDisplayStatusLocalizer> localizerProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<IccidFormattingService> iccidFormattingServiceProvider) {
    // Each provider is queried once, in constructor-argument order: text accessor, localizer, CMS
    // helper, ICCID formatting service.
    return new SimChooserDeviceViewModelFactory(textAccessorProvider.get(), localizerProvider.get(), cmsProvider.get(), iccidFormattingServiceProvider.get());
  }
}
