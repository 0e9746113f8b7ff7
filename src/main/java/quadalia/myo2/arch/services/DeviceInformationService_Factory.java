/*
 * Supplies DeviceInformationService objects for dependency injection from a held TextAccessor
 * provider. get() delegates to provideInstance, which resolves the provider and builds a new
 * service each call. newDeviceInformationService takes an accessor directly, and create wraps a
 * provider. Repeated get() calls return distinct services, each built from whatever TextAccessor
 * the provider gives at that moment.
 */
package quadalia.myo2.arch.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInformationService_Factory implements Factory<DeviceInformationService> {
  private final Provider<TextAccessor> textAccessorProvider;

  public DeviceInformationService_Factory(Provider<TextAccessor> textAccessorProvider) {
    this.textAccessorProvider = textAccessorProvider;
  }

  public static DeviceInformationService_Factory create(
      Provider<TextAccessor> textAccessorProvider) {
    return new DeviceInformationService_Factory(textAccessorProvider);
  }

  public static DeviceInformationService newDeviceInformationService(TextAccessor textAccessor) {
    return new DeviceInformationService(textAccessor);
  }

  public static DeviceInformationService provideInstance(
      Provider<TextAccessor> textAccessorProvider) {
    return new DeviceInformationService(textAccessorProvider.get());
  }

  @Override
  public DeviceInformationService get() {
    return provideInstance(textAccessorProvider);
  }
}
