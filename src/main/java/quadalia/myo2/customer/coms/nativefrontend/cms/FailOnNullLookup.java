/*
 * Maps a group configuration to its editor title and throws NullPointerException on null input;
 * findGroupConfigValue uses it.
 */
package quadalia.myo2.customer.coms.nativefrontend.cms;

import app.functional.MapFunction;

import java.util.Objects;

public final class FailOnNullLookup implements MapFunction {
    @Override
    public final Object apply(Object obj) {
        Objects.requireNonNull(obj);
        return ((ConsentManagementGroupConfiguration) obj).getEditorTitle();
    }
}
