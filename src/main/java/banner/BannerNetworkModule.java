/*
 * Network repository for the banner list: the request builder targets one banner URL from Box7 and
 * takes its cache durations from DurationConstants.
 */
package banner;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.ResourceRepository;
import app.banner2.BannerList;
import analytics2.DurationConstants;

import quadalia.myo2.app_requests._urls.Box7;

public class BannerNetworkModule extends ResourceRepository<BannerList> {
    public BannerNetworkModule(RequestBuilderFactory factory) {
        super(factory);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet params) {
        // The id factory ignores its params argument, so every parameter set resolves to the same
        // URL.
        return factory.createForClass(BannerList.class)
                .setIdFactory(params1 -> Box7.getBannerMo2DataUrl())
                .setCacheTimes(DurationConstants.CACHE_TIME, DurationConstants.CACHE_MAX_AGE);
    }
}
