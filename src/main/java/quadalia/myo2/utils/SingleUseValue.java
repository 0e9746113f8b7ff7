/*
 * Wraps a value that can be taken once: the first take returns it, and later calls return null.
 */
package quadalia.myo2.utils;

public class SingleUseValue<T> {
    public boolean consumed;
    public final T value;

    public SingleUseValue(T value) {
        this.value = value;
    }

    public final T take() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
