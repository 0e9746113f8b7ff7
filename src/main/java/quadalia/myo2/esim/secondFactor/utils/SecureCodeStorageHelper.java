/*
 * Keeps at most one secure-code token as JSON in app settings under one key. It reads the token
 * with Gson and treats it as expired once the current time in seconds passes its stored timestamp.
 * updateToken loads any existing token, overwrites its id and timestamp or creates a new one, and
 * saves it. clear removes the key.
 */
package quadalia.myo2.esim.secondFactor.utils;

import androidx.annotation.Nullable;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import analytics3.AppLogger;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

public class SecureCodeStorageHelper {
    public final AppSettings storage;
    public final Gson gson;

    public SecureCodeStorageHelper(AppSettings storage, Gson gson) {
        this.storage = storage;
        this.gson = gson;
    }

    public void clear() {
        storage.remove(FieldDefinitions.SECURE_CODE_TOKEN);
    }

    public final Type getTokenType() {
        return new TypeToken<SecureCodeToken>() {
        }.getType();
    }

    @Nullable
    public SecureCodeToken loadToken() {
        String value = storage.getString(FieldDefinitions.SECURE_CODE_TOKEN);

        // Blank text and text that fails to parse both return null, the latter after a debug log,
        // so callers cannot tell a missing token from a corrupt one.
        if (!StringUtils.isBlank(value)) {
            try {
                return gson.fromJson(value, getTokenType());
            } catch (Exception e) {
                AppLogger.logDebug("Loading of securecode token entry failed");
            }
        }

        return null;
    }

    public boolean isExpired(@Nullable SecureCodeToken token) {
        long currentTimeMillis = System.currentTimeMillis();

        // The millisecond clock is cut to whole seconds and compared strictly, so the stored value
        // must be an absolute time in seconds. For example, 5500 ms gives 5, which counts as
        // expired against a timestamp of 4 but not of 5.
        return token == null || currentTimeMillis / 1000 > token.getTimestampUnixTime();
    }

    public void updateToken(String tokenId, long TTL) {
        SecureCodeToken token = loadToken();

        // We want only unique token to be ever stored
        if (token != null) {
            token.setTokenId(tokenId);
            token.setTimestampUnixTime(TTL);
        } else {
            token = new SecureCodeToken(tokenId, TTL);
        }

        saveToken(token);
    }

    public final void saveToken(SecureCodeToken token) {
        String jsonValue = gson.toJson(token, getTokenType());

        storage.putString(FieldDefinitions.SECURE_CODE_TOKEN, jsonValue);
    }
}
