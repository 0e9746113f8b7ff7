/*
 * Supplies a String derived from an Android Context. get() pulls the Context from the wrapped
 * provider and hands it to provideContextString, which asks AppComponentImpl for the value.
 */
package jobs.store;

import android.content.Context;

import app.inject.Checks;
import app.inject.InstanceProvider;

import javax.inject.Provider;

public final class ContextStringFactory implements InstanceProvider {
    private final Provider provider;

    public ContextStringFactory(Provider provider) {
        this.provider = provider;
    }

    public static ContextStringFactory create(Provider provider) {
        return new ContextStringFactory(provider);
    }

    public static String provideContextString(Context context) {
        // The value goes through Checks.notNull with a message stating that a non-@Nullable
        // provides method may not return null.
        return (String)Checks.notNull(AppComponentImpl.getContextString(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideContextString((Context)this.provider.get());
    }
}
