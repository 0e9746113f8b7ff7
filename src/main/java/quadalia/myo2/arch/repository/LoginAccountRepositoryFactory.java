/*
 * Dagger factory that creates LoginAccountRepository objects from a RequestBuilderFactory obtained
 * through an injected provider.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginAccountRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public LoginAccountRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public LoginAccountRepository get() {
        // Looks up the provider on each call and hands its value to newInstance, so every get
        // returns a separate repository.
        return newInstance(requestFactoryProvider.get());
    }

    public static LoginAccountRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new LoginAccountRepositoryFactory(requestFactoryProvider);
    }

    public static LoginAccountRepository newInstance(RequestBuilderFactory requestFactory) {
        return new LoginAccountRepository(requestFactory);
    }
}
