/*
 * Builds a SubscriptionBaseRequestBuilder from a provided RequestBuilderFactory. create wraps the
 * provider, and get resolves it and hands the result to newInstance.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class BaseRepositoryFactory implements Factory<SubscriptionBaseRequestBuilder> {

    public final Provider<RequestBuilderFactory> provider;

    public BaseRepositoryFactory(Provider<RequestBuilderFactory> builderFactory) {
        provider = builderFactory;
    }

    public static BaseRepositoryFactory create(Provider<RequestBuilderFactory> builderFactory) {
        return new BaseRepositoryFactory(builderFactory);
    }

    public static SubscriptionBaseRequestBuilder newInstance(RequestBuilderFactory builderFactory) {
        return new SubscriptionBaseRequestBuilder(builderFactory);
    }

    @Override
    public SubscriptionBaseRequestBuilder get() {
        // The provider is resolved again on each call, so every get returns a newly constructed
        // builder.
        return newInstance(provider.get());
    }

}
