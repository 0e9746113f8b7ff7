/*
 * Builds ExchangeTokenRepository instances from a provided RequestBuilderFactory. create wraps the
 * provider, and get resolves it and passes the result to newInstance.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class ExchangeTokenRepositoryFactory implements Factory<ExchangeTokenRepository> {

    public final Provider<RequestBuilderFactory> provider;

    public ExchangeTokenRepositoryFactory(Provider<RequestBuilderFactory> builderFactory) {
        provider = builderFactory;
    }

    public static ExchangeTokenRepositoryFactory create(Provider<RequestBuilderFactory> builderFactory) {
        return new ExchangeTokenRepositoryFactory(builderFactory);
    }

    public static ExchangeTokenRepository newInstance(RequestBuilderFactory builderFactory) {
        return new ExchangeTokenRepository(builderFactory);
    }

    @Override
    public ExchangeTokenRepository get() {
        // Resolves the provider again on each call, so every get returns a new repository.
        return newInstance(provider.get());
    }

}
