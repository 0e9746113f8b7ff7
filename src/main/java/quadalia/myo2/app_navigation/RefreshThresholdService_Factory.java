/*
 * Supplies RefreshThresholdService through one shared factory instance. Each get() or
 * provideInstance call constructs a new service, because the factory keeps no service of its own.
 */
package quadalia.myo2.app_navigation;

import dagger.internal.Factory;

public final class RefreshThresholdService_Factory implements Factory<RefreshThresholdService> {
    private static final RefreshThresholdService_Factory INSTANCE = new RefreshThresholdService_Factory();

    public static RefreshThresholdService_Factory create() {
        return INSTANCE;
    }

    public static RefreshThresholdService newRefreshThresholdService() {
        return new RefreshThresholdService();
    }

    public static RefreshThresholdService provideInstance() {
        return new RefreshThresholdService();
    }

    @Override
    public RefreshThresholdService get() {
        return provideInstance();
    }
}
