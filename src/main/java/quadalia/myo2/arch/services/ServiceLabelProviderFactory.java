/*
 * Injection factory for ServiceLabelProvider: get() takes a FeatureManager from the provider and
 * wraps it in a new label provider. create() returns a new factory on each call.
 */
package quadalia.myo2.arch.services;

import app.feature.FeatureManager;
import di.factory.Factory;

import javax.inject.Provider;

public final class ServiceLabelProviderFactory implements Factory<ServiceLabelProvider> {
    public final Provider<FeatureManager> dependencyProvider;

    public ServiceLabelProviderFactory(Provider<FeatureManager> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ServiceLabelProvider get() {
        // The provider is asked on each get(), so every label provider holds whatever
        // FeatureManager is current then.
        return newInstance(dependencyProvider.get());
    }

    public static ServiceLabelProviderFactory create(Provider<FeatureManager> dependencyProvider) {
        return new ServiceLabelProviderFactory(dependencyProvider);
    }

    public static ServiceLabelProvider newInstance(FeatureManager dependency) {
        return new ServiceLabelProvider(dependency);
    }
}
