/*
 * Network repository that posts a card activation request and returns a String-typed response. The
 * request URL is built from the subscription id in the ParamSet, and ParamSet::getDataModel is
 * passed as a mapper for the request data. A status mapper is applied to each response before the
 * caller sees it.
 */
package app.simcard;

import androidx.lifecycle.LiveData;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import com.google.gson.reflect.TypeToken;

public class CardActivationRequest extends NetworkRepository<ParamSet, String> {

    public CardActivationRequest(RequestBuilderFactory networkFactory) {
        super(networkFactory);
    }

    private static String buildCardActivationUrl(ParamSet paramSet) {
        // The URL depends only on SUBSCRIPTION_ID; no other key in the ParamSet affects it.
        String subscriptionId = paramSet.getString(ParamKey.SUBSCRIPTION_ID);
        return RequestUrls.getCARD_ACTIVATION_URL(subscriptionId);
    }

    // A 400 response is marked as handled by the caller instead of failing generically
    private static ApiResponse handleBadRequest(ApiResponse apiResponse) {
        if (apiResponse.getHttpStatusCode() == 400) {
            return apiResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
        }
        return apiResponse;
    }

    @Override
    public RequestBuilder<String> getNetworkBuilder(RequestBuilderFactory networkFactory, ParamSet paramSet) {
        // The mappers are passed in order: URL builder, null, then the data-model supplier.
        return networkFactory.createForToken(TypeToken.get(String.class))
                .setSuccessMappers(CardActivationRequest::buildCardActivationUrl, null, ParamSet::getDataModel)
                .setStatusMapper(CardActivationRequest::handleBadRequest);
    }

    @Override
    public LiveData postData(ParamSet paramSet) {
        return super.postData(paramSet);
    }
}
