/*
 * A String Bundle argument, used for example for SCREEN_NAME_KEY by SimResultFactory. putInto
 * calls putString, and equality compares key and text.
 */
package app.state.args;

import android.os.Bundle;

public class StringArg implements BundleArg {

    public final String key;
    public final String value;

    public StringArg(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void putInto(Bundle bundle) {
        bundle.putString(key, value);
    }

    public final boolean valueEquals(String other) {
        // A null string equals only another null; otherwise String.equals compares the text.
        return value == null && other == null || value != null && value.equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringArg) {
            StringArg that = (StringArg) obj;
            return key.equals(that.key) && valueEquals(that.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: key "a" with value "b" (hash 98) gives 31*97+98 = 3105.
        return 31 * (key == null ? 0 : key.hashCode()) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String getKey() {
        return key;
    }
}
