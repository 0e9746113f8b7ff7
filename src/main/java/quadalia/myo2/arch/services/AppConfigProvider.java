/*
 * Factory whose get() builds a new AppConfig through createAppConfig each time, while the provider
 * itself is the single object kept in the nested Holder; since only the first AppConfig registers
 * itself, later get() calls leave AppConfig.instance unchanged.
 */
package quadalia.myo2.arch.services;

import di.factory.Factory;

public final class AppConfigProvider implements Factory {

    public abstract static class Holder {
        public static final AppConfigProvider INSTANCE = new AppConfigProvider();

        public static AppConfigProvider getInstance() {
            return INSTANCE;
        }
    }

    public static final AppConfigProvider getInstance() {
        return Holder.getInstance();
    }

    public static final AppConfig createAppConfig() {
        return new AppConfig();
    }

    @Override
    public AppConfig get() {
        return createAppConfig();
    }
}
