/*
 * Dagger factory that builds AccountDataRepository objects from a provided RequestBuilderFactory;
 * create wraps the provider, and get or newInstance produce the repository.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountDataRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public AccountDataRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public AccountDataRepository get() {
        return newInstance(requestFactoryProvider.get());
    }

    public static AccountDataRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new AccountDataRepositoryFactory(requestFactoryProvider);
    }

    public static AccountDataRepository newInstance(RequestBuilderFactory requestFactory) {
        return new AccountDataRepository(requestFactory);
    }
}
