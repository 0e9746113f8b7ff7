package quadalia.myo2.arch.repository.core;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.network.CallFinishedCallback;
import quadalia.myo2.arch.api.network.NetworkBuilderFactory;
import quadalia.myo2.arch.api.network.NetworkGetLayer;
import quadalia.myo2.arch.api.network.NetworkRefreshLayer;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Purpose: A base repository for all repositories which support read and write requests.
 * Procedure: The base repository for repositories which support all types of operation. All CRUD
 * operations are resolved through the network builder of the subclass.
 */
public abstract class ReadWriteBaseRepository<ApiType> extends WritableBaseRepository implements ReadableRepository<ApiType>, CallFinishedCallback {
    /**
     * Static registry of concrete subclasses. Constructing a second instance of the same class
     * throws, so each subclass may be built once per process, because entries are never removed.
     */
    private static Set<Class<? extends ReadWriteBaseRepository>> instances = new HashSet<>();
    /**
     * A single flag shared by readData and refresh, so at most one fetch runs at a time per
     * repository. Only onFinishedCall clears it.
     */
    private final AtomicBoolean refreshing = new AtomicBoolean(false);
    private final NetworkBuilderFactory builderFactory;

    protected ReadWriteBaseRepository(NetworkBuilderFactory builderFactory) {
        super(builderFactory);

        this.builderFactory = builderFactory;

        if (!instances.add(getClass()))
            throw new RuntimeException("Please make your repository singleton :)");
    }


    @Override
    public void onFinishedCall() {
        // Clears the flag so the next read or refresh may fetch. If this is never called, every
        // later fetch is refused.
        refreshing.set(false);
    }


    @Override
    public LiveData<ApiResponse<ApiType>> readData(ApiParameter parameter, boolean useCache) {
        return getNetworkBuilder(builderFactory, parameter).buildGet(parameter, new NetworkGetLayer<ApiType>() {
            @Override
            public boolean allowFetch() {
                // Claims the flag atomically. A concurrent read or refresh sees false and does not
                // fetch.
                return refreshing.compareAndSet(false, true);
            }

            @Override
            public boolean shouldFetch(ApiType data) {
                return ReadWriteBaseRepository.this.shouldFetch(data);
            }
        }).execute(ReadWriteBaseRepository.this, useCache);
    }


    @Override
    public LiveData<ApiResponse<String>> refresh(ApiParameter parameter, boolean useCache) {
        return getNetworkBuilder(builderFactory, parameter).buildRefresh(parameter, new NetworkRefreshLayer() {
            @Override
            public boolean allowFetch() {
                // allowRefresh is checked first, so a refused refresh never claims the flag and
                // never blocks later reads.
                return allowRefresh() && refreshing.compareAndSet(false, true);
            }
        }).execute(ReadWriteBaseRepository.this, useCache);
    }


    /**
     * Override to change the calling behaviour
     *
     * @return true if the store should refresh
     */
    protected boolean allowRefresh() {
        return true;
    }


    /**
     * Override to change the calling behaviour
     *
     * @return true if the store should fetch new data
     */
    protected boolean shouldFetch(ApiType data) {
        // Unlike ReadableBaseRepository, FORCE_RELOAD is not consulted here.
        return data == null;
    }
}
