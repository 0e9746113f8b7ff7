package quadalia.myo2.arch.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DrawableAccessor. Every get() asks the Context provider again and builds a
 * new DrawableAccessor.
 */
public final class DrawableAccessor_Factory implements Factory<DrawableAccessor> {
  private final Provider<Context> contextProvider;

  public DrawableAccessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public static DrawableAccessor_Factory create(Provider<Context> contextProvider) {
    return new DrawableAccessor_Factory(contextProvider);
  }

  public static DrawableAccessor newDrawableAccessor(Context context) {
    return new DrawableAccessor(context);
  }

  public static DrawableAccessor provideInstance(Provider<Context> contextProvider) {
    // Resolves the context once per call.
    return new DrawableAccessor(contextProvider.get());
  }

  @Override
  public DrawableAccessor get() {
    return provideInstance(contextProvider);
  }
}
