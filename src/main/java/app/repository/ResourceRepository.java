/*
 * Base for a repository that reads a resource through a cached call and refreshes it through a
 * paged call. Both calls are built from a RequestBuilder that the subclass supplies. One
 * AtomicBoolean shared by both paths lets a single request at a time claim the refresh slot, and
 * onFinishedCall releases it. The ApiParameter overloads cast to ParamSet and delegate.
 */
package app.repository;

import app.network.request.OnFinishedCallListener;
import app.network.request.RequestBuilder;
import app.network.request.RequestBuilderFactory;
import app.network.request.RequestPolicy;
import app.network.request.SimpleCallConfig;
import app.params.ParamKey;
import app.params.ParamSet;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.core.ReadableRepository;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ResourceRepository<T> implements DataSource, OnFinishedCallListener, ReadableRepository<T> {
    private final RequestBuilderFactory builderFactory;
    /**
     * Static and keyed by concrete class, so constructing the same subclass twice throws, even if
     * the first instance is no longer used.
     */
    private static Set<Class<? extends ResourceRepository>> instances = new HashSet<Class<? extends ResourceRepository>>();
    private final AtomicBoolean refreshing = new AtomicBoolean(false);
    /**
     * Rewritten by every ParamSet readData call and read by shouldFetch, so the last read's
     * FORCE_RELOAD setting wins. Null params give false.
     */
    private boolean forceReload;

    public ResourceRepository(RequestBuilderFactory builderFactory) {
        this.builderFactory=builderFactory;
        if (!instances.add(getClass())) {
            throw new RuntimeException("Please make your repository singleton :)");
        }

    }

    public boolean shouldFetch(Object data) {
        // Fetch when nothing is cached yet or the latest read asked for a forced reload.
        return data == null || forceReload;
    }

    public boolean allowRefresh() {
        return true;
    }

    @Override
    public void onFinishedCall() {
        refreshing.set(false);
    }

    public abstract RequestBuilder getNetworkBuilder(RequestBuilderFactory builderFactory, ParamSet params);

    public LiveData<ApiResponse<T>> readData(final ParamSet params, boolean forceLoad) {
        forceReload = params!=null && params.hasBoolean(ParamKey.FORCE_RELOAD, false);
        return getNetworkBuilder(builderFactory,params)
                .buildCachedCall(params, new SimpleCallConfig() {
                    @Override
                    public boolean isExpired() {
                        // compareAndSet succeeds only while the flag is clear, so the first caller
                        // gets true and later ones get false until onFinishedCall resets it.
                        return refreshing.compareAndSet(false, true);
                    }

                    @Override
                    public boolean shouldRefresh(Object data) {
                        return ResourceRepository.this.shouldFetch(data);
                    }
                }).toCachedLiveData(this, forceLoad);
    }

    /**
     * The ReadableRepository view: the parameters handed on are ParamSets.
     */
    @Override
    public LiveData<ApiResponse<T>> readData(ApiParameter params, boolean forceLoad) {
        return readData((ParamSet) params, forceLoad);
    }

    @Override
    public LiveData<ApiResponse<String>> refresh(ApiParameter params, boolean forceLoad) {
        return refresh((ParamSet) params, forceLoad);
    }

    public LiveData<ApiResponse<String>> refresh(final ParamSet params, boolean forceLoad) {
        return getNetworkBuilder(builderFactory,params)
                .buildPagedCall(params, new RequestPolicy() {
                    @Override
                    public boolean isEnabled() {
                        // allowRefresh is checked first, so a subclass returning false leaves the
                        // flag untouched. Otherwise this competes for the same flag as isExpired
                        // in readData.
                        return allowRefresh() && refreshing.compareAndSet(false, true);
                    }
                }).toLiveData(this, forceLoad);
    }
}
