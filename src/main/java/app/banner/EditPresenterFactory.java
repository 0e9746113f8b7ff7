/*
 * Dagger factory that builds a BannerRequest from a RequestBuilderFactory and then injects a
 * FeatureManager into it. Both providers are untyped, so get() casts their results, and each call
 * creates a new instance.
 */
package app.banner;

import app.feature.FeatureManager;
import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EditPresenterFactory implements Factory {
    public final Provider serviceProvider;

    public final Provider configProvider;

    public EditPresenterFactory(Provider provider, Provider provider2) {
        this.serviceProvider = provider;
        this.configProvider = provider2;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static EditPresenterFactory create(Provider provider, Provider provider2) {
        return new EditPresenterFactory(provider, provider2);
    }

    public static BannerRequest newInstance(RequestBuilderFactory requestBuilderFactory) {
        return new BannerRequest(requestBuilderFactory);
    }

    @Override
    public BannerRequest get() {
        // Construction needs only the request builder; configuration is set afterwards.
        BannerRequest instance = newInstance((RequestBuilderFactory) this.serviceProvider.get());
        // The feature flags are assigned after construction, so the constructor cannot rely on
        // them.
        EditPresenterMembersInjector.injectConfig(instance, (FeatureManager) this.configProvider.get());
        return instance;
    }
}
