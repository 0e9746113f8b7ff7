/*
 * Holds the Context provider it is created with. create wraps a provider in a new factory, and
 * newBooleanAccessor builds a BooleanResourceReader directly from a Context without going through
 * any provider. The factory caches nothing.
 */
package quadalia.myo2.arch.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BooleanResourceReader. Every get() asks the Context provider again and builds a new
 * BooleanResourceReader.
 */
public final class BooleanAccessor_Factory implements Factory<BooleanResourceReader> {
  private final Provider<Context> contextProvider;

  public BooleanAccessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BooleanAccessor_Factory create(Provider<Context> contextProvider) {
    return new BooleanAccessor_Factory(contextProvider);
  }

  public static BooleanResourceReader newBooleanAccessor(Context context) {
    return new BooleanResourceReader(context);
  }

  public static BooleanResourceReader provideInstance(Provider<Context> contextProvider) {
    // The Context is whatever the provider returns at this moment, so readers built at different
    // times may hold different contexts.
    return new BooleanResourceReader(contextProvider.get());
  }

  @Override
  public BooleanResourceReader get() {
    return provideInstance(contextProvider);
  }
}
