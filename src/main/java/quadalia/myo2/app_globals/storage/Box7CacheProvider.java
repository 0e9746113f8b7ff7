package quadalia.myo2.app_globals.storage;

import app.prefs.ScopedPrefs;
import app.prefs.StorageLevel;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import model.Model;
import quadalia.myo2.app_requests._base.CacheEntry;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_utils.SysUtils;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides access to the box 7 cache.
 */
@SuppressWarnings("WeakerAccess")
public class Box7CacheProvider extends ScopedPrefs
{
	/**
	 * Data models that are cached during the app life time.
	 * It is used to return always the same reference result without creating a new entry instance.
	 */
	private ArrayMap<String, Model> modelCache = new ArrayMap<>();
	/**
	 * Cache to prevent extra reading/parsing of the stored entries.
	 */
	private Cache<String, CacheEntry> entryCache = CacheBuilder.newBuilder().build();

	/**
	 * Utility object for debug access count.
	 */
	private Map<String, Integer> accessCounts = new HashMap<>();

	/**
	 * Process-wide instance, created lazily by getInstance.
	 */
	private static Box7CacheProvider instance;

	private Box7CacheProvider(@NonNull Context context)
	{
		super(context, "O2Cache", StorageLevel.KEYSTORE, true);
	}

	/**
	 * Serves the entry from memory and loads it from storage on a miss. Any load failure returns
	 * null and caches nothing for the key; a null load result also ends here, because the cache
	 * does not accept null values.
	 */
	@Nullable
	private CacheEntry getCachedEntry(String key)
	{
		CacheEntry data;
		try
		{
			// entryCache will return on cache-MISS a result computed by the callable (loadEntry)
			// which can also result in an exception, hence the surrounding try-catch
			data = entryCache.get(key, () -> loadEntry(key));
		}
		catch (Exception ex)
		{
			data = null;
		}

		return data;
	}

	private CacheEntry readStoredEntry(String key)
	{
		// Map.compute needs API level 24; on older devices no access count is kept.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			// The first read of a key stores 1, the next read 2, and so on.
			accessCounts.compute(key, (k, count) -> count != null ? count + 1 : 1);
		}

		return CacheEntry.fromString(getString(key));
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	@NonNull
	public static synchronized Box7CacheProvider getInstance(@NonNull Context context)
	{
		if (instance == null)
		{
			instance = new Box7CacheProvider(context);
		}

		return instance;
	}

	private boolean hasEntry(String key)
	{
	   return hasValue(key);
	}

	/**
	 * A null entry counts as expired. Entries written by storeEntry always carry a positive
	 * alive-until (Long.MAX_VALUE when unlimited), so for them the lifetime argument is never
	 * used.
	 */
	private boolean isExpired(CacheEntry entry, long lifetime)
	{
		if (entry == null)
		{
			return true;
		}

		boolean expired;

		// alive-until has precedence over legacy lifetime-handling
		if (entry.getAliveUntil() > 0)
		{
			// An entry whose alive-until equals now is still alive; it expires only once now
			// passes that value.
			expired = entry.getAliveUntil() < SysUtils.getNowMillis();
		}
		else
		{
			// without life-time the entry never expires
			expired = lifetime > 0 && SysUtils.getNowMillis() > (entry.getTimestamp() + lifetime);
		}

		return expired;
	}

	private CacheEntry loadEntry(String key)
	{
		return readStoredEntry(key);
	}

	/**
	 * Both lifetimes arrive here in seconds, already clamped to at least 0. Example at now =
	 * 1,000,000 ms: freshLifetime 60 and lifetime 300 give freshUntil 1,060,000 and aliveUntil
	 * 1,300,000.
	 */
	private void storeEntry(String key, String data, long freshLifetime, long lifetime, int version)
	{
		if (lifetime == 0)
		{
			// 0 means: Completely discard the entry
			evictEntry(key);
			return;
		}

		try
		{
         long timestamp = SysUtils.getNowMillis();

         // > 0 defines the amount of seconds after which the entry becomes stale; otherwise it does so with its lifetime
			CacheEntry entry = new CacheEntry()
					                  .setData(data)
					                  .setTimestamp(timestamp)
					                  .setVersion(version)
					                  .setFreshUntil(freshLifetime > 0 ? timestamp + toMillis(freshLifetime) : timestamp + toMillis(lifetime))
					                  .setAliveUntil(lifetime > 0 ? timestamp + toMillis(lifetime) : Long.MAX_VALUE);

			// The memory copy is replaced before the write, so if writing fails, readers in this
			// process still see the new entry.
			entryCache.put(key, entry);
			putString(key, entry.toString());
		}
		catch (Exception ex)
		{
			L.e(ex);
		}
	}

	/**
	 * For example, 300 seconds becomes 300,000 milliseconds.
	 */
	private long toMillis(long seconds)
	{
		return seconds * 1000;
	}

	public boolean containsEntry(String key)
	{
		return hasEntry(key);
	}

	public boolean isEntryExpired(String key, long lifetime)
	{
		return isExpired(getCachedEntry(key), lifetime);
	}

	// Returns:
	//  0)  data for the passed URL key or null if data does not exist or is expired (invalid)
	//  1)  alive-time has precedence over lifetime
	//  2)  if no alive-time exists then lifetime is compared with now
	@Nullable
	public CacheEntry getIfAlive(String key, long lifetime)
	{
		// Storage is checked first, so a key missing there returns null even if a memory copy is
		// still present.
		if (!hasEntry(key))
		{
			return null;
		}

		CacheEntry data = getCachedEntry(key);
		return !isExpired(data, lifetime) ? data : null;
	}

	public String getData(String key)
	{
		CacheEntry data = getCachedEntry(key);
		return data != null ? data.getData() : null;
	}

	public String getDataIfAlive(String key, long lifetime)
	{
		if (!hasEntry(key))
		{
			return null;
		}

		CacheEntry data = getCachedEntry(key);
		// data is never dereferenced when null here, because isExpired returns true for a null
		// entry.
		return isExpired(data, lifetime) ? null : data.getData();
	}

	public long getTimestamp(String key)
	{
		CacheEntry data = getCachedEntry(key);
		return data != null ? data.getTimestamp() : 0;
	}

	// TODO does calculation mean anything w/o 'now'?
	public long getLifetime(String key)
	{
		// For an entry stored with lifetime 300 this returns 300,000 ms. For an unlimited entry it
		// returns Long.MAX_VALUE minus the timestamp.
		CacheEntry data = getCachedEntry(key);
		return data != null ? data.getAliveUntil() - data.getTimestamp() : 0;
	}

	public long getFreshLifetime(String key)
	{
		CacheEntry data = getCachedEntry(key);
		return data != null ? data.getFreshUntil() - data.getTimestamp() : 0;
	}

	public int getVersion(String key)
	{
		CacheEntry data = getCachedEntry(key);
		return data != null ? data.getVersion() : 0;
	}

	/**
	 * A missing key or an unreadable entry gives false. Fresh means freshUntil is strictly after
	 * now.
	 */
	public boolean isFresh(String key, long lifetime)
	{
		boolean fresh = false;

		if (hasEntry(key))
		{
			CacheEntry data = getCachedEntry(key);
			if (data != null)
			{
				// freshness has precedence over legacy lifetime-handling
            if (data.getFreshUntil() > 0)
            {
               fresh = data.getFreshUntil() > SysUtils.getNowMillis();
            }
            else
            {
               // without life-time the entry is never fresh
               fresh = lifetime > 0 && SysUtils.getNowMillis() < (data.getTimestamp() + lifetime);
            }
			}
		}

		return fresh;
	}

	/**
	 * Both steps are needed: with only the storage removed, getCachedEntry would keep returning
	 * the old in-memory entry.
	 */
	public void evictEntry(String key)
	{
		removeString(key);
		entryCache.invalidate(key);
	}

	public void putEntry(String key, String data, long freshLifetime, long lifetime)
	{
	   putVersionedEntry(key, data, freshLifetime, lifetime, 0);
	}

	/**
	 * For example, a lifetime of -5 becomes 0, which deletes the key instead of storing it.
	 */
	public void putVersionedEntry(String key, String data, long freshLifetime, long lifetime, int version)
	{
	   // negative values are treated as 0
      freshLifetime = Math.max(0, freshLifetime);
		lifetime = Math.max(0, lifetime);

		storeEntry(key, data, freshLifetime, lifetime, version);
	}

	public void invalidateSubscriptionsCache()
	{
	   invalidateKey(RequestUrls.getSubscriptionsAuthorizedDataCacheId());
	}

	public void invalidateContractCache()
	{
	   invalidateKey(RequestUrls.getCustomerDataCacheId());
	}

	public void invalidateTariffCache()
	{
	   invalidateKey(RequestUrls.getBalanceCountersDataCacheId());
	}

	public void invalidateUsageCache()
	{
	   invalidateKey(RequestUrls.getMibevoDataCacheId());
	}

	/**
	 * Drops the key from storage, the entry cache and the model cache, then from the LiveData
	 * cache when a manager exists.
	 */
	public void invalidateKey(String key)
	{
		evictEverywhere(key);

		LiveDataCacheManager manager = LiveDataCacheManager.getInstance();
		if (manager != null)
		{
			manager.reset(key);
		}
	}

	/**
	 * Clears all cached entries.
	 */
	public void clearEntries()
	{
		// The model cache is left untouched here; clearModels clears it.
		clear();
		entryCache.invalidateAll();
	}

	public void evictEverywhere(String key)
	{
		evictEntry(key);
		removeModel(key);
	}

	/**
	 * Only the data of an existing entry is replaced. Timestamp, version and expiry stay as they
	 * were. The parsed model for the key is dropped so it cannot outlive the new data.
	 */
	public void updateData(String key, String data)
	{
		if (hasEntry(key))
		{
			CacheEntry entry = getCachedEntry(key);
			if (entry != null)
			{
				entry.setData(data);

				entryCache.put(key, entry);
				putString(key, entry.toString());

				removeModel(key);
			}
		}
	}

	/**
	 * A cached model is returned only when its class equals modelClass exactly; a subclass does
	 * not match. An empty key or a null class gives null.
	 */
	@Nullable
	public synchronized Model getModel(String key, @Nullable Class<? extends Model> modelClass)
	{
		Model model = null;
		if (StringUtils.isNotEmpty(key) && modelClass != null)
		{
			if (modelCache.containsKey(key))
			{
				Model cachedModel = modelCache.get(key);
				if (modelClass.equals(cachedModel.getClass()))
				{
					model = cachedModel;
				}
			}
		}
		return model;
	}

	/**
	 * An existing model is replaced only by one of exactly the same class; otherwise the old model
	 * stays and the new one is dropped.
	 */
	public synchronized void putModel(String key, @Nullable Model data)
	{
		if (StringUtils.isNotEmpty(key) && data != null)
		{
			if (!modelCache.containsKey(key))
			{
				modelCache.put(key, data);
			}
			else
			{
				Model cachedModel = modelCache.get(key);
				if (data.getClass().equals(cachedModel.getClass()))
				{
					modelCache.put(key, data);
				}
			}
		}
	}

	public synchronized void removeModel(@Nullable String key)
	{
		if (StringUtils.isNotEmpty(key))
		{
			modelCache.remove(key);
		}
	}

	// clears all models
	public synchronized void clearModels()
	{
		modelCache.clear();
	}
}
