/*
 * Builds a RedDotNotificationCache for the dependency graph: get() pulls a RequestBuilderFactory
 * from the stored provider and passes it to the static createService, so every get() yields a new
 * cache instance.
 */
package app.reddot;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<RedDotNotificationCache> {

    public final Provider requestBuilderFactoryProvider;

    public ServiceFactory(Provider requestBuilderFactoryProvider) {
        this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    }

    public static ServiceFactory create(Provider requestBuilderFactoryProvider) {
        return new ServiceFactory(requestBuilderFactoryProvider);
    }

    public static RedDotNotificationCache createService(RequestBuilderFactory requestBuilderFactory) {
        return new RedDotNotificationCache(requestBuilderFactory);
    }

    @Override
    public RedDotNotificationCache get() {
        // The raw Provider returns Object, so a provider wired to another type fails here at
        // runtime with ClassCastException.
        return createService((RequestBuilderFactory) this.requestBuilderFactoryProvider.get());
    }

}
