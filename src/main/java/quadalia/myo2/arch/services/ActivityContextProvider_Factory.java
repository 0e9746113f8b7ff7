/*
 * Supplies ActivityContextProvider objects through one shared, stateless factory instance. get(),
 * provideInstance and newActivityContextProvider each build a new provider, so single-instance use
 * relies on the caller keeping one.
 */
package quadalia.myo2.arch.services;

import dagger.internal.Factory;

public final class ActivityContextProvider_Factory implements Factory<ActivityContextProvider> {
  private static final ActivityContextProvider_Factory INSTANCE = new ActivityContextProvider_Factory();

  public static ActivityContextProvider_Factory create() {
    return INSTANCE;
  }

  public static ActivityContextProvider newActivityContextProvider() {
    return new ActivityContextProvider();
  }

  public static ActivityContextProvider provideInstance() {
    return new ActivityContextProvider();
  }

  @Override
  public ActivityContextProvider get() {
    return provideInstance();
  }
}
