/*
 * Injection factory returning a new LiveDataCacheRegistry from each get(), so one registry's
 * invalidateAll leaves another's caches untouched. create() returns the instance kept in Holder.
 */
package quadalia.myo2.arch.services;

import di.factory.Factory;

public final class LiveDataCacheRegistryFactory implements Factory<LiveDataCacheRegistry> {
    @Override
    public LiveDataCacheRegistry get() {
        return newInstance();
    }

    public static LiveDataCacheRegistryFactory create() {
        return Holder.getInstance();
    }

    public static LiveDataCacheRegistry newInstance() {
        return new LiveDataCacheRegistry();
    }

    public abstract static class Holder {
        public static final LiveDataCacheRegistryFactory INSTANCE = new LiveDataCacheRegistryFactory();

        public static LiveDataCacheRegistryFactory getInstance() {
            return INSTANCE;
        }
    }
}
