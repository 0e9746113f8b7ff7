/*
 * Combines NetworkRepository's delete, post and put with a cached read and a paged refresh built
 * from the subclass's RequestBuilder. A class-level registry allows one instance per concrete
 * class. One AtomicBoolean, shared by the read and refresh paths, admits a single request until
 * onFinishedCall clears it.
 */
package app.repository;

import app.network.request.OnFinishedCallListener;
import app.network.request.RequestBuilderFactory;
import app.network.request.RequestPolicy;
import app.network.request.SimpleCallConfig;
import app.params.ParamSet;

import androidx.lifecycle.LiveData;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SingletonRepository<T> extends NetworkRepository implements DataSource, OnFinishedCallListener {
    /**
     * A separate registry from ResourceRepository's; a second construction of the same subclass
     * throws RuntimeException.
     */
    private static Set instances = new HashSet();
    private final AtomicBoolean refreshing;
    /**
     * Kept here as well because the superclass field of the same name is private and not visible
     * to this class.
     */
    private final RequestBuilderFactory builderFactory;

    public SingletonRepository(RequestBuilderFactory builderFactory) {
        super(builderFactory);
        this.refreshing = new AtomicBoolean(false);
        this.builderFactory = builderFactory;
        if (!instances.add(getClass())) {
            throw new RuntimeException("Please make your repository singleton :)");
        }
    }

    private static AtomicBoolean getRefreshing(SingletonRepository repository) {
        return repository.refreshing;
    }

    public boolean allowRefresh() {
        return true;
    }

    public boolean shouldFetch(Object data) {
        // There is no force-reload flag here: only missing data triggers a fetch.
        return data == null;
    }

    @Override
    public void onFinishedCall() {
        refreshing.set(false);
    }

    @Override
    public LiveData readData(final ParamSet params, boolean forceLoad) {
        return getNetworkBuilder(builderFactory, params)
                .buildCachedCall(params, new SimpleCallConfig() {
                    @Override
                    public boolean isExpired() {
                        return getRefreshing(SingletonRepository.this).compareAndSet(false, true);
                    }

                    @Override
                    public boolean shouldRefresh(Object data) {
                        return SingletonRepository.this.shouldFetch(data);
                    }
                }).toCachedLiveData(this, forceLoad);
    }

    @Override
    public LiveData refresh(final ParamSet params, boolean forceLoad) {
        return getNetworkBuilder(builderFactory, params)
                .buildPagedCall(params, new RequestPolicy() {
                    @Override
                    public boolean isEnabled() {
                        // Short-circuits on allowRefresh before touching the flag, so a disabled
                        // refresh leaves the flag free for reads.
                        return allowRefresh() && getRefreshing(SingletonRepository.this).compareAndSet(false, true);
                    }
                }).toLiveData(this, forceLoad);
    }
}
