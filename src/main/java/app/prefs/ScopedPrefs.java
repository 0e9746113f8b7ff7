/*
 * Adapts the SecureField-based store to plain string keys by wrapping each key in a SecureField
 * with the fixed storage level given at construction; null or empty keys give null, false or a
 * no-op.
 */
package app.prefs;

import android.content.Context;

public abstract class ScopedPrefs extends PrefsStore {
    
    /**
     * Storage level applied to every key that toKey builds.
     */
    public final StorageLevel scope;
    
    public ScopedPrefs(Context context, String store, StorageLevel scope, boolean memCache) {
        super(context, store, memCache);
        this.scope = scope;
    }
    
    public String getString(String key) {
        return key != null && !key.isEmpty() ? getValue(toKey(key)) : null;
    }
    
    public boolean hasValue(String key) {
        return key != null && !key.isEmpty() && containsValue(toKey(key));
    }
    
    public final SecureField toKey(String key) {
        return new SecureField(key, scope);
    }

    public void putString(String key, String value) {
        if (key != null && !key.isEmpty()) {
            putValue(toKey(key), value);
        }
    }
    
    public void removeString(String key) {
        if (key != null && !key.isEmpty()) {
            removeValue(toKey(key));
        }
    }
    
}
