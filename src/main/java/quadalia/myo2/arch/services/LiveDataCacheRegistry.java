/*
 * Creates Guava caches of LiveData keyed by a tag string and registers each one, so invalidateAll
 * can clear them together. getOrLoad reads an entry; on a miss it builds the value with the given
 * factory. A load failure is logged and answered with a new LiveData holding null.
 */
package quadalia.myo2.arch.services;

import androidx.lifecycle.LiveData;

import app.base.nav.LiveDataMediators;
import app.base.nav.LiveDataUtils;
import app.viewmodel.ResponseCallback;
import analytics3.AppLogger;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class LiveDataCacheRegistry {

    public List<Cache<String, LiveData>> caches = new LinkedList<>();

    public static LiveData getOrLoad(Cache<String, LiveData> cache, String viewModelTag, LiveDataMediators.ValueSupplier<LiveData> factory) {
        try {
            // Guava runs the loader only on a miss, and concurrent misses for the same tag wait
            // for one load.
            return cache.get(viewModelTag, () -> loadLiveData(factory));
        } catch (ExecutionException e) {
            AppLogger.logErrorWithThrowable("Exception while retrieving value from provider", e);
            return LiveDataUtils.createLiveData(null);
        }
    }

    public static LiveData loadLiveData(LiveDataMediators.ValueSupplier<LiveData> factory) {
        return (LiveData) factory.get();
    }

    public void invalidateAll() {
        for (Cache<String, LiveData> cache : this.caches) {
            cache.invalidateAll();
        }
    }

    public Cache<String, LiveData> createDefaultCache() {
        return this.createCache(null);
    }

    public Cache<String, LiveData> createCache(ResponseCallback<CacheBuilder> cacheFactory) {
        CacheBuilder cacheBuilder = CacheBuilder.newBuilder();
        if (cacheFactory != null) {
            // The callback can configure the builder, for example size or expiry limits, before
            // build; with null, Guava defaults apply.
            cacheFactory.apply(cacheBuilder);
        }
        Cache<String, LiveData> cache = cacheBuilder.build();
        // Registered before it is returned, so invalidateAll always reaches it.
        this.caches.add(cache);
        return cache;
    }
}
