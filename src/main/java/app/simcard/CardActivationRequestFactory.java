/*
 * Dependency-injection factory for CardActivationRequest. Each get() takes the current
 * RequestBuilderFactory from the provider and constructs a new CardActivationRequest, so no
 * instance is shared between calls.
 */
package app.simcard;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class CardActivationRequestFactory implements Factory<CardActivationRequest> {
    public final Provider<RequestBuilderFactory> networkFactoryProvider;

    public CardActivationRequestFactory(Provider<RequestBuilderFactory> networkFactoryProvider) {
        this.networkFactoryProvider = networkFactoryProvider;
    }

    public static CardActivationRequestFactory create(Provider<RequestBuilderFactory> networkFactoryProvider) {
        return new CardActivationRequestFactory(networkFactoryProvider);
    }

    /**
     * Static constructor helper that lets callers build a request directly, without going through
     * a Provider.
     */
    public static CardActivationRequest newInstance(RequestBuilderFactory networkFactory) {
        return new CardActivationRequest(networkFactory);
    }

    @Override
    public CardActivationRequest get() {
        return newInstance(networkFactoryProvider.get());
    }
}
