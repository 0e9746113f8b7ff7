/*
 * Supplies AppInitializer objects for dependency injection through one shared factory held in
 * InstanceHolder; get and provide both construct a new AppInitializer on each call, so only the
 * factory is shared.
 */
package bootstrap;

import dagger.internal.Factory;

public final class AppInitializerFactory
        implements Factory {

    public static AppInitializerFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public AppInitializer get() { return provide(); }

    public static AppInitializer provide() {
        return new AppInitializer();
    }

    public abstract static class InstanceHolder {
        public static final AppInitializerFactory instance = new AppInitializerFactory();

        public static AppInitializerFactory getInstance() {
            return instance;
        }
    }
}
