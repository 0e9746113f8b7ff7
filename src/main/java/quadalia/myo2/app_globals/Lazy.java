/*
 * Defers a value until the first get and then returns the cached result. The factory runs at most
 * once, and nothing guards concurrent first calls.
 */
package quadalia.myo2.app_globals;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.util.FunctionUtil;

public class Lazy<T> {
    private boolean initialized = false;
    private T value;
    private FunctionUtil.Function0<T> factory;

    private Lazy(@NonNull final FunctionUtil.Function0<T> factory) {
        this.factory = factory;
    }

    @NonNull
    public static <T> Lazy<T> of(@NonNull final FunctionUtil.Function0<T> factory) {
        return new Lazy<>(factory);
    }

    public T get() {
        if (!this.initialized) {
            this.value = this.factory.apply();
            this.initialized = true;
            // Dropping the factory releases whatever it captured. The separate flag makes a null
            // result count as computed too.
            this.factory = null;
        }

        return this.value;
    }
}
