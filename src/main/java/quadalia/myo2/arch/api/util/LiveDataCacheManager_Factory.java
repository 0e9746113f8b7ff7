/*
 * Dagger Factory for LiveDataCacheManager. get() builds a new instance from the current
 * ResponseCache and Gson providers, and the @Singleton scope on the class keeps one instance per
 * component. The new instance also replaces the static one returned by
 * LiveDataCacheManager.getInstance.
 */
package quadalia.myo2.arch.api.util;

import dagger.internal.Factory;

import app.prefs.ResponseCache;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LiveDataCacheManager_Factory 
  implements Factory {
  private final Provider<ResponseCache> cacheStoreProvider;
  private final Provider<Gson> gsonProvider;

  public LiveDataCacheManager_Factory(Provider<ResponseCache> paramProvider,
      Provider<Gson> paramProvider2) {
    cacheStoreProvider = paramProvider;
    gsonProvider = paramProvider2;
  }

  public static LiveDataCacheManager_Factory create(
      Provider<ResponseCache> paramProvider, Provider<Gson> paramProvider2) {
    return new LiveDataCacheManager_Factory(paramProvider, paramProvider2);
  }

  public static LiveDataCacheManager newInstance(ResponseCache paramResponseCache,
      Gson paramGson) {
    // Calling the constructor has the side effect of overwriting LiveDataCacheManager's static
    // instance.
    return new LiveDataCacheManager(paramResponseCache, paramGson);
  }

  @Override
  public LiveDataCacheManager get() {
    return newInstance(cacheStoreProvider.get(), gsonProvider.get());
  }
}
