/*
 * Network repository for submitting feedback. getNetworkBuilder sets up a request builder for
 * FeedbackRequest whose URL comes from Box7.getFeedbackUrl(), with no query parameters and the
 * ParamSet's data model as the body, and its status mapper stamps SUCCESS onto the ApiResponse it
 * is given.
 */
package app.feedback;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;

import app.params.ParamSet;

import app.repository.NetworkRepository;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

import java.util.Collections;
import java.util.Map;

public class FeedbackRepository extends NetworkRepository {

    public FeedbackRepository(RequestBuilderFactory builderFactory) {
        super(builderFactory);
    }

    @Override
    public LiveData postData(ParamSet params) {
        return super.postData(params);
    }

    @Override
    public RequestBuilder getNetworkBuilder(RequestBuilderFactory factory, ParamSet customData) {
        // The three mappers are handed in URL, query-parameter, body order, and each casts its
        // input to ParamSet.
        return factory.createForClass(FeedbackRequest.class)
                .setSuccessMappers(
                        data -> buildFeedbackUrl((ParamSet) data),  // urlMapper
                        data -> emptyParams((ParamSet) data),  // queryParamsMapper
                        data -> (((ParamSet) data).getDataModel()) // requestBodyMapper
                ).setStatusMapper(data -> ((ApiResponse) data).withStatus(ApiResponseStatus.SUCCESS));
    }

    /**
     * The argument is ignored, so every request is sent without query parameters.
     */
    private static Map emptyParams(ParamSet params) {
        return Collections.emptyMap();
    }

    /**
     * The URL is fixed and does not depend on params.
     */
    private static String buildFeedbackUrl(ParamSet params) {
        return Box7.getFeedbackUrl();
    }
}
