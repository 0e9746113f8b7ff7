package quadalia.myo2.contract.allera.util;

import dagger.internal.Factory;

/**
 * Dagger factory for MobilePrideLinHelper. It has no state, so one shared factory instance is
 * enough.
 */
public final class MobilePrideLinHelper_Factory implements Factory<MobilePrideLinHelper> {
  private static final MobilePrideLinHelper_Factory INSTANCE = new MobilePrideLinHelper_Factory();

  @Override
  public MobilePrideLinHelper get() {
    // Every call makes a new helper, because no scope is applied.
    return provideInstance();
  }

  public static MobilePrideLinHelper provideInstance() {
    return new MobilePrideLinHelper();
  }

  public static MobilePrideLinHelper_Factory create() {
    return INSTANCE;
  }

  public static MobilePrideLinHelper newMobilePrideLinHelper() {
    return new MobilePrideLinHelper();
  }
}
