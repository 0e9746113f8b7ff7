/*
 * Keeps the Context provider given at construction. create wraps a provider in a new factory, and
 * newColorAccessor builds a ColorResolver directly from a Context, bypassing the provider. No
 * resolver is cached between calls.
 */
package quadalia.myo2.arch.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ColorResolver. Every get() asks the Context provider again and builds a new
 * ColorResolver.
 */
public final class ColorAccessor_Factory implements Factory<ColorResolver> {
  private final Provider<Context> contextProvider;

  public ColorAccessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ColorAccessor_Factory create(Provider<Context> contextProvider) {
    return new ColorAccessor_Factory(contextProvider);
  }

  public static ColorResolver newColorAccessor(Context context) {
    return new ColorResolver(context);
  }

  public static ColorResolver provideInstance(Provider<Context> contextProvider) {
    // Resolvers built at different times hold whatever Context the provider returned at that
    // moment.
    return new ColorResolver(contextProvider.get());
  }

  @Override
  public ColorResolver get() {
    return provideInstance(contextProvider);
  }
}
