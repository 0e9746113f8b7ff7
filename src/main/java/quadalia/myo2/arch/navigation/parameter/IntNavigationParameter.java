/*
 * A navigation parameter pairing a string key with a primitive int, written into a `Bundle` via
 * `putInt`. Equality requires the same class, equal keys and equal values.
 */
package quadalia.myo2.arch.navigation.parameter;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class IntNavigationParameter implements NavigationParameter<Integer> {
    private final String key;
    private final int value;

    IntNavigationParameter(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o instanceof IntNavigationParameter) {
            IntNavigationParameter navigationParameter = (IntNavigationParameter) o;
            return key.equals(navigationParameter.key) && value == navigationParameter.value;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null key contributes 0 and the value is added directly. For example, key "a" (hash 97)
        // with value 5 gives 31*97+5 = 3012, and large values wrap under int arithmetic.
        return 31 * (key == null ? 0 : key.hashCode()) + value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void putInto(Bundle bundle) {
        bundle.putInt(key, value);
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
