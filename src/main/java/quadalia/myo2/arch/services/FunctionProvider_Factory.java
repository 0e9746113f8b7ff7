/*
 * Dagger Factory for FunctionProvider, which has no dependencies: create() always returns the one
 * static INSTANCE, yet get() still constructs a new FunctionProvider on every call.
 */
package quadalia.myo2.arch.services;

import dagger.internal.Factory;

public final class FunctionProvider_Factory implements Factory<FunctionProvider> {
  private static final FunctionProvider_Factory INSTANCE = new FunctionProvider_Factory();

  @Override
  public FunctionProvider get() {
    return provideInstance();
  }

  public static FunctionProvider_Factory create() {
    return INSTANCE;
  }

  public static FunctionProvider newFunctionProvider() {
    return new FunctionProvider();
  }

  public static FunctionProvider provideInstance() {
    return new FunctionProvider();
  }
}
