/*
 * Creates BundleArg values, one factory for each supported Bundle type. Each pairs a key with a
 * value that putInto later writes under that key. Every call returns a new object, and no argument
 * is checked.
 */
package app.state.args;

import android.os.Parcelable;

import java.io.Serializable;

public abstract class ArgFactory {

    public static BundleArg ofInt(String key, int value) {
        return new IntArg(key, value);
    }

    public static BundleArg ofParcelable(String key, Parcelable value) {
        return new ParcelableArg(key, value);
    }

    public static BundleArg ofSerializable(String key, Serializable value) {
        return new SerializableArg(key, value);
    }

    public static BundleArg ofString(String key, String value) {
        return new StringArg(key, value);
    }

    public static BundleArg ofBoolean(String key, boolean value) {
        return new BooleanArg(key, value);
    }
}
