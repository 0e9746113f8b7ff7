/*
 * One key and value that can write itself into a Bundle under the key that getKey returns.
 */
package app.state.args;

import android.os.Bundle;

public interface BundleArg {
    void putInto(Bundle bundle);

    String getKey();
}
