package quadalia.myo2.order.prepaid.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a fresh repository from whatever the provider yields at that
 * moment. This class keeps no instance.
 */
public final class PrePaidOrderInfoRepository_Factory implements Factory<PrePaidOrderInfoRepository> {

    private final Provider<NetworkBuilderFactory> factoryProvider;

    public PrePaidOrderInfoRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @SuppressWarnings("WeakerAccess")
    public static PrePaidOrderInfoRepository_Factory create(Provider<NetworkBuilderFactory> factoryProvider) {
        return new PrePaidOrderInfoRepository_Factory(factoryProvider);
    }

    @SuppressWarnings("WeakerAccess")
    public static PrePaidOrderInfoRepository newPrePaidOrderInfoRepository(NetworkBuilderFactory factory) {
        return new PrePaidOrderInfoRepository(factory);
    }

    @SuppressWarnings("WeakerAccess")
    public static PrePaidOrderInfoRepository provideInstance(Provider<NetworkBuilderFactory> factoryProvider) {
        // The provider is resolved on every call, so repeated calls can receive different
        // NetworkBuilderFactory instances.
        return new PrePaidOrderInfoRepository(factoryProvider.get());
    }

    @Override
    public PrePaidOrderInfoRepository get() {
        return provideInstance(this.factoryProvider);
    }
}
