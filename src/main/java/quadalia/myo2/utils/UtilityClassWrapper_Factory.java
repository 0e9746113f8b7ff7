/*
 * Dagger Factory for UtilityClassWrapper. create always returns one shared, stateless factory,
 * while get, provideInstance and newUtilityClassWrapper each build a fresh wrapper through its
 * no-argument constructor.
 */
package quadalia.myo2.utils;

import dagger.internal.Factory;

public final class UtilityClassWrapper_Factory implements Factory<UtilityClassWrapper> {
  private static final UtilityClassWrapper_Factory INSTANCE = new UtilityClassWrapper_Factory();

  @Override
  public UtilityClassWrapper get() {
    return provideInstance();
  }

  public static UtilityClassWrapper provideInstance() {
    return new UtilityClassWrapper();
  }

  public static UtilityClassWrapper_Factory create() {
    return INSTANCE;
  }

  public static UtilityClassWrapper newUtilityClassWrapper() {
    return new UtilityClassWrapper();
  }
}
