package quadalia.myo2.arch.api.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds small modifiable maps (e.g. query parameters) in the order the entries are given. Null
 * values are kept.
 */
public final class MapTools {

    private MapTools() {
    }

    public static <K, V> Map<K, V> mapOf(K key, V value) {
        Map<K, V> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    public static <K, V> Map<K, V> of(K key, V value) {
        return mapOf(key, value);
    }

    public static <K, V> Map<K, V> of(K key1, V value1, K key2, V value2) {
        Map<K, V> map = mapOf(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
