package quadalia.myo2.utils;

public class SingleUseValue {
    public boolean consumed;
    public final Object value;

    public SingleUseValue(Object value) {
        this.value = value;
    }

    /**
     * Hands out the value once. Later calls return null, so a null result cannot tell a null value
     * from one already taken.
     */
    public final Object take() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
