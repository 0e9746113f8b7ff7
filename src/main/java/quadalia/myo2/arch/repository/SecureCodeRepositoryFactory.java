/*
 * Dagger factory that builds SecureCodeRepository objects from a RequestBuilderFactory provided
 * through an injected provider.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SecureCodeRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public SecureCodeRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public SecureCodeRepository get() {
        // Takes a RequestBuilderFactory from the provider on each call and builds a new repository
        // from it via newInstance.
        return newInstance(requestFactoryProvider.get());
    }

    public static SecureCodeRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new SecureCodeRepositoryFactory(requestFactoryProvider);
    }

    public static SecureCodeRepository newInstance(RequestBuilderFactory requestFactory) {
        return new SecureCodeRepository(requestFactory);
    }
}
