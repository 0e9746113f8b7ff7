package quadalia.myo2.arch.repository.core;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;

/**
 * Purpose: The interface for all readable repositories.
 * Procedure: Define all basic read functionality for a repository.
 */
public interface ReadableRepository<ApiType> {
    /**
     * Call the API and read the data.
     *
     * @param parameter the parameters used for API call.
     * @param useCache  passed on to the network call
     * @return ApiResponse as wrapper for the read data.
     */
    LiveData<ApiResponse<ApiType>> readData(ApiParameter parameter, boolean useCache);


    /**
     * Direct call to the refresh API for refreshing a resource.
     */
    LiveData<ApiResponse<String>> refresh(ApiParameter parameter, boolean useCache);
}
