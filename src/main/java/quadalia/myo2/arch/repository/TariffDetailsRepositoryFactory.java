/*
 * Builds TariffDetailsRepository instances from a provided RequestBuilderFactory. create wraps the
 * provider, and get resolves it and passes the result to newInstance.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class TariffDetailsRepositoryFactory implements Factory<TariffDetailsRepository> {

    public final Provider<RequestBuilderFactory> provider;

    public TariffDetailsRepositoryFactory(Provider<RequestBuilderFactory> builderFactory) {
        provider = builderFactory;
    }

    public static TariffDetailsRepositoryFactory create(Provider<RequestBuilderFactory> builderFactory) {
        return new TariffDetailsRepositoryFactory(builderFactory);
    }

    public static TariffDetailsRepository newInstance(RequestBuilderFactory builderFactory) {
        return new TariffDetailsRepository(builderFactory);
    }

    @Override
    public TariffDetailsRepository get() {
        // Resolves the provider again on each call, so every get returns a new repository.
        return newInstance(provider.get());
    }

}
