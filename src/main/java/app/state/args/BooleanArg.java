/*
 * A boolean Bundle argument. putInto writes the value under the key, and two instances are equal
 * when key and value both match.
 */
package app.state.args;

import android.os.Bundle;

public class BooleanArg implements BundleArg {

    public final String key;
    public final boolean value;

    public BooleanArg(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void putInto(Bundle bundle) {
        bundle.putBoolean(key, value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BooleanArg) {
            BooleanArg that = (BooleanArg) obj;
            return key.equals(that.key) && value == that.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1231/1237 constants as Boolean.hashCode. Example: key "a" (hash 97) with
        // true gives 31*97+1231 = 4238.
        return 31 * (key == null ? 0 : key.hashCode()) + (value ? 1231 : 1237);
    }

    @Override
    public String getKey() {
        return key;
    }
}
