/*
 * Dependency-injection factory that builds a new ConsentsConfigurationsRepository on each get. It
 * passes the first provider's value to the constructor as the RequestBuilderFactory, then sets the
 * second provider's value as the FeatureManager through the members injector. The providers are
 * raw, so values of the wrong type fail with ClassCastException inside get.
 */
package quadalia.myo2.customer.coms.microfrontend.box7;

import di.factory.Factory;

import app.feature.FeatureManager;
import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class ConsentsConfigurationsRepositoryFactory implements Factory {
    public final Provider builderProvider;

    public final Provider dependencyProvider;

    public ConsentsConfigurationsRepositoryFactory(Provider provider, Provider provider2) {
        this.builderProvider = provider;
        this.dependencyProvider = provider2;
    }

    public static ConsentsConfigurationsRepositoryFactory create(Provider provider, Provider provider2) {
        return new ConsentsConfigurationsRepositoryFactory(provider, provider2);
    }

    public static ConsentsConfigurationsRepository newInstance(RequestBuilderFactory requestBuilderFactory) {
        return new ConsentsConfigurationsRepository(requestBuilderFactory);
    }

    @Override
    public ConsentsConfigurationsRepository get() {
        // The repository has to exist before the injector can set its field, and it cannot build
        // requests until that second step has run.
        ConsentsConfigurationsRepository newInstance = newInstance((RequestBuilderFactory) this.builderProvider.get());
        ConsentsConfigurationsRepositoryMembersInjector.injectFeatureManager(newInstance, (FeatureManager) this.dependencyProvider.get());
        return newInstance;
    }
}
