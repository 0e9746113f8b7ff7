/*
 * A navigation parameter pairing a string key with a string value, written into a `Bundle` via
 * `putString`. Equality checks the class, compares keys with `equals` and compares values through
 * a null-aware helper. `hashCode` combines both hashes, counting a null key or value as 0.
 */
package quadalia.myo2.arch.navigation.parameter;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class StringNavigationParameter implements NavigationParameter<String> {
    private final String key;
    private final String value;

    StringNavigationParameter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Null and null are equal. A non-null value uses `String.equals`, so comparison is
     * case-sensitive.
     */
    private boolean compareValues(String otherValue) {
        return this.value == null && otherValue == null
                || this.value != null && this.value.equals(otherValue);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o instanceof StringNavigationParameter) {
            StringNavigationParameter navigationParameter = (StringNavigationParameter) o;
            return this.key.equals(navigationParameter.key)
                    && compareValues(navigationParameter.value);
        }
        else return false;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        // Example: key "a" (hash 97) with value "b" (hash 98) gives 31*97+98 = 3105.
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void putInto(Bundle bundle) {
        bundle.putString(key, value);
    }

    @Override
    public String getValue() {
        return value;
    }
}
