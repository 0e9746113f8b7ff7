/*
 * Network task that posts a request to reset a customer's email verification status.
 * getNetworkBuilder sets up a builder typed to the base Model. The URL comes from the CUSTOMER_ID
 * entry of the param set, the body is the param set's data model, and a status mapper gives failed
 * responses a new status. postData only passes the param set on to the NetworkRepository parent.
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

import model.Model;

public class ResetEmailVerificationTask extends NetworkRepository {

    public ResetEmailVerificationTask(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    /**
     * The URL depends only on the CUSTOMER_ID entry, so that key must be set in the param set
     * before posting.
     */
    private static String resolveResetEmailVerificationUrl(ParamSet paramSet) {
        return Box7.getResetEmailVerificationStatusByCustomerId(paramSet.getString(ParamKey.CUSTOMER_ID));
    }

    /**
     * Successful responses pass through untouched. Any response reporting failure comes back with
     * its status replaced by FAILED_SELF_HANDLED.
     */
    private static ApiResponse failIfError(ApiResponse apiResponse) {
        return apiResponse.isFailure() ? apiResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED) : apiResponse;
    }

    // Start building the request for resetting the email verification status based on the provided params
    @Override
    public RequestBuilder<?> getNetworkBuilder(RequestBuilderFactory factory, ParamSet paramSet) {
        // Create an instance of the request builder
        RequestBuilder<Model> resetEmailVerificationRequestBuilder = factory.createForClass(Model.class);
        // Build the request
        return resetEmailVerificationRequestBuilder
                .setSuccessMappers(ResetEmailVerificationTask::resolveResetEmailVerificationUrl,
                        null,
                        ParamSet::getDataModel)
                .setStatusMapper(ResetEmailVerificationTask::failIfError);

    }


    // Forward the request to the underlying repository
    @Override
    public LiveData postData(ParamSet request) {
        return super.postData(request);
    }
}
