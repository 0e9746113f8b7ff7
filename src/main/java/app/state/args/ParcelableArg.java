/*
 * A Parcelable Bundle argument written with putParcelable. Equality and hashing use the key and
 * the value's own equals and hashCode, and a null value is allowed.
 */
package app.state.args;

import android.os.Bundle;
import android.os.Parcelable;

public class ParcelableArg implements BundleArg {

    public final String key;
    public final Parcelable value;

    public ParcelableArg(String key, Parcelable value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void putInto(Bundle bundle) {
        bundle.putParcelable(key, value);
    }

    public final boolean valueEquals(Parcelable other) {
        // Two null values count as equal, and a null value never equals a non-null one.
        return value == null && other == null || value != null && value.equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParcelableArg) {
            ParcelableArg that = (ParcelableArg) obj;
            return key.equals(that.key) && valueEquals(that.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null value hashes as 0, which stays consistent with valueEquals treating two nulls as
        // equal.
        return 31 * (key == null ? 0 : key.hashCode()) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String getKey() {
        return key;
    }
}
