package quadalia.myo2.arch.repository;

import javax.inject.Provider;

/**
 * Injection factory for SimCardInfosMapper. Each get() call takes the source repository from the
 * provider and wraps it in a new mapper.
 */
public final class SimCardInfosMapperFactory implements T9.e_2 {
    public final Provider<MySubscriptionRepository> sourceProvider;

    public SimCardInfosMapperFactory(Provider<MySubscriptionRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public SimCardInfosMapper get() {
        return newInstance(sourceProvider.get());
    }

    public static SimCardInfosMapperFactory create(Provider<MySubscriptionRepository> sourceProvider) {
        return new SimCardInfosMapperFactory(sourceProvider);
    }

    public static SimCardInfosMapper newInstance(MySubscriptionRepository source) {
        return new SimCardInfosMapper(source);
    }
}
