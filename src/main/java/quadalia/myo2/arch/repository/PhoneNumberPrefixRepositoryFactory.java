/*
 * Builds PhoneNumberPrefixRepository instances from a provided RequestBuilderFactory. create wraps
 * the provider, and get resolves it and passes the result to newInstance.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class PhoneNumberPrefixRepositoryFactory implements Factory<PhoneNumberPrefixRepository> {

    public final Provider<RequestBuilderFactory> provider;

    public PhoneNumberPrefixRepositoryFactory(Provider<RequestBuilderFactory> builderFactory) {
        provider = builderFactory;
    }

    public static PhoneNumberPrefixRepositoryFactory create(Provider<RequestBuilderFactory> builderFactory) {
        return new PhoneNumberPrefixRepositoryFactory(builderFactory);
    }

    public static PhoneNumberPrefixRepository newInstance(RequestBuilderFactory builderFactory) {
        return new PhoneNumberPrefixRepository(builderFactory);
    }

    @Override
    public PhoneNumberPrefixRepository get() {
        // Resolves the provider again on each call, so every get returns a new repository.
        return newInstance(provider.get());
    }

}
