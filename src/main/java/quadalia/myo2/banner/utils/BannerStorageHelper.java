/*
 * Stores dismissed banner ids in one persisted setting as a JSON map from id to TextTimestamp,
 * where the timestamp is an expiry time in epoch seconds. Each public method loads the whole map,
 * changes it and writes it back, and nothing is cached between calls. Expiry is checked only by
 * removeExpired and isActive; the other methods take entries as they are.
 */
package quadalia.myo2.banner.utils;

import app.json.GsonFactory;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;

import banner2.Banner;
import banner2.TextTimestamp;

import analytics3.AppLogger;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java9.util.stream.StreamSupport;

public class BannerStorageHelper {

    public final AppSettings storage;

    public BannerStorageHelper(AppSettings appstorage) {
        this.storage = appstorage;
    }

    public static SecureField getStorageKey() {
        return FieldDefinitions.CLOSED_BANNERS;
    }

    public boolean containsAny(List<String> idsToFind) {
        // Does not check expiry, so an expired entry that has not yet been removed still counts as
        // a match.
        final HashMap<String, TextTimestamp> map = loadMap();
        return StreamSupport.stream(idsToFind).anyMatch(map::containsKey);
    }

    public void removeExpired() {
        final HashMap<String, TextTimestamp> map = loadMap();
        final long now = System.currentTimeMillis() / 1000;
        // Iterates over a copy of the values so that removing entries from the map does not
        // disturb the iteration.
        StreamSupport.stream(new ArrayList<>(map.values()))
                .filter(entry -> entry.getTimestamp() < now)
                .forEach(entry -> map.remove(entry.getText()));
        saveMap(map);
    }

    public void removeListed(List<Banner> idsToRemove) {
        final HashMap<String, TextTimestamp> map = loadMap();
        final Set<String> closedBannerIds = new HashSet<>(map.keySet());
        // A null list leaves storage unchanged and writes nothing back.
        if (idsToRemove != null) {
            StreamSupport.stream(closedBannerIds)
                    .forEach(id -> {
                        // A stored id is dropped when any banner in the list reports that it
                        // contains it.
                        if (StreamSupport.stream(idsToRemove).anyMatch(banner -> banner.containsId(id))) {
                            map.remove(id);
                        }
                    });
            saveMap(map);
        }
    }

    public final HashMap<String, TextTimestamp> loadMap() {
        final String serialized = storage.getValue(getStorageKey());
        // Blank or unparseable stored text yields an empty map; parse errors are only logged.
        if (!StringUtils.isBlank(serialized)) {
            try {
                final Gson gson = GsonFactory.createGson();
                return gson.fromJson(serialized, mapType());
            } catch (Exception e) {
                AppLogger.logDebugError("Loading of closed banner list failed!", e);
                return new HashMap<>();
            }
        } else {
            return new HashMap<>();
        }
    }

    public final Type mapType() {
        // The anonymous TypeToken subclass captures the full generic type so Gson can rebuild the
        // map with TextTimestamp values.
        return new TypeToken<HashMap<String, TextTimestamp>>() {
        }.getType();
    }

    public boolean isActive(String id) {
        final HashMap<String, TextTimestamp> map = loadMap();
        boolean r = false;
        // Example: with now at 1000, an expiry of 1500 returns true, while 900 returns false and
        // removes the entry; an expiry of exactly 1000 returns false but keeps the entry.
        if (map.containsKey(id)) {
            final long now = System.currentTimeMillis() / 1000;
            TextTimestamp item = map.get(id);
            if (item != null && item.getTimestamp() < now) {
                map.remove(id);
                saveMap(map);
                r = false;
            } else if (item != null && item.getTimestamp() > now) {
                r = true;
            }
        }
        return r;
    }

    public void add(final String id, final long ttl) {
        final HashMap<String, TextTimestamp> map = loadMap();
        // Expiry is the current epoch second plus ttl seconds, so a ttl of 3600 at 1000 gives
        // 4600.
        final long timestamp = System.currentTimeMillis() / 1000 + ttl;
        // An id that is already stored keeps its existing expiry, so adding it again does not
        // extend it.
        if (!map.containsKey(id)) {
            map.put(id, new TextTimestamp(id, timestamp));
        }
        saveMap(map);
    }

    public void addAll(final List<String> ids, final long ttl) {
        final HashMap<String, TextTimestamp> map = loadMap();
        // One expiry is computed for the whole batch, and ids that are already stored keep their
        // old expiry.
        final long timestamp = System.currentTimeMillis() / 1000 + ttl;

        StreamSupport.stream(ids).forEach(id -> {
            if (!map.containsKey(id)) {
                map.put(id, new TextTimestamp(id, timestamp));
            }
        });

        saveMap(map);
    }

    public void removeAll(final List<String> ids) {
        final HashMap<String, TextTimestamp> map = loadMap();
        // Ids that are not in the map are ignored.
        StreamSupport.stream(ids).forEach(map::remove);
        saveMap(map);
    }

    public final void saveMap(final HashMap<String, TextTimestamp> map) {
        // Always writes, even when nothing changed, which replaces the stored text with the
        // current map.
        final String json = GsonFactory.createGson().toJson(map, mapType());
        storage.putValue(getStorageKey(), json);
    }


}
