/*
 * Keeps the Context provider given at construction. create wraps a provider in a new factory, and
 * newDrawableAccessor builds a DrawableResolver directly from a Context, bypassing the provider.
 * Nothing is cached between calls.
 */
package quadalia.myo2.arch.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DrawableResolver. Every get() asks the Context provider again and builds a
 * new DrawableResolver.
 */
public final class DrawableAccessor_Factory implements Factory<DrawableResolver> {
  private final Provider<Context> contextProvider;

  public DrawableAccessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DrawableAccessor_Factory create(Provider<Context> contextProvider) {
    return new DrawableAccessor_Factory(contextProvider);
  }

  public static DrawableResolver newDrawableAccessor(Context context) {
    return new DrawableResolver(context);
  }

  public static DrawableResolver provideInstance(Provider<Context> contextProvider) {
    // Resolvers built at different times hold whatever Context the provider returned at that
    // moment.
    return new DrawableResolver(contextProvider.get());
  }

  @Override
  public DrawableResolver get() {
    return provideInstance(contextProvider);
  }
}
