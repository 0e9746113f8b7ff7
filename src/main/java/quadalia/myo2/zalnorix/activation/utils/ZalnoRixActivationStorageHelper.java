/*
 * Persists ActivationData as JSON in app settings under a login-scoped key. saveActivationData
 * writes it with Gson. loadActivationData reads the same string back as ActivationData, and
 * getEscPersistenModel reads it as ZalnoRixActivationPersistentModel. Both readers return null for
 * a blank value and for JSON that fails to parse, logging the parse error.
 */
package quadalia.myo2.zalnorix.activation.utils;

import analytics3.AppLogger;

import app.json.GsonFactory;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ZalnoRixActivationStorageHelper {

    public final AppSettings storage;

    public ZalnoRixActivationStorageHelper(AppSettings storage) {
        this.storage = storage;
    }

    public ActivationData loadActivationData() {
        // A read finds what saveActivationData wrote only if scopeToLogin yields the same key that
        // putLoginString writes to.
        final String json = storage.getString(storage.scopeToLogin(FieldDefinitions.EARLY_SELF_CARE_ACTIVATION_DATA));
        if (!StringUtils.isBlank(json)) {
            try {
                return GsonFactory.createGson().fromJson(json, activationDataType());
            } catch (JsonParseException e) {
                AppLogger.logDebugError("Loading of activation data failed!", e);
            }
        }

        return null;
    }

    /**
     * The stored activation data read as the persistent model; null as for loadActivationData.
     */
    public ZalnoRixActivationPersistentModel getEscPersistenModel() {
        final String json = storage.getString(storage.scopeToLogin(FieldDefinitions.EARLY_SELF_CARE_ACTIVATION_DATA));
        if (!StringUtils.isBlank(json)) {
            try {
                return GsonFactory.createGson().fromJson(json, ZalnoRixActivationPersistentModel.class);
            } catch (JsonParseException e) {
                AppLogger.logDebugError("Loading of activation data failed!", e);
            }
        }

        return null;
    }

    /**
     * The anonymous TypeToken subclass captures the type for Gson. For this non-generic class it
     * is equivalent to ActivationData.class.
     */
    public final Type activationDataType() {
        return new TypeToken<ActivationData>() {
        }.getType();
    }

    public void saveActivationData(ActivationData activationData) {
        // A null argument is written as the JSON text "null", which loadActivationData reads back
        // as null.
        String json = GsonFactory.createGson().toJson(activationData, activationDataType());
        storage.putLoginString(FieldDefinitions.EARLY_SELF_CARE_ACTIVATION_DATA, json);
    }
}
