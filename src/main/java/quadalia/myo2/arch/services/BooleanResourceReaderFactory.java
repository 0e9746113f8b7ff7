/*
 * Injection factory for BooleanResourceReader: each get() takes a context from the provider and
 * wraps it in a new reader.
 */
package quadalia.myo2.arch.services;

import android.content.Context;
import di.factory.Factory;

import javax.inject.Provider;

public final class BooleanResourceReaderFactory implements Factory<BooleanResourceReader> {
    public final Provider<Context> contextProvider;

    public BooleanResourceReaderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BooleanResourceReader get() {
        // The provider is asked on every call, so each reader holds whatever context the provider
        // returns at that moment.
        return newInstance(contextProvider.get());
    }

    public static BooleanResourceReaderFactory create(Provider<Context> contextProvider) {
        return new BooleanResourceReaderFactory(contextProvider);
    }

    public static BooleanResourceReader newInstance(Context context) {
        return new BooleanResourceReader(context);
    }
}
