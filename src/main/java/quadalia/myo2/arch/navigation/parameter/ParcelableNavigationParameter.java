/*
 * A navigation parameter pairing a string key with a `Parcelable` value, written into a `Bundle`
 * via `putParcelable`. Equality compares keys with `equals` and values through a null-aware
 * helper, and `hashCode` treats a null key or value as 0.
 */
package quadalia.myo2.arch.navigation.parameter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class ParcelableNavigationParameter implements NavigationParameter<Parcelable> {
    private final String key;
    private final Parcelable value;

    /**
     * Public, unlike the package-private constructors of the other parameter types shown.
     */
    public ParcelableNavigationParameter(String key, Parcelable value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Two null values count as equal. Otherwise equality defers to the value's own `equals`, which
     * is identity for `Parcelable` classes that do not override it.
     */
    private boolean compareValues(Parcelable otherValue) {
        return this.value == null && otherValue == null
                || this.value != null && this.value.equals(otherValue);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o instanceof ParcelableNavigationParameter) {
            ParcelableNavigationParameter navigationParameter =
                    (ParcelableNavigationParameter) o;
            return this.key.equals(navigationParameter.key)
                    && compareValues(navigationParameter.value);
        }
        else return false;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        // Example: key "a" (hash 97) with a null value gives 31*97+0 = 3007.
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void putInto(Bundle bundle) {
        bundle.putParcelable(key, value);
    }

    @Override
    public Parcelable getValue() {
        return value;
    }
}
