/*
 * Dagger factory that creates SimCardInfosMapper objects, each wrapping the
 * MySubscriptionRepository supplied by an injected provider.
 */
package quadalia.myo2.arch.repository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SimCardInfosMapperFactory implements Factory {
    public final Provider<MySubscriptionRepository> sourceProvider;

    public SimCardInfosMapperFactory(Provider<MySubscriptionRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public SimCardInfosMapper get() {
        // Asks the provider for the source repository on every call and constructs a new mapper
        // around it.
        return newInstance(sourceProvider.get());
    }

    public static SimCardInfosMapperFactory create(Provider<MySubscriptionRepository> sourceProvider) {
        return new SimCardInfosMapperFactory(sourceProvider);
    }

    public static SimCardInfosMapper newInstance(MySubscriptionRepository source) {
        return new SimCardInfosMapper(source);
    }
}
