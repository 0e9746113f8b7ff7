package quadalia.myo2.arch.api.network;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.ApiController;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;

import java.util.Map;

/**
 * Hooks of a POST, PUT or DELETE resource: each verb reads its own settings from the builder and
 * makes its own call.
 */
public interface NetworkCudLayer extends NetworkLayer {

    boolean isRequiringLogin(NetworkBuilder builder);

    Map<String, String> getQueryMap(ApiParameter parameter, NetworkBuilder builder);

    Object getRaw(ApiParameter parameter, NetworkBuilder builder);

    Function<ApiResponse<String>, ApiResponse<String>> getInterceptor(NetworkBuilder builder);

    String getUrl(ApiParameter parameter, NetworkBuilder builder);

    int getBoxVersion(NetworkBuilder builder);

    @NonNull
    LiveData<ApiResponse<String>> createCall(ApiController controller, String url, Map<String, String> queryMap, Object body, int boxVersion);
}
