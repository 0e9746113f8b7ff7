/*
 * Dependency-injection factory that builds a new SubscriptionRequests on every get call, taking
 * the RequestBuilderFactory from the injected provider. The static helpers of and createRequests
 * do the same construction without a factory instance.
 */
package app.swap.network;

import di.factory.Factory;
import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class SubscriptionRequestsFactory implements Factory {
    public final Provider provider;

    public SubscriptionRequestsFactory(Provider provider2) {
        this.provider = provider2;
    }

    public static SubscriptionRequestsFactory of(Provider provider2) {
        return new SubscriptionRequestsFactory(provider2);
    }

    public static SubscriptionRequests createRequests(RequestBuilderFactory requestBuilderFactory) {
        return new SubscriptionRequests(requestBuilderFactory);
    }

    @Override
    public SubscriptionRequests get() {
        // The raw Provider result is cast, so a provider yielding another type fails here with
        // ClassCastException.
        return createRequests((RequestBuilderFactory) this.provider.get());
    }
}
