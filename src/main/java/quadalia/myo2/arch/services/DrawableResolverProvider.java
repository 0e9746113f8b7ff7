/*
 * Factory that creates a new DrawableResolver on each get(), resolving the Context from the
 * injected Provider at that moment; the static create and newDrawableResolver build the factory or
 * a resolver without going through get().
 */
package quadalia.myo2.arch.services;

import android.content.Context;

import di.factory.Factory;

import javax.inject.Provider;

public final class DrawableResolverProvider implements Factory {
    public final Provider<Context> contextProvider;

    public DrawableResolverProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static DrawableResolverProvider create(Provider<Context> provider) {
        return new DrawableResolverProvider(provider);
    }

    public static DrawableResolver newDrawableResolver(Context context) {
        return new DrawableResolver(context);
    }

    @Override
    public DrawableResolver get() {
        return newDrawableResolver(this.contextProvider.get());
    }
}
