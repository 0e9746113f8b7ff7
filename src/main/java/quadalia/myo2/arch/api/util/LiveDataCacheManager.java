/*
 * Keeps one MutableLiveData slot per key so that every observer of the same request shares one
 * stream of ApiResponse values, backed by a persistent ResponseCache that holds the data
 * serialised with gson. A slot is created lazily on first access and is seeded either from a
 * still-valid cache entry (status CACHE) or with a NOT_SET placeholder. update, setSuccess and
 * setCached post a new value only when the slot does not already hold equal data. invalidate and
 * reset push NOT_SET into an existing slot, and clear drops all slots so the next access recreates
 * them.
 */
package quadalia.myo2.arch.api.util;

import model.ListModel;
import model.Model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_requests._base.CacheEntry;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import javax.inject.Inject;
import javax.inject.Singleton;

import androidx.collection.ArrayMap;

import app.prefs.ResponseCache;

import app.support.AppInfo;

@Singleton
public class LiveDataCacheManager {

   /**
    * The most recently constructed instance, exposed for code that is not injected; it stays null
    * until the injector first builds one.
    */
   private static LiveDataCacheManager instance;

   private final ResponseCache cacheStore;
   private final Gson gson;

   /**
    * Raw map from key string to MutableLiveData<ApiResponse>; every access goes through a
    * synchronized method.
    */
   private final ArrayMap liveDataByKey = new ArrayMap();

   @Inject
   public LiveDataCacheManager(ResponseCache cacheStore, Gson gson) {
      this.cacheStore = cacheStore;
      this.gson = gson;
      instance = this;
   }

   public static synchronized LiveDataCacheManager getInstance() {
      return instance;
   }

   /**
    * Creates the slot if needed, then posts FAILED only when there are no params or the entry
    * stored under method has expired for params.getMaxAge(). A still-usable cached value is
    * therefore not replaced by the error.
    */
   public void postFailed(String method, CacheParams params, String message) {
      MutableLiveData<ApiResponse> liveData = getOrCreateLiveData(method, null, message, null);
      if (params == null || cacheStore.isKeyExpired(method, params.getMaxAge())) {
         liveData.postValue(new ApiResponse<>(null, 0, ApiResponseStatus.FAILED, message, 0,0,0));
      }
   }

   public synchronized void clear() {
      liveDataByKey.clear();
   }

   public synchronized void invalidate(String method) {
      setNotSet(method);
      cacheStore.evictKey(method);
   }

   /**
    * A negative value means "not supplied", for example the -1 that the call adapters use for a
    * missing lifetime header. For example, -1 with default 3600 gives 3600, while 0 is kept as 0.
    */
   private long valueOrDefault(long value, long defaultValue) {
      if (value < 0) return defaultValue;
      return value;
   }


   /**
    * The slot of a key is shared by every reader of that url. A reader whose model class differs
    * from the one stored (two model families of one service) gets the data in its own form.
    */
   public ApiResponse inForm(ApiResponse response, Type type) {
      // Only plain Class targets are converted; generic types, null data, or data already of the
      // requested class are passed through unchanged.
      if (response == null || response.getData() == null || !(type instanceof Class) || ((Class) type).isInstance(response.getData())) {
         return response;
      }
      // Converts by a JSON round trip: the current data is serialised, then parsed into the
      // requested class.
      return response.withData(gson.fromJson(gson.toJson(response.getData()), type));
   }

   public synchronized LiveData observe(String method, CacheParams params, String message, Type listType) {
      LiveData liveData = getOrCreateLiveData(method, params, message, listType);

      return liveData;
   }

   /**
    * On first access for a key, this tries a valid cache entry under params.getKey(). The entry's
    * alive and fresh times are passed on as spans relative to its timestamp: timestamp 1000,
    * aliveUntil 61000 and freshUntil 31000 give 60000 and 30000.
    */
   private synchronized MutableLiveData<ApiResponse> getOrCreateLiveData(String method, CacheParams params, String message, Type listType) {
      MutableLiveData<ApiResponse> liveData = (MutableLiveData<ApiResponse>) liveDataByKey.get(method);
      if (liveData == null) {
         liveData = new MutableLiveData<>();
         liveDataByKey.put(method, liveData);
         if (params != null && listType != null) {
            CacheEntry entry = cacheStore.getValidEntry(params.getKey(), params.getMaxAge());
            if (entry != null) {
               try {
                  liveData.postValue(new ApiResponse<>(gson.fromJson(entry.getData(), listType), 0, ApiResponseStatus.CACHE, message, entry.getTimestamp(), entry.getAliveUntil() - entry.getTimestamp(), entry.getFreshUntil()-entry.getTimestamp()));
                  return liveData;
               } catch (Exception e) {
                  // unreadable cache entry: drop it
                  cacheStore.invalidateKey(params.getKey());
               }
            }
         }
         // Guarantees that observers of a new slot receive a first value even without a cache
         // entry. Because postValue is asynchronous, getValue() on this slot still returns null
         // until the main thread runs.
         liveData.postValue(new ApiResponse<String>(null, 0, ApiResponseStatus.NOT_SET, message, 0,0,0));
         return liveData;
      } else if (liveData.getValue() != null && liveData.getValue().getData() != null && liveData.getValue().getData() instanceof ListModel && ((ListModel) liveData.getValue().getData()).getListType().equals(listType)) {
         // Unwraps a stored ListModel to its plain list when the caller asks for that list type.
         // Uses setValue, so this branch must run on the main thread.
         liveData.setValue(liveData.getValue().withData(((ListModel) liveData.getValue().getData()).getList()));
      }
      return liveData;
   }

   private synchronized void setNotSet(final String key) {
      MutableLiveData<ApiResponse> liveData = (MutableLiveData<ApiResponse>) liveDataByKey.get(key);
      if (liveData != null) {
         liveData.postValue(new ApiResponse<>(null, 0, ApiResponseStatus.NOT_SET, "", AppInfo.currentTimeMillis(), 0 ,0));
      }
   }

   public synchronized void update(String key, ApiResponse data, CacheParams params, String message, Type listType) {

      String stringData = gson.toJson(data.getData());
      if (params != null) {
         // A -1 from a missing header is replaced by the params defaults, for example a missing
         // fresh age becomes params.getMaxAge(). Model data is also stored as an object under the
         // same key.
         cacheStore.putData(params.getKey(), stringData, valueOrDefault(data.getCreatedTime(), params.getFreshAge()), valueOrDefault(data.getFreshAge(), params.getMaxAge()));
         if (data.getData() instanceof Model) {
            cacheStore.putObject(params.getKey(), ((Model) data.getData()));
         }
      }
      MutableLiveData<ApiResponse> liveData = getOrCreateLiveData(key, params, message, listType);

      // A slot created by the call just above still reads null here, because its first post is
      // pending, so new data is always posted to it.
      if (liveData.getValue() == null || (stringData == null && liveData.getValue().getData() == null) || (stringData != null && !stringData.equals(liveData.getValue().getData()))) {
         liveData.postValue(data.withMessage(message));
         liveDataByKey.put(key, liveData);
      }
   }



   /**
    * Memory-only update: nothing is written to the persistent cache, and the message is null.
    */
   public synchronized void updateWithoutParams(String key, ApiResponse data, Type listType){
      this.update(key, data, null, null, listType);
   }

   /**
    * True when no params are given or the stored entry is no longer fresh; false only when a fresh
    * entry exists.
    */
   public synchronized boolean isCacheValid(CacheParams params) {
      return params == null || !cacheStore.isFresh(params.getKey(), params.getFreshAge());
   }

   public synchronized void reset(String method) {
      setNotSet(method);
   }

   @SuppressWarnings("unchecked")
   public synchronized void setSuccess(String method, Model data, String message, Type listType) {
      MutableLiveData<ApiResponse> liveData = this.getOrCreateLiveData(method, null, message, listType);
      // Posts SUCCESS with HTTP 200 and the current time unless equal data is already present; the
      // persistent cache is not touched.
      if (liveData.getValue() == null || (data == null && liveData.getValue().getData() == null) || (data != null && !data.equals(liveData.getValue().getData()))) {
         liveData.postValue(new ApiResponse<>(data, HttpURLConnection.HTTP_OK, ApiResponseStatus.SUCCESS, message, AppInfo.currentTimeMillis(), 0,0 ));
         liveDataByKey.put(method, liveData);
      }
   }

   public synchronized void setCached(String method, Model data, String message, Type listType) {
      MutableLiveData<ApiResponse> liveData = this.getOrCreateLiveData(method, null, message, listType);
      // Only replaces an existing, different value. A slot that was just created still reads null
      // here, so nothing is posted to it. The previous value's fresh age and created time are
      // carried over.
      if (liveData.getValue() != null && data != null && !data.equals(liveData.getValue().getData())) {
         liveData.postValue(new ApiResponse<>(data, 0, ApiResponseStatus.CACHE, message, AppInfo.currentTimeMillis(), liveData.getValue().getFreshAge(), liveData.getValue().getCreatedTime() ));
         liveDataByKey.put(method, liveData);
      }
   }
}
