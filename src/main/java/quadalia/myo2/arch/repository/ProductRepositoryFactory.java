/*
 * Dagger factory whose get and newInstance both produce a BillingPlanRepository built from a
 * provided RequestBuilderFactory.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProductRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public ProductRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public BillingPlanRepository get() {
        // Queries the provider on every call and builds a new BillingPlanRepository from its
        // result.
        return newInstance(requestFactoryProvider.get());
    }

    public static ProductRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new ProductRepositoryFactory(requestFactoryProvider);
    }

    public static BillingPlanRepository newInstance(RequestBuilderFactory requestFactory) {
        return new BillingPlanRepository(requestFactory);
    }
}
