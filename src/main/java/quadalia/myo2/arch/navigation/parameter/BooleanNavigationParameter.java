/*
 * A navigation parameter pairing a string key with a primitive boolean, which it writes into a
 * `Bundle` via `putBoolean`. Two parameters are equal only when both are of this class with equal
 * keys and the same value.
 */
package quadalia.myo2.arch.navigation.parameter;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class BooleanNavigationParameter implements NavigationParameter<Boolean> {
    private final String key;
    private final boolean value;

    /**
     * Package-private, so instances can only be built from within this package.
     */
    BooleanNavigationParameter(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o instanceof BooleanNavigationParameter) {
            BooleanNavigationParameter navigationParameter = (BooleanNavigationParameter) o;
            return key.equals(navigationParameter.key) && value == navigationParameter.value;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values `Boolean.hashCode` gives for true and false. For example,
        // key "a" (hash 97) with true gives 31*97+1231 = 4238.
        return 31 * key.hashCode() + (value ? 1231 : 1237);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void putInto(Bundle bundle) {
        bundle.putBoolean(key, value);
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
