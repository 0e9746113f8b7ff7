/*
 * Dagger factory that builds a PrePaidOrderInfoRepository from a provider of
 * RequestBuilderFactory. get delegates to provideInstance, which pulls a RequestBuilderFactory
 * from the provider and constructs a new repository on every call. newPrePaidOrderInfoRepository
 * does the same from a factory that is already resolved.
 */
package quadalia.myo2.order.prepaid.api;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrePaidOrderInfoRepository_Factory implements Factory<PrePaidOrderInfoRepository> {

    private final Provider<RequestBuilderFactory> factoryProvider;

    public PrePaidOrderInfoRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @SuppressWarnings("WeakerAccess")
    public static PrePaidOrderInfoRepository_Factory create(Provider<RequestBuilderFactory> factoryProvider) {
        return new PrePaidOrderInfoRepository_Factory(factoryProvider);
    }

    @SuppressWarnings("WeakerAccess")
    public static PrePaidOrderInfoRepository newPrePaidOrderInfoRepository(RequestBuilderFactory factory) {
        return new PrePaidOrderInfoRepository(factory);
    }

    @SuppressWarnings("WeakerAccess")
    public static PrePaidOrderInfoRepository provideInstance(Provider<RequestBuilderFactory> factoryProvider) {
        // Nothing is cached here, so two get calls yield two separate repository instances.
        return new PrePaidOrderInfoRepository(factoryProvider.get());
    }

    @Override
    public PrePaidOrderInfoRepository get() {
        return provideInstance(this.factoryProvider);
    }
}
