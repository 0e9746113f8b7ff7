package quadalia.myo2.arch.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BooleanAccessor. Every get() asks the Context provider again and builds a new
 * BooleanAccessor.
 */
public final class BooleanAccessor_Factory implements Factory<BooleanAccessor> {
  private final Provider<Context> contextProvider;

  public BooleanAccessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public static BooleanAccessor_Factory create(Provider<Context> contextProvider) {
    return new BooleanAccessor_Factory(contextProvider);
  }

  public static BooleanAccessor newBooleanAccessor(Context context) {
    return new BooleanAccessor(context);
  }

  public static BooleanAccessor provideInstance(Provider<Context> contextProvider) {
    // Resolves the context once per call.
    return new BooleanAccessor(contextProvider.get());
  }

  @Override
  public BooleanAccessor get() {
    return provideInstance(contextProvider);
  }
}
