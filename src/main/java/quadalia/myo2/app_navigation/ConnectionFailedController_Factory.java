/*
 * Creates ConnectionFailedController instances from three dependency Providers. get and
 * provideInstance resolve the Providers at call time and call the constructor;
 * newConnectionFailedController does the same from values that are already resolved. The factory
 * keeps no controller, so every get() builds a new one. The Providers are read in constructor
 * order, once per call.
 */
package quadalia.myo2.app_navigation;

import quadalia.myo2.arch.api.util.ConnectionFailedMessageService;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionFailedController_Factory implements Factory<ConnectionFailedController> {
    private final Provider<ActivityContextProvider> activityContextProvider;

    private final Provider<ConnectionFailedMessageService> connectionFailedMessageServiceProvider;

    private final Provider<ConnectionService> connectionServiceProvider;

    public ConnectionFailedController_Factory(Provider<ActivityContextProvider> activityContextProvider, Provider<ConnectionFailedMessageService> connectionFailedMessageServiceProvider, Provider<ConnectionService> connectionServiceProvider) {
        this.activityContextProvider = activityContextProvider;
        this.connectionFailedMessageServiceProvider = connectionFailedMessageServiceProvider;
        this.connectionServiceProvider = connectionServiceProvider;
    }

    /**
     * Only wraps the given Providers; none of them is resolved here.
     */
    public static ConnectionFailedController_Factory create(Provider<ActivityContextProvider> activityContextProvider, Provider<ConnectionFailedMessageService> connectionFailedMessageServiceProvider, Provider<ConnectionService> connectionServiceProvider) {
        return new ConnectionFailedController_Factory(activityContextProvider, connectionFailedMessageServiceProvider, connectionServiceProvider);
    }

    public static ConnectionFailedController newConnectionFailedController(ActivityContextProvider activityContextProvider, ConnectionFailedMessageService connectionFailedMessageService, ConnectionService connectionService) {
        return new ConnectionFailedController(activityContextProvider, connectionFailedMessageService, connectionService);
    }

    /**
     * Calls get() on each of the three Providers exactly once per invocation, in parameter order.
     */
    public static ConnectionFailedController provideInstance(Provider<ActivityContextProvider> activityContextProvider, Provider<ConnectionFailedMessageService> connectionFailedMessageServiceProvider, Provider<ConnectionService> connectionServiceProvider) {
        return new ConnectionFailedController(activityContextProvider.get(), connectionFailedMessageServiceProvider.get(), connectionServiceProvider.get());
    }

    @Override
    public ConnectionFailedController get() {
        // Delegates to provideInstance with the stored Providers, so no instance is reused.
        return provideInstance(activityContextProvider, connectionFailedMessageServiceProvider, connectionServiceProvider);
    }
}
