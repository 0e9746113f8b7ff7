/*
 * Builds PossibleTariffsRepository instances from a provided RequestBuilderFactory. create wraps
 * the provider, and get resolves it and passes the result to newInstance.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class PossibleTariffsRepositoryFactory implements Factory<PossibleTariffsRepository> {

    public final Provider<RequestBuilderFactory> provider;

    public PossibleTariffsRepositoryFactory(Provider<RequestBuilderFactory> builderFactory) {
        provider = builderFactory;
    }

    public static PossibleTariffsRepositoryFactory create(Provider<RequestBuilderFactory> builderFactory) {
        return new PossibleTariffsRepositoryFactory(builderFactory);
    }

    public static PossibleTariffsRepository newInstance(RequestBuilderFactory builderFactory) {
        return new PossibleTariffsRepository(builderFactory);
    }

    @Override
    public PossibleTariffsRepository get() {
        // Resolves the provider again on each call, so every get returns a new repository.
        return newInstance(provider.get());
    }

}
