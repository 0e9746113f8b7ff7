package quadalia.myo2.arch.api.network;

import androidx.annotation.Nullable;

import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;

/**
 * Holds the call parameter shared by the network resources.
 */
class NetworkResourceBase {

    private final ApiParameter parameter;

    NetworkResourceBase(ApiParameter parameter){
        this.parameter = parameter;
    }

    protected ApiParameter getParameter(){
        return parameter;
    }

    /**
     * check if a failed call should be handled by the calling Activity/Fragment itself
     * @param response response object from Api
     * @return true, if the failure should be returned to the calling Activity/Fragment, false if it is processed as usual
     */
    boolean shouldSelfHandleFailure(@Nullable ApiResponse response){
        // True only for a FAILED response whose status code is not 510, when the parameter sets
        // FAILURE_SELF_HANDLED. A null parameter or null response yields false.
        return
                parameter != null
                        && parameter.getBoolean(ApiParameterKeys.FAILURE_SELF_HANDLED, false)
                        && response != null
                        && response.getStatus().equals(ApiResponseStatus.FAILED)
                        && response.getStatusCode() != 510;
    }
}
