/*
 * Builds EncryptionConfigRepository instances from a provided RequestBuilderFactory. create wraps
 * the provider, and get resolves it and passes the result to newInstance.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class EncryptionConfigRepositoryFactory implements Factory<EncryptionConfigRepository> {

    public final Provider<RequestBuilderFactory> provider;

    public EncryptionConfigRepositoryFactory(Provider<RequestBuilderFactory> builderFactory) {
        provider = builderFactory;
    }

    public static EncryptionConfigRepositoryFactory create(Provider<RequestBuilderFactory> builderFactory) {
        return new EncryptionConfigRepositoryFactory(builderFactory);
    }

    public static EncryptionConfigRepository newInstance(RequestBuilderFactory builderFactory) {
        return new EncryptionConfigRepository(builderFactory);
    }

    @Override
    public EncryptionConfigRepository get() {
        // Resolves the provider again on each call, so every get returns a new repository.
        return newInstance(provider.get());
    }

}
