/*
 * Keystore-level cache of request responses in three layers: the preferences file holds each
 * CacheEntry's string form, a Guava Cache keeps parsed entries, and an ArrayMap keeps Model
 * objects built from the data. Reads go through getEntry, which on a miss loads and parses the
 * stored string through loadFromStore and loadEntry and counts each load in accessCounts.
 * storeEntry writes both the Guava cache and the file, invalidate clears both, and invalidateKey
 * also drops the object and resets LiveDataCacheManager for the key. Freshness and expiry compare
 * absolute freshUntil and aliveUntil times against AppInfo's clock and fall back to a caller-given
 * age limit.
 */
package app.prefs;

import android.content.Context;

import quadalia.myo2.app_requests._base.CacheEntry;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.utils.StringUtils;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import analytics3.AppLogger;
import androidx.collection.ArrayMap;
import model.Model;
import app.support.AppInfo;

public class ResponseCache extends ScopedPrefs {
    public static ResponseCache instance;

    /**
     * Unbounded Guava cache of parsed CacheEntry objects; entries stay until they are invalidated.
     */
    public Cache entryCache;

    /**
     * Number of times each key was loaded from the file, that is, each Guava miss.
     */
    public Map accessCounts;
    /**
     * Model objects keyed by cache key; every access goes through synchronized methods.
     */
    public ArrayMap objectCache;

    public ResponseCache(Context context) {
        super(context, "O2Cache", StorageLevel.KEYSTORE, true);

        this.objectCache = new ArrayMap();
        this.entryCache = CacheBuilder.newBuilder().build();
        // Request threads load entries concurrently, so the counts map is a concurrent one.
        this.accessCounts = new ConcurrentHashMap();
    }

    // Thread-safe singleton pattern
    public static synchronized ResponseCache getInstance(Context context) {
        if (instance == null) {
            instance = new ResponseCache(context);
        }
        return instance;
    }

    public static Integer incrementCount(String key, Integer value) {
        // The first load finds null in the map and starts at 1.
        return value != null ? value + 1 : 1;
    }
    
    public void invalidateKey(String key) {
        invalidate(key);

        // Clear object cache for this key
        removeObject(key);

        LiveDataCacheManager cm = LiveDataCacheManager.getInstance();
        if (cm != null) {
            // Tells LiveDataCacheManager, when an instance exists, to reset this key.
            cm.reset(key);
        }
    }

    public synchronized void clearObjects() {
        this.objectCache.clear();
    }
    
    public void invalidateSubscriptions() {
        invalidateKey(RequestUrls.getSubscriptionsAuthorizedDataCacheId());
    }
    
    public void invalidateUsage() {
        invalidateKey(RequestUrls.getMibevoDataCacheId());
    }
    
    public final CacheEntry getEntry(String key) {
        try {
            // If the loader returns null Guava throws; that and any other load error come back as
            // null, and nothing is kept in memory.
            return (CacheEntry) entryCache.get(key, () -> {
                return loadFromStore(key);
            });
        } catch (Exception e) {
            return null;
        }
    }
    
    public CacheEntry getValidEntry(String key, long expirationMillis) {
        // Checks the file first, so an entry still in the Guava cache after its file entry is gone
        // is not returned.
        if (!hasCacheKey(key)) {
            return null;
        }

        CacheEntry entry = getEntry(key);

        if (!isEntryExpired(entry, expirationMillis)) {
            return entry;
        }

        return null;
    }
    
    public final CacheEntry loadEntry(String key) {
        // Counted before reading, so loads that fail to parse still increment.
        accessCounts.compute(key, (BiFunction<String, Integer, Integer>) (k, v) -> incrementCount(k, v));
        String value = getString(key);
        return CacheEntry.fromString(value);
    }
    
    public String getData(String key) {
        CacheEntry entry = getEntry(key);
        return entry != null ? entry.getData() : null;
    }
    
    public String getValidData(String key, long expirationMillis) {
        if (!hasCacheKey(key)) {
            return null;
        }

        CacheEntry entry = getEntry(key);

        if (!isEntryExpired(entry, expirationMillis)) {
            // entry is non-null here because isEntryExpired reports null as expired.
            return entry.getData();
        }

        return null;
    }
    
    public long getTimestamp(String key) {
        CacheEntry entry = getEntry(key);
        return entry != null ? entry.getTimestamp() : 0L;
    }

    public long getRemainingAlive(String key) {
        CacheEntry entry = getEntry(key);
        // Returns the whole alive span in ms measured from the write time, e.g. 300000 for
        // aliveSeconds 300, not the time left.
        return entry != null ? entry.getAliveUntil() - entry.getTimestamp() : 0L;
    }
    
    public long getFreshDuration(String key) {
        CacheEntry entry = getEntry(key);
        // The fresh span from the write time; it equals the alive span when no fresh time was
        // given.
        return entry != null ? entry.getFreshUntil() - entry.getTimestamp() : 0L;
    }
    
    /**
     * Returns the cached object for the key if it has the given class.
     */
    public synchronized Model getObject(String key, Class type) {
        // An exact class match is required, so a subclass instance stored under the key gives
        // null.
        if (!StringUtils.isNotEmpty(key) || type == null
                || !this.objectCache.containsKey(key)
                || !type.equals(((Model) this.objectCache.get(key)).getClass())) {
            return null;
        }
        return (Model) this.objectCache.get(key);
    }
    
    public int getVersion(String key) {
        CacheEntry entry = getEntry(key);
        // 0 when there is no entry, the same as an unversioned putData.
        return entry != null ? entry.getVersion() : 0;
    }
    
    public boolean isCached(String key) {
        return hasCacheKey(key);
    }
    
    public final boolean hasCacheKey(String key) {
        return hasValue(key);
    }
    
    public final boolean isEntryExpired(CacheEntry entry, long expirationMillis) {
        if (entry == null) {
            return true;
        }
        // An absolute aliveUntil wins, expirationMillis is used only for entries without one, and
        // with neither the entry never expires.
        if (entry.getAliveUntil() > 0) {
            return entry.getAliveUntil() < AppInfo.currentTimeMillis();
        }
        if (expirationMillis > 0) {
            return AppInfo.currentTimeMillis() > entry.getTimestamp() + expirationMillis;
        }
        return false;
    }
    
    public boolean isKeyExpired(String key, long expirationMillis) {
        CacheEntry entry = getEntry(key);
        return isEntryExpired(entry, expirationMillis);
    }
    
    public boolean isFresh(String key, long expirationMillis) {
        if (!hasCacheKey(key)) return false;
        CacheEntry entry = getEntry(key);
        if (entry == null) return false;
        // freshUntil wins, otherwise expirationMillis is measured from the timestamp, and with
        // neither the entry is not fresh, the reverse of the expiry default.
        if (entry.getFreshUntil() > 0) {
            return entry.getFreshUntil() > AppInfo.currentTimeMillis();
        }
        if (expirationMillis > 0) {
            return AppInfo.currentTimeMillis() < entry.getTimestamp() + expirationMillis;
        }
        return false;
    }
    
    public final CacheEntry loadFromStore(String key) {
        return loadEntry(key);
    }

    public void invalidate(String key) {
        removeString(key);
        // Both layers are cleared so that a later getEntry cannot serve the removed entry.
        entryCache.invalidate(key);
    }
    
    public void putData(String key, String data, long freshSeconds, long aliveSeconds) {
        putDataVersioned(key, data, freshSeconds, aliveSeconds, 0);
    }
    
    public void putDataVersioned(String key, String data, long freshSeconds, long aliveSeconds, int version) {
        // Negative durations are clamped to 0, so a negative alive time deletes the entry.
        freshSeconds = Math.max(0L, freshSeconds);
        aliveSeconds = Math.max(0L, aliveSeconds);
        storeEntry(key, data, freshSeconds, aliveSeconds, version);
    }
    
    public final void storeEntry(String key, String data, long freshSeconds, long aliveSeconds, int version) {
        // An alive time of 0 means the data is not kept, so the key is removed instead.
        if (aliveSeconds == 0L) {
            invalidate(key);
            return;
        }

        try {
            long timestamp = AppInfo.currentTimeMillis();

            // e.g. with fresh 60 and alive 300 at time T, freshUntil is T+60000 and aliveUntil
            // T+300000; fresh 0 makes freshUntil equal aliveUntil.
            CacheEntry entry = new CacheEntry()
                .setData(data)
                .setTimestamp(timestamp)
                .setVersion(version)
                .setFreshUntil(freshSeconds > 0 ? timestamp + toMillis(freshSeconds) : timestamp + toMillis(aliveSeconds))
                .setAliveUntil(aliveSeconds > 0 ? timestamp + toMillis(aliveSeconds) : Long.MAX_VALUE);

            // Memory is updated before the file write.
            entryCache.put(key, entry);
            putString(key, entry.toString());
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
    
    /**
     * Invalidate both data and object for a key.
     */
    public void evictKey(String key) {
        // Unlike invalidateKey, this does not reset LiveDataCacheManager.
        invalidate(key);
        removeObject(key);
    }
    
    public final long toMillis(long seconds) {
        return seconds * 1000L;
    }

    public synchronized void updateData(String key, String data) {
        if (!hasCacheKey(key)) {
            return;
        }

        CacheEntry entry = getEntry(key);

        if (entry != null) {
            // Timestamp, version and both limits are kept and only the data changes, so freshness
            // is not renewed.
            entry.setData(data);
            entryCache.put(key, entry);
            putString(key, entry.toString());
            // Drop the cached object built from the old data
            objectCache.remove(key);
        }
    }
    
    public synchronized void putObject(String key, Model model) {
        if (!StringUtils.isNotEmpty(key) || model == null) {
            return;
        }
        
        // An existing object of another class is kept, and the new one is dropped without notice.
        if (!this.objectCache.containsKey(key) || model.getClass().equals(((Model)this.objectCache.get(key)).getClass())) {
            this.objectCache.put(key, model);
        }
    }
    
    public void clearAll() {
        // Clears the file and the memory map, then the Guava cache; objectCache is left for
        // clearObjects.
        clear();
        entryCache.invalidateAll();
    }

    public void invalidateBalanceCounters() {
        invalidateKey(RequestUrls.getBalanceCountersDataCacheId());
    }

    public synchronized void removeObject(String key) {
        if (StringUtils.isNotEmpty(key)) {
            this.objectCache.remove(key);
        }
    }

    public void invalidateCustomer() {
        invalidateKey(RequestUrls.getCustomerDataCacheId());
    }
    
}
