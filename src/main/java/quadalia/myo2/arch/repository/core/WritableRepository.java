package quadalia.myo2.arch.repository.core;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;

/**
 * Base of the repositories that write: each subclass sends the DELETE, POST and PUT calls its own
 * way. The response body is handed on as the raw string.
 */
public abstract class WritableRepository {

    protected abstract LiveData<ApiResponse<String>> deleteData(ApiParameter parameter);

    protected abstract LiveData<ApiResponse<String>> postData(ApiParameter parameter);

    protected abstract LiveData<ApiResponse<String>> putData(ApiParameter parameter);
}
