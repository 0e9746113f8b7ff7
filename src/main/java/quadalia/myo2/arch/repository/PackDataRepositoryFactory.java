/*
 * Dagger factory building PackDataRepository objects from a provided RequestBuilderFactory through
 * get or newInstance.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PackDataRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public PackDataRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public PackDataRepository get() {
        // Pulls a RequestBuilderFactory from the provider on every call and wraps it in a new
        // repository.
        return newInstance(requestFactoryProvider.get());
    }

    public static PackDataRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new PackDataRepositoryFactory(requestFactoryProvider);
    }

    public static PackDataRepository newInstance(RequestBuilderFactory requestFactory) {
        return new PackDataRepository(requestFactory);
    }
}
