/*
 * Keeps one lazily created SecureStorage wrapper per process, built from the first context passed
 * to getInstance (later contexts are ignored), and uses it to encrypt and decrypt strings at the
 * DEVICE level, marking encrypted output with the ENC3: prefix.
 */
package quadalia.myo2.app_globals.storage;

import app.prefs.SecureStorage;
import app.prefs.StorageLevel;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SecureAppSms {

    private SecureStorage cipher;
    private static SecureAppSms instance;

    private SecureAppSms(@NonNull Context appContext) {
        cipher = new SecureStorage(appContext);
    }

    @Nullable
    public String decrypt(@Nullable String msg) {
        if (msg != null && msg.startsWith("ENC3:")) {
            // substring(5) strips the five characters of ENC3: before the text reaches the cipher.
            return cipher.decrypt(StorageLevel.DEVICE, msg.substring(5));
        } else {
            // Null, and any text without the prefix, come back unchanged.
            return msg;
        }
    }

    @Nullable
    public String encrypt(@Nullable String msg) {
        return "ENC3:" + cipher.encrypt(StorageLevel.DEVICE, msg);
    }

    public static synchronized SecureAppSms getInstance(@NonNull Context appContext) {
        if (instance == null) {
            instance = new SecureAppSms(appContext);
        }
        return instance;
    }
}
