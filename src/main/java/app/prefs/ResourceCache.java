/*
 * Device-level scoped store that wraps each resource in a JSON envelope holding the data plus a
 * version and a write timestamp, both saved as strings. Writers go through putVersioned, while
 * readData, readTimestamp and readVersion each re-read and re-parse the whole entry to pull out
 * one field. isExpired uses the timestamp to judge staleness, and touch renews it without changing
 * the data. Failures are logged and answered with null, 0 or -1.
 */
package app.prefs;

import android.content.Context;

import org.json.JSONObject;

import analytics3.AppLogger;
import app.support.AppInfo;
import app.support.JsonUtils;

public class ResourceCache extends ScopedPrefs {
    /**
     * Set by the synchronized getInstance.
     */
    public static ResourceCache instance;

    public ResourceCache(Context ctx) {
        // Entries use StorageLevel.DEVICE, with an in-memory cache of the decoded JSON strings.
        super(ctx, "O2Resources", StorageLevel.DEVICE, true);
    }

    private boolean isPresent(String key) {
        return hasValue(key);
    }

    // Thread-safe singleton pattern
    public static synchronized ResourceCache getInstance(Context ctx) {
        if (instance == null) {
            instance = new ResourceCache(ctx);
        }
        return instance;
    }

    public boolean isExpired(String key, long expirationMillis) {
        if (!isPresent(key)) {
            // A missing entry is always treated as expired.
            return true;
        }
        long timestamp = readTimestamp(key);
        // e.g. with ts 1000 and expirationMillis 500 the entry expires once the clock passes 1500;
        // an unreadable ts reads as 0, so the entry is expired as soon as now exceeds
        // expirationMillis.
        return AppInfo.currentTimeMillis() > timestamp + expirationMillis;
    }
    
    // --- Store (JSON) ---

    public final void putVersioned(String key, String data, int version) {
        try {
            // Set timestamp and content in JSON object
            JSONObject jo = new JSONObject();
            // Numbers are stored as strings, which is the form readVersion and readTimestamp parse
            // back.
            jo.put("version", String.valueOf(version));
            jo.put("ts", String.valueOf(AppInfo.currentTimeMillis()));
            jo.put("data", data);

            putString(key, jo.toString());
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }
    
    /**
     * Updates the stored timestamp without changing the data.
     */
    public void touch(String key) {
        try {
            String entry = getString(key);
            JSONObject jo = JsonUtils.parseJsonObject(entry);

            // A missing or unparsable entry is left alone rather than created.
            if (jo != null) {
                jo.put("ts", String.valueOf(AppInfo.currentTimeMillis()));
                putString(key, jo.toString());
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }
    
    public void put(String key, String data, int version) {
        putVersioned(key, data, version);
    }

    // --- Read ---

    public String getData(String key) {
        return readData(key);
    }
    
    public int getVersion(String key) {
        return readVersion(key);
    }
    
    public final String readData(String key) {
        try {
            String entry = getString(key);

            if (entry != null) {
                JSONObject jo = JsonUtils.parseJsonObject(entry);

                if (jo != null) {
                    // Null when the envelope has no data field.
                    return JsonUtils.getStringOrNull(jo, "data");
                }
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
        return null;
    }

    public final long readTimestamp(String key) {
        try {
            String entry = getString(key);

            if (entry != null) {
                JSONObject jo = JsonUtils.parseJsonObject(entry);

                if (jo != null) {
                    String ts = JsonUtils.getStringOrNull(jo, "ts");

                    if (ts != null) {
                        return Long.parseLong(ts);
                    }
                }
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
        // 0 on any failure, which isExpired treats as a very old write.
        return 0L;
    }

    public final int readVersion(String key) {
        try {
            String entry = getString(key);

            if (entry != null) {
                JSONObject jo = JsonUtils.parseJsonObject(entry);

                if (jo != null) {
                    String version = JsonUtils.getStringOrNull(jo, "version");

                    if (version != null) {
                        return Integer.parseInt(version);
                    }
                }
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
        // -1 marks a missing or unreadable version.
        return -1;
    }

}
