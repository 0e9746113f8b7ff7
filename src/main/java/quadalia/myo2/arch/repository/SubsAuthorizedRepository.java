/*
 * Fetches authorized-subscription data with a GET, parses it as SubscriptionsAuthorized and stores
 * it in a persistent cache configured with the two subscription cache times.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_datamodels.subscription.SubscriptionsAuthorized;
import quadalia.myo2.app_globals.CacheTimes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SubsAuthorizedRepository extends ReadableBaseRepository<SubscriptionsAuthorized> {

    /**
     * Protected constructor, reachable by the factory in the same package.
     */
    @Inject
    protected SubsAuthorizedRepository(NetworkBuilderFactory networkBuilderFactory) {
        super(networkBuilderFactory);
    }

    /**
     * The URL takes nothing from the parameter and no query map is added, so every call issues the
     * same request.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter parameter) {
        return networkBuilderFactory.createBuilder(SubscriptionsAuthorized.class)
                .configureGet(p -> RequestUrls.getSubscriptionsAuthorizedDataUrl())
                .asPersistentCache(CacheTimes.CACHETIME_SUBSCRIPTION_MAX, CacheTimes.CACHETIME_SUBSCRIPTION_FRESH);
    }
}
