/*
 * Wraps another DataSource and converts the data inside each ApiResponse it reads through the
 * subclass's mapData. Refresh results pass through unchanged.
 */
package app.repository;

import app.params.ParamSet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.arch.api.util.ApiResponse;

import androidx.arch.core.util.Function;

public abstract class MappingDataSource<S, R> implements DataSource {
    DataSource dataSource;

    public MappingDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    private Function getApiResponseMapper() {
        return apiResponse -> transformResponse((ApiResponse) apiResponse);
    }

    private final Object transformData(Object source) {
        // A null payload stays null, so mapData is not called for it here.
        return source != null ? mapData((S) source) : null;
    }

    private ApiResponse transformResponse(ApiResponse apiResponse) {
        // A null response also maps to null rather than to an ApiResponse. Otherwise the
        // response's own mapData applies transformData to its payload.
        return apiResponse != null ? apiResponse.mapData(source -> MappingDataSource.this.transformData(source)) : null;
    }

    protected abstract R mapData(S source);

    @Override
    public LiveData readData(ParamSet params, boolean forceLoad) {
        return Transformations.map(dataSource.readData(params, forceLoad), getApiResponseMapper());
    }

    @Override
    public LiveData refresh(ParamSet params, boolean forceLoad) {
        return dataSource.refresh(params, forceLoad);
    }
}
