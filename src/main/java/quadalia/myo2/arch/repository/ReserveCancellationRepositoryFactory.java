/*
 * Dagger factory that constructs ReserveCancellationRepository2 objects from a
 * RequestBuilderFactory supplied through an injected provider.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReserveCancellationRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public ReserveCancellationRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public ReserveCancellationRepository2 get() {
        // Fetches a RequestBuilderFactory from the provider on each call and passes it to
        // newInstance, which builds a new ReserveCancellationRepository2.
        return newInstance(requestFactoryProvider.get());
    }

    public static ReserveCancellationRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new ReserveCancellationRepositoryFactory(requestFactoryProvider);
    }

    public static ReserveCancellationRepository2 newInstance(RequestBuilderFactory requestFactory) {
        return new ReserveCancellationRepository2(requestFactory);
    }
}
