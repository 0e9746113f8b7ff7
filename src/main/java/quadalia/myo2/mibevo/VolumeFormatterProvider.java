/*
 * Factory that returns a new VolumeFormatter on every get. create hands out one shared provider
 * held in InstanceHolder, whose field is set when that class is first initialized.
 */
package quadalia.myo2.mibevo;

import di.factory.Factory;

public final class VolumeFormatterProvider implements Factory<VolumeFormatter> {
  @Override
  public VolumeFormatter get() {
    return provideInstance();
  }

  public static VolumeFormatter provideInstance() {
    return new VolumeFormatter();
  }

  public static VolumeFormatterProvider create() {
    return InstanceHolder.getInstance();
  }

  public abstract static class InstanceHolder {
    public static final VolumeFormatterProvider INSTANCE = new VolumeFormatterProvider();

    public static VolumeFormatterProvider getInstance() {
      return INSTANCE;
    }
  }
}
