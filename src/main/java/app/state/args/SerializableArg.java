/*
 * A Serializable Bundle argument, used for example by SimResultFactory for the SIM card. putInto
 * calls putSerializable, and two instances are equal when their keys match and their values match
 * by equals.
 */
package app.state.args;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableArg implements BundleArg {

    public final String key;
    public final Serializable value;

    public SerializableArg(String key, Serializable value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void putInto(Bundle bundle) {
        bundle.putSerializable(key, value);
    }

    public final boolean valueEquals(Serializable other) {
        // Both null counts as a match; otherwise the stored value's equals decides.
        return value == null && other == null || value != null && value.equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SerializableArg) {
            SerializableArg that = (SerializableArg) obj;
            return key.equals(that.key) && valueEquals(that.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the key and value hashes as 31*key+value, with 0 for null, so equal instances
        // hash alike.
        return 31 * (key == null ? 0 : key.hashCode()) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String getKey() {
        return key;
    }
}
