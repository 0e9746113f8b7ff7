package quadalia.myo2.netspeed;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.di.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NetspeedCheckFragment's connectionService and viewModelFactory. Both providers are asked
 * again on every injectMembers call.
 */
public final class NetspeedCheckFragment_MembersInjector implements MembersInjector<NetspeedCheckFragment> {
    private final Provider<ConnectionService> connectionServiceProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public NetspeedCheckFragment_MembersInjector(Provider<ConnectionService> connectionServiceProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.connectionServiceProvider = connectionServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<NetspeedCheckFragment> create(
            Provider<ConnectionService> connectionServiceProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new NetspeedCheckFragment_MembersInjector(connectionServiceProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NetspeedCheckFragment instance) {
        injectConnectionService(instance, connectionServiceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Stores the value as given, null included, with no provider involved.
     */
    public static void injectConnectionService(NetspeedCheckFragment instance,
            ConnectionService connectionService) {
        instance.connectionService = connectionService;
    }

    public static void injectViewModelFactory(NetspeedCheckFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
