/*
 * Persists one enabled flag per HapticCategory through DataStorage's login-scoped boolean calls.
 * The storage entry is rebuilt from the category name on every read and write, and a category that
 * has never been written reads as enabled.
 */
package quadalia.myo2.hapticfeedback.settings;

import app.haptic.HapticCategory;
import androidx.annotation.NonNull;

import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageEntry;
import quadalia.myo2.app_globals.storage.StorageKeys;

import javax.inject.Inject;

/**
 * Stores one on/off flag per HapticCategory in login-scoped storage.
 */
public class HapticFeedbackSettings {
    /**
     * Joined with the enum constant name, so PULL_DOWN_REFRESH becomes
     * "HAPTIC_FEEDBACK_PULL_DOWN_REFRESH"; renaming either part changes the key, and flags stored
     * under the old key are no longer found.
     */
    private static final String HAPTIC_FEEDBACK_PREFIX = "HAPTIC_FEEDBACK_";

    private final DataStorage dataStorage;

    @Inject
    public HapticFeedbackSettings(DataStorage dataStorage) {
        this.dataStorage = dataStorage;
    }

    @NonNull
    private StorageEntry makeDataStorageEntry(@NonNull HapticCategory category) {
        // The same prefixed name serves as both derived key and suffix, so a read and a write for
        // one category address the same entry.
        return StorageKeys.root
                .deriveKey(HAPTIC_FEEDBACK_PREFIX + category.name())
                .setSuffix(HAPTIC_FEEDBACK_PREFIX + category.name());
    }

    public boolean isHapticFeedbackEnabled(@NonNull HapticCategory category) {
        // Falls back to true when nothing is stored for the category.
        return dataStorage.getLoginBooleanOr(makeDataStorageEntry(category), true);
    }

    public void setHapticFeedbackEnabled(@NonNull HapticCategory category, boolean enabled) {
        dataStorage.putLoginBoolean(makeDataStorageEntry(category), enabled);
    }
}
