/*
 * Dagger Factory for Transformer. One shared factory instance is returned by create, and get,
 * provideInstance and newTransformer each build a new Transformer with its no-argument
 * constructor.
 */
package quadalia.myo2.arch.util;

import dagger.internal.Factory;

public final class Transformer_Factory implements Factory<Transformer> {
  private static final Transformer_Factory INSTANCE = new Transformer_Factory();

  public static Transformer_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link Transformer#Transformer()}. */
  public static Transformer newTransformer() {
    return new Transformer();
  }

  @Override
  public Transformer get() {
    return provideInstance();
  }

  public static Transformer provideInstance() {
    return new Transformer();
  }
}
