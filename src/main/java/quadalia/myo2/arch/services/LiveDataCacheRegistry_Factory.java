/*
 * Dagger factory for a LiveDataCacheRegistry with no dependencies; create returns one shared
 * factory object, yet get builds a new registry on every call.
 */
package quadalia.myo2.arch.services;

import dagger.internal.Factory;

public final class LiveDataCacheRegistry_Factory implements Factory<LiveDataCacheRegistry> {
  private static final LiveDataCacheRegistry_Factory INSTANCE = new LiveDataCacheRegistry_Factory();

  @Override
  public LiveDataCacheRegistry get() {
    return provideInstance();
  }

  public static LiveDataCacheRegistry_Factory create() {
    return INSTANCE;
  }

  public static LiveDataCacheRegistry newLiveDataCacheRegistry() {
    return new LiveDataCacheRegistry();
  }

  public static LiveDataCacheRegistry provideInstance() {
    return new LiveDataCacheRegistry();
  }
}
