/*
 * Typed settings layer over PrefsStore: values of every type are turned into strings and saved
 * through putValue, then parsed back on read with a fixed fallback when parsing fails. Keys can be
 * scoped to the current subscription or login by deriving a child key from the hash code of that
 * id, so each account keeps separate values. A single shared instance comes from getInstance. Its
 * constructor checks the stored fieldSv number, re-encrypts a fixed set of fields when that number
 * is too low, and then writes 12900 back to fieldSv. Objects are stored as Java-serialized bytes
 * in unpadded Base64.
 */
package app.prefs;

import android.content.Context;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import analytics3.AppLogger;

public class AppSettings extends PrefsStore {
    
    /**
     * Set lazily by the synchronized getInstance and reused from then on.
     */
    public static AppSettings instance;

    /**
     * Application context, so the shared instance holds no Activity; it is handed to
     * SubscriptionManager and LoginData whenever a key is scoped.
     */
    public Context appContext;

    public AppSettings(Context ctx) {
        // Opens the preferences store with the in-memory cache enabled.
        super(ctx, "O2Values", true);
        appContext = ctx.getApplicationContext();

        // Reencrypt legacy-encrypted values when the stored settings version is older
        if (hasEntries()) {
            // A missing or unparsable fieldSv reads as -1, so it counts as older; e.g. a stored
            // 10000 is below 10100 and triggers reencryptAll, while the 12900 written below makes
            // later constructions skip it.
            if (getInt(FieldDefinitions.fieldSv) < getCurrentVersion()) {
                reencryptAll();
            }
        }
        
        // Written on every construction and only after any re-encryption, so the check above fires
        // only for stores that do not yet carry a number at or above the threshold.
        putInt(FieldDefinitions.fieldSv, 12900);
    }

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    /**
     * Returns the AppSettings as a regular String from shared preferences.
     */
    public String getString(SecureField key) {
        // Null when the key name is empty, the value is unset or stored as the text null, or it
        // cannot be decoded.
        return getValue(key); // may be null
    }

    public final int getCurrentVersion() {
        // Threshold for the fieldSv check in the constructor; stored numbers below it cause
        // re-encryption.
        return 10100;
    }

    public boolean containsSession(SecureField key) {
        // Checks the subscription-scoped variant of the key, not the key itself.
        return containsValue(scopeToSession(key));
    }

    public boolean containsLogin(SecureField key) {
        return containsValue(scopeToLogin(key));
    }

    public final SecureField scopeToSession(SecureField key) {
        // The subscription id's hash code is appended after an underscore, e.g. id abc gives the
        // suffix _96354; an empty id leaves the key unscoped, so values land in the shared slot.
        String subscriptionId = SubscriptionManager.getInstance(this.appContext).getCurrentSubscriptionId();
        return !subscriptionId.isEmpty()
                ? key.deriveChild("_" + subscriptionId.hashCode())
                : key;
    }

    public final SecureField scopeToLogin(SecureField key) {
        String loginName = LoginData.getInstance(appContext).getLoginName();
        return scopeToUser(key, loginName);
    }

    /**
     * A null or empty login name returns the unscoped key unchanged.
     */
    public SecureField scopeToUser(SecureField key, String loginName) {
        return loginName != null && !loginName.isEmpty()
                ? key.deriveChild("_" + loginName.hashCode())
                : key;
    }

    // --- Public value accessors ---

    public void putBoolean(SecureField key, boolean value) {
        // Booleans, ints and longs are all stored as their text form and parsed back by the
        // matching getters.
        putValue(key, String.valueOf(value));
    }

    public void putInt(SecureField key, int value) {
        putValue(key, String.valueOf(value));
    }

    public void putLong(SecureField key, long value) {
        putValue(key, String.valueOf(value));
    }

    public void putString(SecureField key, String value) {
        putValue(key, value);
    }

    public boolean contains(SecureField key) {
        return containsValue(key);
    }

    public void remove(SecureField key) {
        removeValue(key);
    }

    public void putObject(SecureField key, Object object) {
        // Check that key is not empty
        if (key.getName().isEmpty()) return;

        // If object is null remove the key
        if (object == null) {
            removeValue(key);
            return;
        }

        // Store object as object stream in base64
        try {
            String value;

            try (ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
                // NO_PADDING | NO_WRAP must match the flags getObject decodes with; the encoder
                // writes straight into bytes.
                try (ObjectOutputStream objects = new ObjectOutputStream(new Base64OutputStream(bytes, Base64.NO_PADDING | Base64.NO_WRAP))) {
                    objects.writeObject(object);
                }

                // Read only after the inner try has closed the object stream, which flushes the
                // Base64 encoder's final bytes; Base64 output is ASCII, so decoding it as UTF-8
                // loses nothing.
                value = bytes.toString("UTF-8");
            }

            putValue(key, value);
        } catch (Exception e) {
            // Serialization failures, such as a non-Serializable object, are logged and leave any
            // stored value as it was, since putValue is never reached.
            AppLogger.logDebugError("Put Object requestFailed.", e);
        }
    }

    /**
     * The session and login wrappers resolve the scoped key at call time, so after a subscription
     * or login switch they write to a different slot.
     */
    public void putSessionLong(SecureField key, long value) {
        putLong(scopeToSession(key), value);
    }

    public void putSessionString(SecureField key, String value) {
        putValue(scopeToSession(key), value);
    }

    public void putLoginBoolean(SecureField key, boolean status) {
        putBoolean(scopeToLogin(key), status);
    }

    public void putLoginInt(SecureField key, int value) {
        putInt(scopeToLogin(key), value);
    }

    public void putLoginString(SecureField key, String value) {
        putValue(scopeToLogin(key), value);
    }

    public void removeSession(SecureField key) {
        removeValue(scopeToSession(key));
    }

    public void removeLogin(SecureField key) {
        removeValue(scopeToLogin(key));
    }

    public boolean isFirstLaunch() {
        // Drops the cached copy first so the answer reflects the file; null means fieldSv was
        // never written.
        evictMemory(FieldDefinitions.fieldSv);
        String appSettingsVersion = getValue(FieldDefinitions.fieldSv);

        return (appSettingsVersion == null);
    }
    
    // --- Reencrypt values from old version ---

    public final void reencryptAll() {
        // Only fields still stored in an ENC2 form are rewritten; reencrypt skips the rest.
        reencrypt(FieldDefinitions.field00);
        reencrypt(FieldDefinitions.field01);
        reencrypt(FieldDefinitions.field13);
        reencrypt(FieldDefinitions.field25);
        reencrypt(FieldDefinitions.field100);
        reencrypt(FieldDefinitions.field101);
        reencrypt(FieldDefinitions.field5600);
    }
    
    // --- Public value accessors ---

    /**
     * Returns the AppSettings as a boolean from shared preferences.
     */
    public boolean getBoolean(SecureField key) {
        try {
            // Boolean.valueOf gives false for null or any text other than true, ignoring case.
            return Boolean.valueOf(getValue(key));
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns the AppSettings as an int from shared preferences.
     */
    public int getInt(SecureField key) {
        try {
            // A missing value makes Integer.valueOf throw, which yields -1, as does non-numeric
            // text.
            return Integer.valueOf(getValue(key));
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Returns the AppSettings as a long from shared preferences. If no such
     * AppSettings currently exists, return 0.
     */
    public long getLong(SecureField key) {
        try {
            // Missing or non-numeric values give 0.
            return Long.valueOf(getValue(key));
        } catch (Exception ex) {
            return 0L;
        }
    }

    /**
     * Returns the AppSettings as an Object stored in base64 from shared preferences.
     */
    public Object getObject(SecureField key) {
        Object object = null;

        // Checked first so a missing or undecodable entry returns null without logging an error.
        if (!containsValue(key)) {
            return null;
        }

        try {
            // Decodes with the same Base64 flags that putObject used, then deserializes; any
            // failure is logged and null is returned.
            try (ObjectInputStream objects = new ObjectInputStream(new Base64InputStream(new ByteArrayInputStream(
                    getValue(key).getBytes(StringUtils.utf8())), Base64.NO_PADDING | Base64.NO_WRAP))) {
                object = objects.readObject();
            }
        } catch (Exception e) {
            AppLogger.logDebugError("Get Object requestFailed.", e);
        }

        return object;
    }

    /**
     * Returns the Session AppSettings as a long from shared preferences. If no such
     * AppSettings currently exists, return 0.
     */
    public long getSessionLong(SecureField key) {
        return getLong(scopeToSession(key));
    }

    /**
     * Returns the Session AppSettings as a String from shared preferences.
     */
    public String getSessionString(SecureField key) {
        // Null when no subscription-scoped value exists.
        return getValue(scopeToSession(key));
    }

    public boolean getLoginFlag(SecureField key) {
        return getLoginFlagOr(key, false);
    }

    /**
     * def is returned when the login-scoped value is absent or reading it throws; the scoped key
     * is resolved twice, once for the check and once for the read.
     */
    public boolean getLoginFlagOr(SecureField key, final boolean def) {
        boolean state = def;

        try {
            if (containsLogin(key)) {
                state = Boolean.valueOf(getString(scopeToLogin(key)));
            }
        } catch (Exception ex) {
        }

        return state;
    }

    public int getLoginInt(SecureField key) {
        // -1 when the login-scoped value is missing or not a number.
        return getInt(scopeToLogin(key));
    }
    
}
