/*
 * Looks up key/value resources kept in one singleton map. At construction the map is filled from
 * the JSON array stored in ResourceCache, or from the bundled resources.json when nothing is
 * cached. parseResources indexes every array entry that has both a "key" and a "value" field,
 * storing the whole entry object under its key. The typed getters then read that entry's "value"
 * field and fall back to null or a default when the key or the typed value is missing. CmsUpdater
 * calls the public parseResources to replace the whole map with fresh server content, and many
 * public methods are plain aliases of the core getters.
 */
package quadalia.myo2.cms;

import android.content.Context;

import app.json.GsonFactory;
import app.prefs.ResourceCache;
import app.support.JsonUtils;
import analytics3.AppLogger;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java9.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CMSResourceHelper {

    private static CMSResourceHelper instance;
    /**
     * Maps each key to its whole entry object, not to the bare value. A new map is assigned on
     * every parseResources call.
     */
    private HashMap resourceMap;

    private Context appContext;

    private CMSResourceHelper(Context context) {
        // Only the application context is kept, because the singleton outlives any single screen.
        this.appContext = context.getApplicationContext();
        loadCache();
    }

    /**
     * Only the context passed to the first call is used; later contexts are ignored once the
     * instance exists.
     */
    public synchronized static CMSResourceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CMSResourceHelper(context);
        }
        return instance;
    }

    // --- unified CMS API ---
    public boolean getBool(final String key, final boolean defaultValue) {
        // Falls back to defaultValue both for an unknown key and for a value that JsonUtils does
        // not return as a boolean.
        JSONObject jsonObject = readObject(key);
        if (jsonObject == null) {
            return defaultValue;
        }
        Boolean value = JsonUtils.getBooleanOrNull(jsonObject, VALUE);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public double getDouble(final String key, final double defaultValue) {
        Double value = readDouble(key);
        return value != null ? value.doubleValue() : defaultValue;
    }

    public String getString(final String key) {
        return readString(key);
    }

    public String getString(final String key, final int resId) {
        String result = readString(key);
        // An unknown key falls back to the Android string resource resId.
        return result == null ? appContext.getString(resId) : result;
    }

    public String getString(final String key, final String fallback) {
        String result = readString(key);
        if (result != null) return result;

        // Of all the string getters, only this overload logs a missing key.
        AppLogger.logError("Key " + key + " is not in cms, using " + fallback + "!");
        return fallback;
    }

    public JSONObject getJsonObject(final String key) {
        return readJsonObject(key);
    }

    public JSONArray getJsonArray(final String key) {
        return findArray(key);
    }

    public <T> Object getObject(final String key, final TypeToken<T> typeToken) {
        // The entry's value is read as a string through getString and then handed to JsonParser
        // for conversion into the requested type.
        String value = getString(key);
        Gson gson = GsonFactory.createGson();
        return new JsonParser(gson).fromJsonOrNull(value, typeToken);
    }

    public <T> T getObjectOfClass(final String key, final Class<T> classOfT) {
        String value = getString(key);
        Gson gson = GsonFactory.createGson();
        return (T) new JsonParser(gson).fromJsonClassOrNull(value, classOfT);
    }

    public String getText(final String key) {
        return getResourceStringWithSubscript(key);
    }

    public String getTextOrNull(final String key) {
        return getString(key);
    }

    public String getStringOrDefault(final String key, final String defaultValue) {
        return getString(key, defaultValue);
    }

    public String getValue(final String key) {
        return getString(key);
    }

    public String getValue(final String key, final String defaultValue) {
        return getString(key, defaultValue);
    }

    /**
     * Two-level lookup: the entry's value must be a JSON object, and the string under keyInValue
     * is returned, or null if either level is missing. Example: the entry
     * {"key":"footer","value":{"de":"Text"}} gives getStringField("footer", "de") = "Text".
     */
    public String getStringField(final String key, final String keyInValue) {
        return readValueStringOrDefault(key, keyInValue);
    }

    public String getModuleText(final String key, final String keyInValue) {
        return getFormattedString(key, keyInValue);
    }

    public String getStringFormatted(final String key, final String keyInValue) {
        return getFormattedString(key, keyInValue);
    }

    public String getCMSResource(final String key) {
        return getString(key);
    }

    public String getCMSResource(final String key, final String fallback) {
        return getString(key, fallback);
    }

    public String getStringOrRes(final String key, final int resId) {
        return getString(key, resId);
    }

    public JSONObject getCMSResourceObjectFrom(final String key, final String keyInValue) {
        return readValueJsonObjectOrDefault(key, keyInValue);
    }

    public boolean getCMSResourceFlag(final String key, final boolean defaultValue) {
        return getBool(key, defaultValue);
    }

    public String getCMSResourceSafe(final String key) {
        // Passing "" as the fallback means a missing key is logged and yields "".
        return getString(key, "");
    }

    public String getCMSResourceFrom(final String key, final String keyInValue) {
        return readValueStringOrDefault(key, keyInValue);
    }

    public JSONObject getCMSObject(final String key) {
        return getJsonObject(key);
    }

    public <T> T getCMSObject(final String key, final Class<T> classOfT) {
        return getObjectOfClass(key, classOfT);
    }

    // --- helpers ---
    public boolean getBooleanOrDefault(final String key, final boolean defaultValue) {
        return getBool(key, defaultValue);
    }

    public String readValueStringOrDefault(final String key, final String keyInValue) {
        JSONObject jsonValues = getJsonObject(key);
        return jsonValues != null ? JsonUtils.getStringOrNull(jsonValues, keyInValue) : null;
    }

    /**
     * Unlike readValueStringOrDefault, a missing entry or field gives "" rather than null, and
     * every "O~2~" marker is replaced.
     */
    public String getFormattedString(final String category, final String keyInValue) {
        String value = readValueStringOrDefault(category, keyInValue);
        if (value != null) {
            return value.replace("O~2~", "O\u2082");   // O~2~ to O₂
        }
        return "";
    }

    public JSONObject readValueJsonObjectOrDefault(final String key, final String keyInValue) {
        JSONObject jsonValues = getJsonObject(key);
        return jsonValues != null ? JsonUtils.getJsonObjectOrNull(jsonValues, keyInValue) : null;
    }

    public String getResourceStringWithSubscript(final String key) {
        // nullToEmpty runs before replace, so an unknown key yields "" instead of a
        // NullPointerException.
        return StringUtils.nullToEmpty(readString(key))
                .replace("O~2~", "O\u2082"); // O~2~ to O₂
    }

    public List<String> getStringList(final String key) {
        Gson gson = GsonFactory.createGson();
        // The text is subscript-converted before parsing, and an empty list replaces a null parse
        // result so callers never get null.
        List<String> typedElements = (List<String>) new JsonParser(gson).fromJson(getResourceStringWithSubscript(key), new TypeToken<List<String>>() {
        });
        return Optional.ofNullable(typedElements).orElseGet(Collections::emptyList);
    }

    public Map<String, String> getStringMap(final String key) {
        Gson gson = GsonFactory.createGson();
        Map<String, String> typedElements = (Map<String, String>) new JsonParser(gson).fromJson(getResourceStringWithSubscript(key), new TypeToken<Map<String, String>>() {
        });
        return Optional.ofNullable(typedElements).orElseGet(Collections::emptyMap);
    }

    //--- intern/private ---

    private static final String VALUE = "value";

    private Double readDouble(final String key) {
        JSONObject jsonObject = readObject(key);
        if (jsonObject == null) {
            return null;
        }
        return JsonUtils.getDoubleOrNull(jsonObject, VALUE);
    }

    private JSONArray findArray(final String key) {
        JSONObject jsonObject = readObject(key);
        if (jsonObject == null) {
            return null;
        }
        return JsonUtils.getJsonArray(jsonObject, VALUE);
    }

    private JSONObject readJsonObject(final String key) {
        JSONObject jsonObject = readObject(key);
        if (jsonObject == null) {
            return null;
        }
        return JsonUtils.getJsonObjectOrNull(jsonObject, VALUE);
    }

    private String readString(final String key) {
        JSONObject jsonObject = readObject(key);
        if (jsonObject == null) {
            return null;
        }
        return JsonUtils.getStringOrNull(jsonObject, VALUE);
    }

    /**
     * Returns null for a key that no parsed entry carried.
     */
    private JSONObject readObject(final String key) {
        return (JSONObject) resourceMap.get(key);
    }

    private void loadCache() {
        if (appContext == null) {
            return;
        }
        ResourceCache cache = ResourceCache.getInstance(appContext);
        // The server copy cached under the resource cache id takes precedence over the bundled
        // asset.
        String cachedResources = cache.getData(RequestUrls.getResourceCacheId());
        if (cachedResources == null) {
            cachedResources = StringUtils.readAsset(appContext, "resources.json");
        }
        parseResources(cachedResources);
    }

    public void parseResources(String content) {
        // The old map is dropped before parsing starts, so a JSONException keeps only the entries
        // read before it. Entries lacking "key" or "value" are skipped, and for a duplicate key
        // the later entry wins. Example: [{"key":"a","value":1},{"key":"b"}] indexes only "a".
        resourceMap = new HashMap();
        String key;
        JSONObject jsonObject;
        try {
            JSONArray jsonArray = new JSONArray(JsonUtils.trimToJson(content));
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.has("key") && jsonObject.has(VALUE)) {
                    key = jsonObject.getString("key");
                    resourceMap.put(key, jsonObject);
                }
            }
        } catch (JSONException e) {
            AppLogger.logDebugError("Parse CMS Resources failed!", e);
        }
    }
}
