/*
 * Dagger factory that builds a new FeedbackRepository on each get(), taking the
 * RequestBuilderFactory from the provider supplied at creation.
 */
package app.feedback;

import dagger.internal.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class FeedbackRepositoryFactory implements Factory {
    public final Provider factoryProvider;

    public FeedbackRepositoryFactory(Provider provider) {
        this.factoryProvider = provider;
    }

    public static FeedbackRepositoryFactory create(Provider provider) {
        return new FeedbackRepositoryFactory(provider);
    }

    public static FeedbackRepository newInstance(RequestBuilderFactory factory) {
        return new FeedbackRepository(factory);
    }

    /**
     * Nothing is cached: each call queries the provider and creates a new repository.
     */
    @Override
    public FeedbackRepository get() {
        return newInstance((RequestBuilderFactory) this.factoryProvider.get());
    }
}
