/*
 * Dagger factory that creates a new DataVolumeFormatter on each request, through get or either
 * static method.
 */
package quadalia.myo2.mibevo;

import dagger.internal.Factory;

public final class DataVolumeFormatter_Factory implements Factory<DataVolumeFormatter> {
  /**
   * Holds no state, so one shared factory instance is enough.
   */
  private static final DataVolumeFormatter_Factory INSTANCE = new DataVolumeFormatter_Factory();

  @Override
  public DataVolumeFormatter get() {
    return provideInstance();
  }

  public static DataVolumeFormatter provideInstance() {
    return new DataVolumeFormatter();
  }

  public static DataVolumeFormatter_Factory create() {
    return INSTANCE;
  }

  public static DataVolumeFormatter newDataVolumeFormatter() {
    return new DataVolumeFormatter();
  }
}
