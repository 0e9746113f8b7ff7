/*
 * Adapts a ReadWriteBaseRepository to another result type: reads pass each response through
 * transform, while refresh and the delete, post and put writes go straight to the wrapped base
 * repository. The base keeps the network builder and the refresh guard, and this class only
 * reshapes what comes back.
 */
package quadalia.myo2.arch.repository.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.util.FunctionUtil;

public abstract class ReadWriteSubRepository<ApiType, ResultType> extends WritableRepository implements ReadableRepository<ResultType> {
    /**
     * Because the base constructor throws when a second instance of the same class is created, sub
     * repositories wrapping one base must all share that single instance.
     */
    private ReadWriteBaseRepository<ApiType> baseRepository;


    public ReadWriteSubRepository(ReadWriteBaseRepository<ApiType> baseRepository) {
        this.baseRepository = baseRepository;
    }


    private LiveData<ApiResponse<String>> handleCall(LiveData<ApiResponse<String>> data) {
        LiveData<ApiResponse<String>> map;
        // Transformations.map yields a new LiveData that re-emits every value of the write call; a
        // null response is passed on as null so mapData is never called on null.
        map = Transformations.map(data, extra -> {
            if (extra == null) {
                return null;
            }

            return extra.mapData(FunctionUtil.identity());
        });

        return map;
    }


    @Override
    protected LiveData<ApiResponse<String>> deleteData(ApiParameter parameter) {
        return handleCall(baseRepository.deleteData(parameter));
    }


    @Override
    protected LiveData<ApiResponse<String>> postData(ApiParameter parameter) {
        return handleCall(baseRepository.postData(parameter));
    }


    @Override
    protected LiveData<ApiResponse<String>> putData(ApiParameter parameter) {
        return handleCall(baseRepository.putData(parameter));
    }


    @Override
    public LiveData<ApiResponse<ResultType>> readData(ApiParameter parameter, boolean useCache) {
        LiveData<ApiResponse<ResultType>> map;
        // Both the response and its data are checked for null, so transform only ever receives
        // non-null input; for example a response with null data becomes a response with null data.
        map = Transformations.map(baseRepository.readData(parameter, useCache), apiTypeApiResponse -> {
            if (apiTypeApiResponse == null) {
                return null;
            }

            return apiTypeApiResponse.mapData(in -> in != null ? ReadWriteSubRepository.this.transform(in) : null);
        });

        return map;
    }


    @Override
    public LiveData<ApiResponse<String>> refresh(ApiParameter parameter, boolean useCache) {
        // Refresh results are already strings, so the base LiveData is returned without mapping.
        return baseRepository.refresh(parameter, useCache);
    }


    /**
     * Subclasses convert one non-null API object into the result type; it runs for each emitted
     * response.
     */
    protected abstract ResultType transform(@NonNull ApiType data);
}
