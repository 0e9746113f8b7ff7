/*
 * Dagger factory that creates RetailContractCardRepository objects, getting their
 * RequestBuilderFactory from an injected provider.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RetailContractCardRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public RetailContractCardRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public RetailContractCardRepository get() {
        // Reads the provider afresh on every call and hands the value to newInstance, so each get
        // yields a separate repository instance.
        return newInstance(requestFactoryProvider.get());
    }

    public static RetailContractCardRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new RetailContractCardRepositoryFactory(requestFactoryProvider);
    }

    public static RetailContractCardRepository newInstance(RequestBuilderFactory requestFactory) {
        return new RetailContractCardRepository(requestFactory);
    }
}
