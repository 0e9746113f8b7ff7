/*
 * Factory for BannerNetworkModule: get() takes a RequestBuilderFactory from the provider and
 * builds a new module, while the static create and newInstance build the factory or the module
 * directly from their arguments.
 */
package banner;

import javax.inject.Provider;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

public final class BannerNetworkModuleFactory implements Factory<BannerNetworkModule> {
    public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

    public BannerNetworkModuleFactory(Provider<RequestBuilderFactory> provider) {
        this.requestBuilderFactoryProvider = provider;
    }

    public static BannerNetworkModuleFactory create(Provider<RequestBuilderFactory> provider) {
        return new BannerNetworkModuleFactory(provider);
    }

    public static BannerNetworkModule newInstance(RequestBuilderFactory requestBuilderFactory) {
        return new BannerNetworkModule(requestBuilderFactory);
    }

    @Override
    public BannerNetworkModule get() {
        // Each call asks the provider again and returns a new module; none is kept here.
        return newInstance(this.requestBuilderFactoryProvider.get());
    }
}
