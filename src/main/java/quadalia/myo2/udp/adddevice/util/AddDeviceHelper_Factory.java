/*
 * Dagger Factory for AddDeviceHelper. create() always returns one shared factory instance, but
 * each get() builds a new helper.
 */
package quadalia.myo2.udp.adddevice.util;

import dagger.internal.Factory;

public final class AddDeviceHelper_Factory implements Factory<AddDeviceHelper> {
  /**
   * The factory needs no dependencies, so a single static instance is enough.
   */
  private static final AddDeviceHelper_Factory INSTANCE = new AddDeviceHelper_Factory();

  @Override
  public AddDeviceHelper get() {
    return provideInstance();
  }

  public static AddDeviceHelper_Factory create() {
    return INSTANCE;
  }

  public static AddDeviceHelper newAddDeviceHelper() {
    return new AddDeviceHelper();
  }

  public static AddDeviceHelper provideInstance() {
    return new AddDeviceHelper();
  }
}
