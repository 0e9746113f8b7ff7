/*
 * Network task that sends a PUT to change a customer's email address. getNetworkBuilder sets up a
 * builder typed to EmailRequest through setCachedMappers: the URL comes from the CUSTOMER_ID
 * param, the body is the param set's data model, and a header mapper gives failed responses a new
 * status. Its lambdas cast their untyped arguments to ParamSet and ApiResponse. putData passes the
 * request on to NetworkRepository.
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

public class UpdateEmailTask extends NetworkRepository {


    public UpdateEmailTask(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    /**
     * The URL is built only from the CUSTOMER_ID entry of the param set.
     */
    private static String resolveUpdateEmailUrl(ParamSet paramSet) {
        return Box7.getUpdateEmail(paramSet.getString(ParamKey.CUSTOMER_ID));
    }

    /**
     * Leaves successful responses as they are. Failures are returned with status
     * FAILED_SELF_HANDLED, matching the note that the caller handles failed responses.
     */
    private static ApiResponse failIfError(ApiResponse apiResponse) {
        return apiResponse.isFailure() ? apiResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED) : apiResponse;
    }

    // Start building required request based on the provided params
    @Override
    public RequestBuilder<?> getNetworkBuilder(RequestBuilderFactory factory, ParamSet paramSet) {
        // Create an instance of the request builder
        RequestBuilder<EmailRequest> emailRequestRequestBuilder = factory.createForClass(EmailRequest.class);
        // Build the request
        return emailRequestRequestBuilder
                .setCachedMappers(
                        p -> resolveUpdateEmailUrl((ParamSet) p),
                        null,
                        p -> ((ParamSet) p).getDataModel()
                )            // failed responses are handled by the caller
                .setHeaderMapper(r -> failIfError((ApiResponse) r));

    }


    // Forward the request to the underlying repository
    @Override
    public LiveData putData(ParamSet request) {
        return super.putData(request);
    }

}
