/*
 * Sets the two injectable fields of a NetspeedCheckFragment, its ConnectionService and its
 * ViewModelFactoryKotlin, from providers held since construction. Values are fetched only when
 * injectMembers runs, connection service first. The two public static inject methods can also be
 * called on their own to assign a field directly, without null checks.
 */
package quadalia.myo2.netspeed;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetspeedCheckFragment_MembersInjector implements MembersInjector<NetspeedCheckFragment> {
    private final Provider<ConnectionService> connectionServiceProvider;

    private final Provider<ViewModelFactoryKotlin> viewModelFactoryProvider;

    public NetspeedCheckFragment_MembersInjector(Provider<ConnectionService> connectionServiceProvider,
            Provider<ViewModelFactoryKotlin> viewModelFactoryProvider) {
        this.connectionServiceProvider = connectionServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<NetspeedCheckFragment> create(
            Provider<ConnectionService> connectionServiceProvider,
            Provider<ViewModelFactoryKotlin> viewModelFactoryProvider) {
        return new NetspeedCheckFragment_MembersInjector(connectionServiceProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NetspeedCheckFragment instance) {
        // Each get() runs here, in this order, so a provider that throws on the first call leaves
        // viewModelFactory unset.
        injectConnectionService(instance, connectionServiceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectConnectionService(NetspeedCheckFragment instance,
            ConnectionService connectionService) {
        instance.connectionService = connectionService;
    }

    public static void injectViewModelFactory(NetspeedCheckFragment instance,
            ViewModelFactoryKotlin viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
