/*
 * Wraps any ReadableRepository and exposes its reads as another result type through transform,
 * forwarding refresh unchanged.
 */
package quadalia.myo2.arch.repository.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;

public abstract class ReadableSubRepository<ApiType, ResultType> implements ReadableRepository<ResultType> {
    private ReadableRepository<ApiType> baseRepository;


    public ReadableSubRepository(ReadableRepository<ApiType> baseRepository) {
        this.baseRepository = baseRepository;
    }


    @Override
    public LiveData<ApiResponse<ResultType>> readData(ApiParameter parameter, boolean useCache) {
        return Transformations.map(baseRepository.readData(parameter, useCache), apiTypeApiResponse -> {
            if (apiTypeApiResponse == null) {
                return null;
            }

            // Null responses and null data pass through untouched, so transform never sees null.
            return apiTypeApiResponse.mapData(in -> in != null ? transform(in) : null);
        });
    }


    @Override
    public LiveData<ApiResponse<String>> refresh(ApiParameter parameter, boolean useCache) {
        // Refresh already yields strings, so no mapping is needed.
        return baseRepository.refresh(parameter, useCache);
    }


    protected abstract ResultType transform(@NonNull ApiType data);
}
