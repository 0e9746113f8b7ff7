/*
 * Dagger factory producing CallSettingsRepository objects from a provided RequestBuilderFactory,
 * through either the instance get or the static newInstance.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CallSettingsRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public CallSettingsRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public CallSettingsRepository get() {
        // Fetches a RequestBuilderFactory from the provider each time and constructs a new
        // repository from it.
        return newInstance(requestFactoryProvider.get());
    }

    public static CallSettingsRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new CallSettingsRepositoryFactory(requestFactoryProvider);
    }

    public static CallSettingsRepository newInstance(RequestBuilderFactory requestFactory) {
        return new CallSettingsRepository(requestFactory);
    }
}
