/*
 * An int Bundle argument stored with putInt under its key. Two instances are equal when key and
 * value both match.
 */
package app.state.args;

import android.os.Bundle;

public class IntArg implements BundleArg {

    public final String key;
    public final int value;

    public IntArg(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void putInto(Bundle bundle) {
        bundle.putInt(key, value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntArg) {
            IntArg that = (IntArg) obj;
            return key.equals(that.key) && value == that.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The value is added as is, and int overflow wraps. Example: key "a" with 5 gives 31*97+5
        // = 3012.
        return 31 * (key == null ? 0 : key.hashCode()) + value;
    }

    @Override
    public String getKey() {
        return key;
    }
}
