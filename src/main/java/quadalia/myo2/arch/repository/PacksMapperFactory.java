/*
 * Dagger factory that creates PacksMapper objects, each wired to the MySubscriptionRepository
 * supplied by an injected provider.
 */
package quadalia.myo2.arch.repository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PacksMapperFactory implements Factory {
    public final Provider<MySubscriptionRepository> sourceProvider;

    public PacksMapperFactory(Provider<MySubscriptionRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public PacksMapper get() {
        // Asks the provider for the source repository on every call and builds a new mapper around
        // it.
        return newInstance(sourceProvider.get());
    }

    public static PacksMapperFactory create(Provider<MySubscriptionRepository> sourceProvider) {
        return new PacksMapperFactory(sourceProvider);
    }

    public static PacksMapper newInstance(MySubscriptionRepository source) {
        return new PacksMapper(source);
    }
}
