/*
 * Builds ContractUpdateRepository instances from three providers. create wraps them in a factory,
 * newInstance constructs the repository directly, and get resolves every provider on each call and
 * passes the results in constructor order.
 */
package quadalia.myo2.arch.repository;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class ContractUpdateRepositoryFactory implements Factory<ContractUpdateRepository> {

    public final Provider<RequestBuilderFactory> baseProvider;
    /**
     * Supplies the CMS helper that maps server errors to messages.
     */
    public final Provider<CMSResourceHelper> cmsProvider;
    /**
     * Despite the name, holds the ActivityTracker that lets the repository check which screen is
     * current.
     */
    public final Provider<ActivityTracker> serviceProvider;

    public ContractUpdateRepositoryFactory(
            Provider<RequestBuilderFactory> builderFactory,
            Provider<CMSResourceHelper> cmsResourceHelper,
            Provider<ActivityTracker> activityTracker
    ) {
        baseProvider = builderFactory;
        cmsProvider = cmsResourceHelper;
        serviceProvider = activityTracker;
    }

    public static ContractUpdateRepositoryFactory create(
            Provider<RequestBuilderFactory> builderFactory,
            Provider<CMSResourceHelper> cmsResourceHelper,
            Provider<ActivityTracker> activityTracker
    ) {
        return new ContractUpdateRepositoryFactory(builderFactory, cmsResourceHelper, activityTracker);
    }

    public static ContractUpdateRepository newInstance(
            RequestBuilderFactory builderFactory,
            CMSResourceHelper cmsResourceHelper,
            ActivityTracker activityTracker
    ) {
        return new ContractUpdateRepository(builderFactory, cmsResourceHelper, activityTracker);
    }

    @Override
    public ContractUpdateRepository get() {
        // Provider results are passed in the order builder factory, CMS helper, activity tracker,
        // matching the constructor.
        return newInstance(baseProvider.get(), cmsProvider.get(), serviceProvider.get());
    }

}
