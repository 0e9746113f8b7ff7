/*
 * Reads the banner list as a BannerListModel from the banner data URL, one shared instance per
 * injector. Responses go through a persistent cache whose maximum and fresh times come from
 * CacheTimes. Non-successful responses are rewritten to FAILED_SELF_HANDLED.
 */
package quadalia.myo2.banner;

import quadalia.myo2.app_globals.CacheTimes;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;
import quadalia.myo2.banner.model.BannerListModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BannerRepository extends ReadableBaseRepository<BannerListModel> {
    /**
     * Passed to setGetBoxVersion for the cached banner data.
     */
    private static final int SERVICE_VERSION = 4;

    @Inject protected BannerRepository(final NetworkBuilderFactory factory) {
        super(factory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(final NetworkBuilderFactory networkBuilderFactory, final ApiParameter parameter) {
        // Called with the builder factory and request parameters. The URL lambda ignores the
        // parameters, so every request hits the same URL.
        return networkBuilderFactory
                .createBuilder(BannerListModel.class)

                .configureGet(p -> RequestUrls.getBannerDataUrl())
                .setGetInterceptor(r-> r.isSuccessful() ? r : r.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED))

                .asPersistentCache(CacheTimes.CACHETIME_BANNER_MAX, CacheTimes.CACHETIME_BANNER_FRESH)
                .setGetBoxVersion(SERVICE_VERSION)
                ;
    }
}
