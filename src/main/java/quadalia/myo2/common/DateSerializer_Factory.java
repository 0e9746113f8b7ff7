/*
 * Dagger factory for DateSerializer. create always returns one shared factory instance.
 */
package quadalia.myo2.common;

import dagger.internal.Factory;

public final class DateSerializer_Factory implements Factory<DateSerializer> {
  private static final DateSerializer_Factory INSTANCE = new DateSerializer_Factory();

  @Override
  public DateSerializer get() {
    return provideInstance();
  }

  public static DateSerializer_Factory create() {
    return INSTANCE;
  }

  /**
   * Both this method and newDateSerializer build a new object on every call and never cache one.
   */
  public static DateSerializer provideInstance() {
    return new DateSerializer();
  }

  public static DateSerializer newDateSerializer() {
    return new DateSerializer();
  }
}
