/*
 * Keeps a map from banner key to TimestampedLabel as JSON in one secure settings field. Each add
 * or remove reads the whole map, changes one entry and writes the whole map back. Blank or
 * unparsable stored text reads as an empty map, so the next write replaces a bad stored value.
 */
package quadalia.myo2.banner.more_o2.utils;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.json.GsonFactory;
import app.banner2.TimestampedLabel;
import analytics3.AppLogger;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;

public class BannerMo2StorageHelper {

    public final AppSettings storage;

    public BannerMo2StorageHelper(AppSettings storage) {
        this.storage = storage;
    }

    public static SecureField getStorageKey() {
        return FieldDefinitions.closedBannersMo2;
    }

    public Map loadBanners() {
        String bannerJson = storage.getString(getStorageKey());
        // A parse failure is only logged, and the caller then gets an empty map.
        if (!StringUtils.isBlank(bannerJson)) {
            try {
                return GsonFactory.createGson().fromJson(bannerJson, getMapType());
            } catch (Exception e) {
                AppLogger.logDebugError("Loading of closed bannerMo2 list failed!", e);
            }
        }
        return new HashMap<String, TimestampedLabel>();
    }

    public final Type getMapType() {
        // The anonymous TypeToken subclass keeps the generic arguments at run time, so Gson builds
        // TimestampedLabel values instead of generic maps.
        return new TypeToken<HashMap<String, TimestampedLabel>>() {
        }.getType();
    }

    public void removeBanner(String bannerKey) {
        Map banners = loadBanners();
        // Removing an absent key changes nothing, but the map is still written back.
        banners.remove(bannerKey);
        saveBanners(banners);
    }

    public final void saveBanners(Map banners) {
        String bannerListJson = GsonFactory.createGson().toJson(banners, getMapType());
        storage.putString(getStorageKey(), bannerListJson);
    }

    public void addBanner(String bannerKey) {
        Map banners = loadBanners();
        // An existing key is overwritten, so adding the same key again replaces the earlier
        // stamped entry.
        banners.put(bannerKey, new TimestampedLabel(bannerKey).stamp());
        saveBanners(banners);
    }

}
