// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries the values of a builder over to the params of the alert it builds.
 */
public class HitogoParamsHolder {
    private final Map<String, Object> values = new HashMap<>();

    public void provideCustomObject(String key, Object value) {
        values.put(key, value);
    }

    public Object getCustomObject(String key) {
        return values.get(key);
    }
}
