/*
 * Factory that builds a new ColorResolver on each get(), taking the Context from the injected
 * Provider at that moment, so each resolver holds whatever Context the provider returns then.
 */
package quadalia.myo2.arch.services;

import android.content.Context;

import di.factory.Factory;

import javax.inject.Provider;

public final class ColorResolverProvider implements Factory {
    public final Provider<Context> contextProvider;

    public ColorResolverProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ColorResolverProvider create(Provider<Context> provider) {
        return new ColorResolverProvider(provider);
    }

    public static ColorResolver newColorResolver(Context context) {
        return new ColorResolver(context);
    }

    @Override
    public ColorResolver get() {
        return newColorResolver(this.contextProvider.get());
    }
}
