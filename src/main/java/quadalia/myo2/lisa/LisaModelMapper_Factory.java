/*
 * Supplies LisaModelMapper to Dagger through one shared factory instance, and every get() builds a
 * new mapper.
 */
package quadalia.myo2.lisa;

import dagger.internal.Factory;

public final class LisaModelMapper_Factory implements Factory<LisaModelMapper> {
  /**
   * A single instance is enough because the mapper's constructor takes no inputs.
   */
  private static final LisaModelMapper_Factory INSTANCE = new LisaModelMapper_Factory();

  @Override
  public LisaModelMapper get() {
    return provideInstance();
  }

  public static LisaModelMapper_Factory create() {
    return INSTANCE;
  }

  public static LisaModelMapper newLisaModelMapper() {
    return new LisaModelMapper();
  }

  public static LisaModelMapper provideInstance() {
    return new LisaModelMapper();
  }
}
