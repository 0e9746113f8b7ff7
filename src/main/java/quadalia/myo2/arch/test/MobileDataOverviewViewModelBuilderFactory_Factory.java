/*
 * Dagger factory for MobileDataOverviewViewModelBuilderFactory, which has no dependencies. One
 * shared factory instance serves all callers, while each get, provideInstance or
 * newMobileDataOverviewViewModelBuilderFactory call constructs a new object.
 */
package quadalia.myo2.arch.test;

import dagger.internal.Factory;

public final class MobileDataOverviewViewModelBuilderFactory_Factory implements Factory<MobileDataOverviewViewModelBuilderFactory> {
  /**
   * Holds no state, so create can hand out this single instance.
   */
  private static final MobileDataOverviewViewModelBuilderFactory_Factory INSTANCE = new MobileDataOverviewViewModelBuilderFactory_Factory();

  @Override
  public MobileDataOverviewViewModelBuilderFactory get() {
    return provideInstance();
  }

  public static MobileDataOverviewViewModelBuilderFactory_Factory create() {
    return INSTANCE;
  }

  public static MobileDataOverviewViewModelBuilderFactory provideInstance() {
    return new MobileDataOverviewViewModelBuilderFactory();
  }

  public static MobileDataOverviewViewModelBuilderFactory newMobileDataOverviewViewModelBuilderFactory(
      ) {
    return new MobileDataOverviewViewModelBuilderFactory();
  }
}
