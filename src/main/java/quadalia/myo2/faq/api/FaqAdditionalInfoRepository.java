/*
 * Loads the additional FAQ info for one subscription and FAQ tag over a GET request; the base
 * repository drives the fetch, and only the request setup is given here.
 */
package quadalia.myo2.faq.api;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.MapTools;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FaqAdditionalInfoRepository extends ReadableBaseRepository<FaqAdditionalInfo> {
    @Inject
    protected FaqAdditionalInfoRepository(NetworkBuilderFactory factory) {
        super(factory);
    }

    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory networkBuilderFactory, ApiParameter parameter) {
        // Both values are read from the parameter when the request is built: the URL takes the
        // subscription id and the tag, and the tag is passed again in a second map under faqTags.
        return networkBuilderFactory.createBuilder(FaqAdditionalInfo.class)
                .configureGet(
                        apiParameter -> RequestUrls.getFaqAdditionalInfoUrl(apiParameter.getString(ApiParameterKeys.SUBSCRIPTION_ID), apiParameter.getString(ApiParameterKeys.FAQ_TAG)),
                        apiParameter -> MapTools.of("faqTags", apiParameter.getString(ApiParameterKeys.FAQ_TAG)));
    }
}
