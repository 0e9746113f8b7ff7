package quadalia.myo2.arch.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ColorAccessor. Every get() asks the Context provider again and builds a new
 * ColorAccessor.
 */
public final class ColorAccessor_Factory implements Factory<ColorAccessor> {
  private final Provider<Context> contextProvider;

  public ColorAccessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public static ColorAccessor_Factory create(Provider<Context> contextProvider) {
    return new ColorAccessor_Factory(contextProvider);
  }

  public static ColorAccessor newColorAccessor(Context context) {
    return new ColorAccessor(context);
  }

  public static ColorAccessor provideInstance(Provider<Context> contextProvider) {
    // Resolves the context once per call.
    return new ColorAccessor(contextProvider.get());
  }

  @Override
  public ColorAccessor get() {
    return provideInstance(contextProvider);
  }
}
