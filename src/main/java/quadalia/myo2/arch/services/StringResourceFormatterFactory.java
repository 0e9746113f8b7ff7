/*
 * Injection factory for StringResourceFormatter: each get() takes a context from the provider and
 * wraps it in a new formatter.
 */
package quadalia.myo2.arch.services;

import android.content.Context;
import di.factory.Factory;

import javax.inject.Provider;

public final class StringResourceFormatterFactory implements Factory<StringResourceFormatter> {
    public final Provider<Context> contextProvider;

    public StringResourceFormatterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public StringResourceFormatter get() {
        // Asked per call, so each formatter reads resources from whatever context the provider
        // returns then.
        return newInstance(contextProvider.get());
    }

    public static StringResourceFormatterFactory create(Provider<Context> contextProvider) {
        return new StringResourceFormatterFactory(contextProvider);
    }

    public static StringResourceFormatter newInstance(Context context) {
        return new StringResourceFormatter(context);
    }
}
