/*
 * Builds PopupsRepository instances. The builder factory goes through the constructor and the
 * activity tracker is injected into a field afterwards, so get has to do both steps before the
 * repository is used.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class PopupsRepositoryFactory implements Factory<PopupsRepository> {

    public final Provider<RequestBuilderFactory> baseProvider;
    public final Provider<ActivityTracker> serviceProvider;

    public PopupsRepositoryFactory(
            Provider<RequestBuilderFactory> builderFactory,
            Provider<ActivityTracker> activityTracker) {
        baseProvider = builderFactory;
        serviceProvider = activityTracker;
    }

    public static PopupsRepositoryFactory create(
            Provider<RequestBuilderFactory> builderFactory,
            Provider<ActivityTracker> activityTracker
    ) {
        return new PopupsRepositoryFactory(builderFactory, activityTracker);
    }

    /**
     * Sets only the builder factory; activityProvider stays unset until injected.
     */
    public static PopupsRepository newInstance(RequestBuilderFactory builderFactory) {
        return new PopupsRepository(builderFactory);
    }

    @Override
    public PopupsRepository get() {
        PopupsRepository instance = newInstance(this.baseProvider.get());
        // Must happen before the repository builds a request, since getNetworkBuilder dereferences
        // activityProvider.
        PopupsRepositoryInjector.injectActivityProvider(instance, this.serviceProvider.get());
        return instance;
    }

}
