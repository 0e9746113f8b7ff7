/*
 * String key-value storage contract with remove, put, and a get that takes a fallback value.
 */
package privacy.ccpa;

public interface KeyValueStore {

    void remove(String key);

    String get(String key, String defValue);

    void put(String key, String value);

}
