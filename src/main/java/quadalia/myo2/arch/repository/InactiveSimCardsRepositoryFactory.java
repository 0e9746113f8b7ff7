/*
 * Dagger factory that constructs InactiveSimCardsRepository objects, taking the
 * RequestBuilderFactory they need from an injected provider.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InactiveSimCardsRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public InactiveSimCardsRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public InactiveSimCardsRepository get() {
        // Each call reads the provider again and builds a new repository through newInstance, so
        // instances are never reused here.
        return newInstance(requestFactoryProvider.get());
    }

    public static InactiveSimCardsRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new InactiveSimCardsRepositoryFactory(requestFactoryProvider);
    }

    public static InactiveSimCardsRepository newInstance(RequestBuilderFactory requestFactory) {
        return new InactiveSimCardsRepository(requestFactory);
    }
}
