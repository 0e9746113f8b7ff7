package quadalia.myo2.arch.navigation.parameter;

import android.os.Bundle;

/**
 * A typed key/value pair handed to a navigation target, written into the target's Bundle under
 * getKey().
 */
public interface NavigationParameter<T> {

    String getKey();

    T getValue();

    void putInto(Bundle bundle);
}
