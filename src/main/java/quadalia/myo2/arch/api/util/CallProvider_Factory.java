/*
 * Dependency-injection factory for CallProvider. get creates a new CallProvider on every call. The
 * single factory object comes from InstanceHolder, which the JVM initializes only on first access.
 */
package quadalia.myo2.arch.api.util;

import di.factory.Factory;

public final class CallProvider_Factory implements Factory {

    @Override
    public CallProvider get() {
        return newInstance();
    }

    public static CallProvider_Factory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static CallProvider newInstance() {
        return new CallProvider();
    }

    public static final class InstanceHolder {
        public static final CallProvider_Factory INSTANCE = new CallProvider_Factory();

        private InstanceHolder() {
        }

        public static CallProvider_Factory getInstance() {
            return INSTANCE;
        }
    }
}
