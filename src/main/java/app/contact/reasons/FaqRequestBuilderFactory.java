/*
 * Dependency-injection factory that builds a new FaqRequestBuilder on every get. It resolves the
 * RequestBuilderFactory from its provider at that moment, not at construction.
 */
package app.contact.reasons;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class FaqRequestBuilderFactory implements Factory<FaqRequestBuilder> {
    public final Provider<RequestBuilderFactory> provider;

    public FaqRequestBuilderFactory(Provider<RequestBuilderFactory> provider) {
        this.provider = provider;
    }

    public static FaqRequestBuilderFactory create(Provider<RequestBuilderFactory> provider) {
        return new FaqRequestBuilderFactory(provider);
    }

    /**
     * Static path for callers that already hold a RequestBuilderFactory; get delegates here.
     */
    public static FaqRequestBuilder createBuilder(RequestBuilderFactory builderFactory) {
        return new FaqRequestBuilder(builderFactory);
    }

    @Override
    public FaqRequestBuilder get() {
        return createBuilder(provider.get());
    }
}
