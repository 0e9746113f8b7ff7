/*
 * Dagger factory for InvoicesRepository that keeps a RequestBuilderFactory provider and turns it
 * into repositories on demand.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InvoicesRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public InvoicesRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public InvoicesRepository get() {
        // Obtains a RequestBuilderFactory from the provider and builds a new repository through
        // newInstance on each call.
        return newInstance(requestFactoryProvider.get());
    }

    public static InvoicesRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new InvoicesRepositoryFactory(requestFactoryProvider);
    }

    public static InvoicesRepository newInstance(RequestBuilderFactory requestFactory) {
        return new InvoicesRepository(requestFactory);
    }
}
