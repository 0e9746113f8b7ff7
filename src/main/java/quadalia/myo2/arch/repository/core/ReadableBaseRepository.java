package quadalia.myo2.arch.repository.core;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.network.CallFinishedCallback;
import quadalia.myo2.arch.api.network.NetworkBuilder;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.network.NetworkGetLayer;
import quadalia.myo2.arch.api.network.NetworkRefreshLayer;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Purpose: A base repository for all repositories which support read requests.
 * Procedure: The base repository for repositories which only read and refresh data. The requests
 * are resolved through the network builder of the subclass.
 */
public abstract class ReadableBaseRepository<ApiType> implements ReadableRepository<ApiType>, CallFinishedCallback {
    /**
     * Static registry of concrete subclasses. A second instance of the same class throws, and
     * entries are never removed, so each subclass is built once.
     */
    private static Set<Class<? extends ReadableBaseRepository>> instances = new HashSet<>();
    /**
     * Shared by readData and refresh, so at most one fetch is in flight. Cleared only by
     * onFinishedCall.
     */
    private final AtomicBoolean refreshing = new AtomicBoolean(false);
    private final NetworkBuilderFactory builderFactory;
    /**
     * Holds the FORCE_RELOAD value of the latest readData call. shouldFetch reads this field, not
     * a value bound to each call.
     */
    private boolean forceReload;


    protected ReadableBaseRepository(NetworkBuilderFactory builderFactory) {
        this.builderFactory = builderFactory;

        if (!instances.add(getClass()))
            throw new RuntimeException("Please make your repository singleton :)");
    }


    @Override
    public void onFinishedCall() {
        refreshing.set(false);
    }


    @Override
    public LiveData<ApiResponse<ApiType>> readData(ApiParameter parameter, boolean useCache) {
        // A null parameter means no forced reload.
        this.forceReload = parameter != null && parameter.getBoolean(ApiParameterKeys.FORCE_RELOAD, false);

        return getNetworkBuilder(builderFactory, parameter).buildGet(parameter, new NetworkGetLayer<ApiType>() {
            @Override
            public boolean allowFetch() {
                // Atomic claim: a concurrent caller gets false and does not fetch.
                return refreshing.compareAndSet(false, true);
            }

            @Override
            public boolean shouldFetch(ApiType data) {
                return ReadableBaseRepository.this.shouldFetch(data);
            }
        }).execute(ReadableBaseRepository.this, useCache);
    }


    @Override
    public LiveData<ApiResponse<String>> refresh(ApiParameter parameter, boolean useCache) {
        return getNetworkBuilder(builderFactory, parameter).buildRefresh(parameter, new NetworkRefreshLayer() {
            @Override
            public boolean allowFetch() {
                // allowRefresh is evaluated first, so a refused refresh never claims the flag.
                return allowRefresh() && refreshing.compareAndSet(false, true);
            }
        }).execute(ReadableBaseRepository.this, useCache);
    }


    protected abstract NetworkBuilder getNetworkBuilder(NetworkBuilderFactory builderFactory, ApiParameter parameter);


    /**
     * Override to change the calling behaviour
     *
     * @return true if the store should fetch new data
     */
    protected boolean shouldFetch(ApiType data) {
        // FORCE_RELOAD makes this true even when cached data exists.
        return data == null || forceReload;
    }


    /**
     * Override to change the calling behaviour
     *
     * @return true if the store should refresh
     */
    protected boolean allowRefresh() {
        return true;
    }
}
