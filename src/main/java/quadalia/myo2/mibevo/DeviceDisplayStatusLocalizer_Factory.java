/*
 * Dagger factory for DeviceDisplayStatusLocalizer. create wraps the two providers. Each get call
 * then asks both providers for a dependency and builds a new localizer, so no instance is cached
 * here.
 */
package quadalia.myo2.mibevo;

import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDisplayStatusLocalizer_Factory implements Factory<DeviceDisplayStatusLocalizer> {
  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  public DeviceDisplayStatusLocalizer_Factory(Provider<TextAccessor> textAccessorProvider,
      Provider<CMSResourceHelper> cmsProvider) {
    this.textAccessorProvider = textAccessorProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public DeviceDisplayStatusLocalizer get() {
    return provideInstance(textAccessorProvider, cmsProvider);
  }

  public static DeviceDisplayStatusLocalizer_Factory create(
      Provider<TextAccessor> textAccessorProvider, Provider<CMSResourceHelper> cmsProvider) {
    return new DeviceDisplayStatusLocalizer_Factory(textAccessorProvider, cmsProvider);
  }

  /**
   * Builds from dependencies that are already resolved, without going through any provider.
   */
  public static DeviceDisplayStatusLocalizer newDeviceDisplayStatusLocalizer(
      TextAccessor textAccessor, CMSResourceHelper cms) {
    return new DeviceDisplayStatusLocalizer(textAccessor, cms);
  }

  public static DeviceDisplayStatusLocalizer provideInstance(
      Provider<TextAccessor> textAccessorProvider, Provider<CMSResourceHelper> cmsProvider) {
    // Provider order must match the constructor: the text accessor first, then the CMS helper.
    return new DeviceDisplayStatusLocalizer(textAccessorProvider.get(), cmsProvider.get());
  }
}
