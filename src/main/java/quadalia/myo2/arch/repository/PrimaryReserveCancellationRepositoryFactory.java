/*
 * Dagger factory that builds ReserveCancellationRepository, the class without the 2 suffix, from a
 * RequestBuilderFactory taken from an injected provider.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrimaryReserveCancellationRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public PrimaryReserveCancellationRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public ReserveCancellationRepository get() {
        // Reads the provider each time and passes its value to newInstance, so each get constructs
        // a separate ReserveCancellationRepository.
        return newInstance(requestFactoryProvider.get());
    }

    public static PrimaryReserveCancellationRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new PrimaryReserveCancellationRepositoryFactory(requestFactoryProvider);
    }

    public static ReserveCancellationRepository newInstance(RequestBuilderFactory requestFactory) {
        return new ReserveCancellationRepository(requestFactory);
    }
}
