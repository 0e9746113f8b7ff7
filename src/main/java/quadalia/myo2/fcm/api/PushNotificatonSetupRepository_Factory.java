/*
 * Dagger factory for PushNotificatonSetupRepository that holds only a provider of
 * NetworkBuilderFactory. get() delegates to provideInstance(), which pulls the builder factory
 * from the provider and constructs a new repository each time. create() wraps a provider, and
 * newPushNotificatonSetupRepository() builds directly from an existing NetworkBuilderFactory.
 */
package quadalia.myo2.fcm.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PushNotificatonSetupRepository_Factory implements Factory<PushNotificatonSetupRepository> {
    private final Provider<NetworkBuilderFactory> builderFactoryProvider;

    public PushNotificatonSetupRepository_Factory(
            Provider<NetworkBuilderFactory> builderFactoryProvider) {
        this.builderFactoryProvider = builderFactoryProvider;
    }

    @Override
    public PushNotificatonSetupRepository get() {
        return provideInstance(builderFactoryProvider);
    }

    public static PushNotificatonSetupRepository provideInstance(
            Provider<NetworkBuilderFactory> builderFactoryProvider) {
        return new PushNotificatonSetupRepository(builderFactoryProvider.get());
    }

    public static PushNotificatonSetupRepository_Factory create(
            Provider<NetworkBuilderFactory> builderFactoryProvider) {
        return new PushNotificatonSetupRepository_Factory(builderFactoryProvider);
    }

    // Builds without a provider, for callers that already hold the dependency.
    public static PushNotificatonSetupRepository newPushNotificatonSetupRepository(
            NetworkBuilderFactory builderFactory) {
        return new PushNotificatonSetupRepository(builderFactory);
    }
}
