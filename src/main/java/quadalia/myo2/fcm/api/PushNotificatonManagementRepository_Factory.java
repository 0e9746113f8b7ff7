/*
 * Dagger factory that builds PushNotificatonManagementRepository from a provider of
 * NetworkBuilderFactory. get() and provideInstance() resolve the provider on each call and
 * construct a new repository. create() wraps a provider in a factory, and
 * newPushNotificatonManagementRepository() skips providers and takes a ready
 * NetworkBuilderFactory.
 */
package quadalia.myo2.fcm.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PushNotificatonManagementRepository_Factory implements Factory<PushNotificatonManagementRepository> {
    private final Provider<NetworkBuilderFactory> builderFactoryProvider;

    public PushNotificatonManagementRepository_Factory(
            Provider<NetworkBuilderFactory> builderFactoryProvider) {
        this.builderFactoryProvider = builderFactoryProvider;
    }

    @Override
    public PushNotificatonManagementRepository get() {
        // Each call builds a fresh instance, so any single-instance scoping has to come from the
        // component holding this factory.
        return provideInstance(builderFactoryProvider);
    }

    public static PushNotificatonManagementRepository provideInstance(
            Provider<NetworkBuilderFactory> builderFactoryProvider) {
        return new PushNotificatonManagementRepository(builderFactoryProvider.get());
    }

    public static PushNotificatonManagementRepository_Factory create(
            Provider<NetworkBuilderFactory> builderFactoryProvider) {
        return new PushNotificatonManagementRepository_Factory(builderFactoryProvider);
    }

    public static PushNotificatonManagementRepository newPushNotificatonManagementRepository(
            NetworkBuilderFactory builderFactory) {
        return new PushNotificatonManagementRepository(builderFactory);
    }
}
