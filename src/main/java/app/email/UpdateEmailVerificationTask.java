/*
 * Network task that posts a token request to update email verification. getNetworkBuilder sets up
 * a TokenRequest-typed builder: the URL is derived from the param set, the body is the param set's
 * data model, and a status mapper gives failures a new status. postData passes the request on to
 * NetworkRepository.
 */
package app.email;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.params.ParamKey;
import app.params.ParamSet;
import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

public class UpdateEmailVerificationTask extends NetworkRepository {
    public UpdateEmailVerificationTask(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    /**
     * The argument handed to the URL helper is read from the CUSTOMER_ID entry of the param set.
     */
    private static String resolveUpdateEmailVerificationUrl(ParamSet paramSet) {
        return Box7.getUpdateEmailVerificationForVerificationEventByToken(paramSet.getString(ParamKey.CUSTOMER_ID));
    }

    /**
     * Responses that are not failures come back unchanged. A failure is returned with status
     * FAILED_SELF_HANDLED.
     */
    private static ApiResponse failIfError(ApiResponse apiResponse) {
        return apiResponse.isFailure() ? apiResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED) : apiResponse;
    }
    // Start building required request based on the provided params
    @Override
    public RequestBuilder<?> getNetworkBuilder(RequestBuilderFactory factory, ParamSet paramSet) {

        // The success mappers receive, in order, the URL resolver, null for the middle slot, and
        // the data model from the param set as the body.
        RequestBuilder<TokenRequest> tokenRequestRequestBuilder = factory.createForClass(TokenRequest.class);
        return tokenRequestRequestBuilder
                .setSuccessMappers(UpdateEmailVerificationTask::resolveUpdateEmailVerificationUrl,
                        null,
                        ParamSet::getDataModel)
                .setStatusMapper(UpdateEmailVerificationTask::failIfError);

    }


    // Forward the request to the underlying repository
    @Override
    public LiveData postData(ParamSet request) {
        return super.postData(request);
    }
}
