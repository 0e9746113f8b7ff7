/*
 * Dagger factory whose get and newInstance both return a BottomBannersRepository built from a
 * RequestBuilderFactory taken from an injected provider.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SubscriptionRepositoryFactory implements Factory {
    public final Provider<RequestBuilderFactory> requestFactoryProvider;

    public SubscriptionRepositoryFactory(Provider<RequestBuilderFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public BottomBannersRepository get() {
        // Reads the provider on each call and hands the result to newInstance, which constructs a
        // new BottomBannersRepository every time.
        return newInstance(requestFactoryProvider.get());
    }

    public static SubscriptionRepositoryFactory create(Provider<RequestBuilderFactory> requestFactoryProvider) {
        return new SubscriptionRepositoryFactory(requestFactoryProvider);
    }

    public static BottomBannersRepository newInstance(RequestBuilderFactory requestFactory) {
        return new BottomBannersRepository(requestFactory);
    }
}
