/*
 * Builds the storage entry for the no-packs info flag, keyed by the current app version. The same
 * string serves as both derived key and suffix, so each app version gets its own separate entry.
 */
package quadalia.myo2.app_utils;

import android.content.Context;

import androidx.annotation.NonNull;

import quadalia.myo2.app_globals.storage.StorageEntry;
import quadalia.myo2.app_globals.storage.StorageKeys;

public class MibeVoUtils {
    private static final String PREFS_PREFIX_FOR_NO_PACKS_INFO = "noPacksInfoIsShownForVersion_";

    public static StorageEntry getEntryForNoPacksInfo(@NonNull Context context) {
        // For an app version string v, the key becomes the prefix followed directly by v.
        String key = PREFS_PREFIX_FOR_NO_PACKS_INFO + SysUtils.getAppVersion(context);
        return StorageKeys.NO_PACKS_INFO_BASE.deriveKey(key).setSuffix(key);
    }
}
