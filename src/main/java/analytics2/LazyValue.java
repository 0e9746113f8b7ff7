/*
 * Caches one value from a supplier, calls the supplier at most once, and then drops it so it can
 * be garbage collected.
 */
package analytics2;

import app.base.nav.LiveDataMediators;

public class LazyValue {
    public LiveDataMediators.ValueSupplier supplier;
    public Object value;
    /**
     * Kept apart from value, so a null result is cached as well and not computed again.
     */
    public boolean initialized = false;

    public LazyValue(LiveDataMediators.ValueSupplier supplier) {
        this.supplier = supplier;
    }

    public static LazyValue of(LiveDataMediators.ValueSupplier supplier) {
        return new LazyValue(supplier);
    }

    // Computes the value once and releases the supplier afterwards
    public Object getValue() {
        if (!initialized) {
            value = supplier.get();
            initialized = true;
            supplier = null;
        }
        return value;
    }
}
