/*
 * Sends a pack-data post to one fixed URL with the ParamSet's data model as the body and reads the
 * reply as SubscriptionInfo. Unlike the ResourceRepository classes here, the builder sets no id
 * factory and no cache times, only the success mappers and a refresh strategy.
 */
package quadalia.myo2.arch.repository;

import androidx.annotation.NonNull;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;

/**
 * Posts pack data and reads back a SubscriptionInfo.
 */
public class PackDataRepository extends NetworkRepository<SubscriptionInfo, SubscriptionInfo> {
    public PackDataRepository(RequestBuilderFactory requestFactory) {
        super(requestFactory);
    }

    /**
     * The request body comes from the ParamSet's data model, so callers need to set it there
     * before calling.
     */
    @Override
    public LiveData<ApiResponse<SubscriptionInfo>> postData(ParamSet mandatoryParams) {
        return super.postData(mandatoryParams);
    }

    @NonNull
    @Override
    public RequestBuilder<SubscriptionInfo> getNetworkBuilder(@NonNull RequestBuilderFactory requestFactory, ParamSet mandatoryParams) {
        return requestFactory.createForClass(SubscriptionInfo.class)
                .setSuccessMappers((paramSet) -> {
                    return buildPackDataUrl((ParamSet) paramSet);
                }, null, (paramSet) -> {
                    return getRequestBody((ParamSet) paramSet);
                })
                .setRefreshStrategy(4);
    }

    /**
     * The ParamSet is never read, so every post goes to the same URL.
     */
    public static String buildPackDataUrl(ParamSet mandatoryParams) {
        return RequestUrls.getPACK_DATA_URL();
    }

    /**
     * Returns the data model stored on the ParamSet unchanged, as the post body.
     */
    public static Object getRequestBody(ParamSet mandatoryParams) {
        return mandatoryParams.getDataModel();
    }
}
