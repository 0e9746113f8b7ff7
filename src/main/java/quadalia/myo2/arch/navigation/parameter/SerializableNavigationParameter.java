/*
 * A navigation parameter pairing a string key with a `Serializable` value, written into a `Bundle`
 * via `putSerializable`. Equality checks the class, compares keys with `equals` and compares
 * values through a null-aware helper. `hashCode` combines both hashes, with a null key or value
 * counting as 0.
 */
package quadalia.myo2.arch.navigation.parameter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class SerializableNavigationParameter implements NavigationParameter<Serializable> {
    private final String key;
    private final Serializable value;

    SerializableNavigationParameter(String key, Serializable value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Two null values count as equal. A non-null value defers to its own `equals`, and a null
     * value never equals a non-null one.
     */
    private boolean compareValues(Serializable otherValue) {
        return this.value == null && otherValue == null
                || this.value != null && this.value.equals(otherValue);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o instanceof SerializableNavigationParameter) {
            SerializableNavigationParameter navigationParameter =
                    (SerializableNavigationParameter) o;
            return this.key.equals(navigationParameter.key)
                    && compareValues(navigationParameter.value);
        }
        else return false;
    }

    @Override
    public int hashCode() {
        int result = key == null ? 0 : key.hashCode();
        // Example: key "a" (hash 97) with a null value gives 31*97+0 = 3007.
        return 31 * result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void putInto(Bundle bundle) {
        bundle.putSerializable(key, value);
    }

    @Override
    public Serializable getValue() {
        return value;
    }
}
