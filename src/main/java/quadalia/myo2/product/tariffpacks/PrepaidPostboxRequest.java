/*
 * Fetches the prepaid postbox information as a repository resource. getNetworkBuilder sets up a
 * silent request for PostboxInfo whose id always comes from the fixed postbox entry URL. It then
 * routes every response through responseMapper. That mapper relabels settled failures as
 * FAILED_SELF_HANDLED, and the postbox view model then shows its own error popup for them.
 */
package quadalia.myo2.product.tariffpacks;

import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.packs.PostboxInfo;
import app.params.ParamSet;
import app.repository.ResourceRepository;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ProgressParams;

import androidx.arch.core.util.Function;

public class PrepaidPostboxRequest  extends ResourceRepository<PostboxInfo> {

    /**
     * The paramSet is ignored, so every parameter set maps to the same request id.
     */
    private static String postboxEntryUrl(ParamSet paramSet) {
        return RequestUrls.getPrepaidPostBoxEntry_URL();
    }

    public PrepaidPostboxRequest(RequestBuilderFactory requestBuilderFactory) {
        super(requestBuilderFactory);
    }

    public static final Function<ApiResponse<PostboxInfo>, ApiResponse<PostboxInfo>> responseMapper = (response) ->
            markSelfHandledFailure(response);


    @Override
    public RequestBuilder<PostboxInfo> getNetworkBuilder(RequestBuilderFactory builderFactory, ParamSet paramSet) {
        return builderFactory
                .createForClass(PostboxInfo.class)
                .setProgressParams(ProgressParams.SILENT)
                .setIdFactory(PrepaidPostboxRequest::postboxEntryUrl)
                .setResponseMapper(responseMapper);
    }

    /**
     * A failure that is still pending keeps its status, and successes pass through unchanged. Only
     * a failure that is no longer pending gets the self-handled status.
     */
    private static ApiResponse<PostboxInfo> markSelfHandledFailure(ApiResponse<PostboxInfo> response) {
        if (response.isFailure() && !response.isPending()) {
            return response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
        }
        return response;
    }
}
