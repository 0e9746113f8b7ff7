/*
 * Factory whose get builds a fresh AppExecutors on every call, so each caller gets its own disk
 * thread, while the factory itself is the single instance held by InstanceHolder.
 */
package app.base.nav;

import di.factory.Factory;

public final class AppExecutorsFactory implements Factory {

    public static AppExecutorsFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static AppExecutors newAppExecutors() {
        return new AppExecutors();
    }

    @Override
    public AppExecutors get() {
        return newAppExecutors();
    }

    public static abstract class InstanceHolder {
        public static final AppExecutorsFactory INSTANCE = new AppExecutorsFactory();

        public static AppExecutorsFactory getInstance() {
            return INSTANCE;
        }
    }
}
