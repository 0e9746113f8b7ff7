package quadalia.myo2.app_globals.storage;

import android.content.Context;

import app.prefs.PrefsStore;
import app.prefs.SecureField;

/**
 * String values in one private SharedPreferences file, addressed by {@link StorageEntry}. Storing,
 * compression and encryption by the entry's level are those of {@link PrefsStore}, so a file is
 * read the same way through either class.
 */
public abstract class PreferenceStorageBase {

    private final PrefsStore store;

    protected PreferenceStorageBase(Context context, String name, boolean memCache) {
        this.store = new PrefsStore(context, name, memCache) {
        };
    }

    private static SecureField toField(StorageEntry entry) {
        return new SecureField(entry.getKey(), entry.getStorageType()).setSuffix(entry.getSuffix());
    }

    /**
     * True when the file holds any value, i.e. it was written by an earlier version.
     */
    protected boolean needsMigration() {
        return store.hasEntries();
    }

    /**
     * Moves a value still stored under the entry's suffix to the entry's key.
     */
    protected void prepareKey(StorageEntry entry) {
        if (!entry.getSuffix().isEmpty()) {
            store.migrateAlias(toField(entry));
        }
    }

    public String readValue(StorageEntry entry) {
        return store.getValue(toField(entry));
    }

    /**
     * A null value removes the entry.
     */
    public void writeValue(StorageEntry entry, String value) {
        store.putValue(toField(entry), value);
    }

    public boolean containsKey(StorageEntry entry) {
        return store.containsValue(toField(entry));
    }

    public void removeValue(StorageEntry entry) {
        store.removeValue(toField(entry));
    }

    protected void removeLegacyKey(StorageEntry entry) {
        store.removeValue(toField(entry));
    }
}
