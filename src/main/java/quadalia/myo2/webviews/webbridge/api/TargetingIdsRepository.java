/*
 * Single shared repository that fetches targeting IDs for a subscription and parses the response
 * into a TargetingIdsModel.
 */
package quadalia.myo2.webviews.webbridge.api;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.repository.core.ReadableBaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TargetingIdsRepository extends ReadableBaseRepository<TargetingIdsModel> {

    @Inject
    protected TargetingIdsRepository(NetworkBuilderFactory builderFactory) {
        super(builderFactory);
    }

    /**
     * Each request's GET URL is built from the SUBSCRIPTION_ID value carried in that request's
     * parameters.
     */
    @Override
    protected NetworkBuilder getNetworkBuilder(NetworkBuilderFactory factory, ApiParameter param) {
        return factory.createBuilder(TargetingIdsModel.class)
                .setGetInterceptor(apiResponse -> {
                    if (apiResponse.isSuccessful()) {
                        return apiResponse;
                    }
                    return apiResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
                })
                .configureGet(getterParam -> RequestUrls.getTargetingIdsUrl(
                        getterParam.getString(ApiParameterKeys.SUBSCRIPTION_ID)));
    }
}
