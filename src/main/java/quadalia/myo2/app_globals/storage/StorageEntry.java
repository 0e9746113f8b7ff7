/*
 * Describes one storage slot: a key, the StorageLevel it uses and an optional suffix; EMPTY is a
 * shared placeholder whose level NONE makes hasStorageType return false.
 */
package quadalia.myo2.app_globals.storage;

import app.prefs.StorageLevel;
import androidx.annotation.NonNull;

import javax.annotation.Nonnull;

public class StorageEntry {
    private String key;
    private StorageLevel storageType;
    private String suffix;

    public static final StorageEntry EMPTY = new StorageEntry("", StorageLevel.NONE);

    public StorageEntry(@Nonnull final String key, @Nonnull final StorageLevel storageType) {
        this.key = key;
        this.storageType = storageType;
    }

    @NonNull
    public StorageEntry setSuffix(@NonNull String suffix) {
        // Changes this entry in place and returns it so calls can be chained.
        this.suffix = suffix;
        return this;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public String getSuffix() {
        // An unset suffix reads as the empty string, so callers never get null.
        return suffix == null ? "" : suffix;
    }

    public StorageLevel getStorageType() {
        return storageType;
    }

    public boolean hasStorageType() {
        return !storageType.equals(StorageLevel.NONE);
    }

    /// create a new entry whose key is this entry's key followed by the hex hash of the title
    @NonNull
    public StorageEntry deriveKey(@NonNull String title) {
        // Example: key k and title a give k61, since a hashes to 97; negative hashes print as
        // eight hex digits, and the new entry carries no suffix.
        return new StorageEntry(getKey() + Integer.toHexString(title.hashCode()), getStorageType());
    }
}
