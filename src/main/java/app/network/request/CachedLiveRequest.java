/*
 * Serves a request from the shared LiveData cache first, and on the first cached emission decides
 * whether to refresh from the network. toCachedLiveData returns a MediatorLiveData that first
 * carries a LOADING or NOT_SET placeholder. onCacheResponse then either refetches through fetch,
 * possibly after an auto-relogin on the disk-IO executor, or reattaches the cache source.
 * onNetworkResponse maps and parses the reply, then writes either it or a FALLBACK entry holding
 * the old cached data into the cache. It reattaches the cache, so results reach observers through
 * the cache rather than directly.
 */
package app.network.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import analytics3.AppLogger;
import api.ApiRepository;
import app.base.nav.AppExecutors;
import app.params.ParamSet;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.CacheParams;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.ActivityTracker;
import androidx.arch.core.util.Function;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CachedLiveRequest extends BaseNetworkRequest {

    /**
     * The single output stream: first the placeholder, then cache emissions or status-only
     * results, with sources added and removed on it as the flow moves along.
     */
    @NonNull
    public final MediatorLiveData<ApiResponse> liveData = new MediatorLiveData<>();

    @NonNull
    public final LiveDataCacheManager cacheManager;

    @NonNull
    public final Gson gson;
    public final Type responseType;
    @NonNull
    public final ApiRepository source;
    @NonNull
    public final String url;
    @NonNull
    public final Map params;
    @Nullable
    public final Map headers;
    /**
     * Passed to source.get2 with url, params and headers; it is read from
     * builder.getLoadStrategy().
     */
    public final int maxAttempts;

    @NonNull
    public final CacheParams cacheParams;

    /**
     * Holds the same builder value as the inherited progressParams; this class reads only its own
     * copy.
     */
    @Nullable
    public final ProgressParams progressParams3;
    public final boolean hasProgress3;
    
    /**
     * Read from builder.isCacheEnabled(). When it is true and the user is logged in, fetch runs an
     * auto-relogin before observing the network reply.
     */
    public final boolean autoRelogin;
    @NonNull
    public final ProgressController progressController3;
    @NonNull
    public final SimpleCallConfig callConfig;
    @NonNull
    public final LoginRequestProvider loginProvider;
    @NonNull
    public final ResponseService responseService;
    @NonNull
    public final AppExecutors executors;
    /**
     * Applied to each raw network ApiResponse before parsing; it must return an ApiResponse or the
     * cast in onNetworkResponse throws.
     */
    @NonNull
    public final Function mapper;

    @NonNull
    public final ActivityTracker activityTracker;

    /**
     * Null until toCachedLiveData assigns it; every handler that finishes the call dereferences
     * it.
     */
    public OnFinishedCallListener callback;

    /**
     * url and params are built once here from config. Any failure in either factory is rethrown as
     * IllegalStateException, so a misconfigured builder fails at construction rather than at
     * toCachedLiveData().
     */
    public CachedLiveRequest(ParamSet config, RequestBuilder builder) {
        super(config, builder);

        this.cacheManager = builder.getCacheManager();
        this.gson = builder.getGson();

        cacheParams = builder.getCacheParams();

        progressParams3 = builder.getProgressParams();
        hasProgress3 = progressParams3 != null;
        
        this.responseType = builder.getType();
        // getCallFactory() must return a SimpleCallConfig; anything else throws
        // ClassCastException here.
        this.callConfig = (SimpleCallConfig) builder.getCallFactory();
        this.progressController3 = builder.getProgressController();
        this.loginProvider = builder.getLoginProvider();
        this.responseService = builder.getResponseService();
        this.executors = builder.getAppExecutors();
        this.mapper = builder.getResponseMapper();

        // These field names do not match the builder getters they read; the assignments here are
        // the mapping.
        this.autoRelogin = builder.isCacheEnabled();
        this.maxAttempts = builder.getLoadStrategy();
        this.headers = builder.getExtras();
        this.source = builder.getNetworkService();

        this.activityTracker = builder.getServiceContext();

        // build request parameters for this call
        try {
            this.url = (String) builder.getIdFactory().apply(config);
            this.params = (Map) builder.getParamsFactory().apply(config);
        } catch (Exception e) {
            throw new IllegalStateException("An error occured while configuring network call. Did you call configure<Post|Put|Delete>?", e);
        }
    }

    // cached responses are passed on unchanged
    public static ApiResponse passThrough(ApiResponse response) {
        return response;
    }

    /**
     * Emits a status-only response with null data and zero ages, then finishes the call. callback
     * is set only in toCachedLiveData(), so this must not run before toCachedLiveData().
     */
    @Override
    public void handleResult(RequestResult result) {
        super.handleResult(result);
        liveData.setValue(new ApiResponse(null, 0, mapStatus(result), url, 0L, 0L, 0L));

        // finish this call
        callback.onFinishedCall();
    }

    public final void runInBackground(final Object cachedData, final LiveData data, final long cachedAge) {
        // The relogin runs off the main thread; reloginAndRetry hops back to the main-thread
        // executor because MediatorLiveData.addSource and setValue must run on the main thread.
        executors.getDiskIoExecutor().execute(() -> reloginAndRetry(cachedData, data, cachedAge));
    }
    
    public final void attachSource() {
        // only return liveData from cacheManager
        LiveData dataSource = createSource();
        // A new mapped source is created on each call, so from here on every cache update for
        // cacheKey() is forwarded to liveData unchanged.
        liveData.addSource(dataSource, (Observer<ApiResponse>) liveData::setValue);
    }

    /**
     * The cache observer removes itself on its first emission, so the cache-or-network decision
     * runs once per toCachedLiveData(). The initial value is LOADING only when progress params were given.
     */
    public LiveData toCachedLiveData(final OnFinishedCallListener callback, boolean hasPreloadPolicy) {
        this.callback = callback;
        LiveData dataSource = createSource();
        // The observer is handed the source itself so that onCacheResponse can remove it.
        liveData.addSource(dataSource, (Observer<ApiResponse>) response1 -> onCacheResponse(dataSource, hasPreloadPolicy, callback, response1));

        // Observers see this placeholder until the cache source emits.
        liveData.setValue(new ApiResponse(null, 0, hasProgress3 ? ApiResponseStatus.LOADING : ApiResponseStatus.NOT_SET, url, 0L, 0L, 0L));
        return liveData;
    }

    public final LiveData createSource() {
        // cacheKey() ties this source to the slot that onNetworkResponse later updates; inForm
        // converts the stored response for responseType before it is passed on.
        return Transformations.map(cacheManager.observe(cacheKey(), cacheParams, url, responseType), response -> passThrough(cacheManager.inForm((ApiResponse) response, responseType)));
    }

    public final void observeResult(final Object cachedData, final LiveData data, final long cachedAge) {
        liveData.addSource(data, (Observer<ApiResponse>) response -> onNetworkResponse(data, cachedData, cachedAge, response));
    }

    public final void fetch(final Object cachedData, final long cachedAge) {
        // The call is obtained before progress is shown or relogin is decided; it is only observed
        // later, in observeResult.
        LiveData data = source.get2(url, params, maxAttempts, headers);

        if (hasProgress3) {
            progressController3.showProgress(progressParams3);
        }

        // Logged-in users with autoRelogin go through reloginAndRetry first; otherwise the reply
        // is observed directly.
        if (autoRelogin && loginProvider.isLoggedIn()) {
            runInBackground(cachedData, data, cachedAge);
        } else {
            observeResult(cachedData, data, cachedAge);
        }
    }

    public String cacheKey() {
        // The same url and params give the same key, so repeated requests share one cache entry.
        return Box7.makeId(url, params);
    }

    public final void onRelogin(RequestResult result, final Object cachedData, final LiveData data, final long cachedAge) {
        // Result code 1 goes on to observe the network reply. Any other code ends the call through
        // handleResult, which emits a status-only response and finishes.
        if (result.getWhat() != 1) {
            handleResult(result);
        } else {
            observeResult(cachedData, data, cachedAge);
        }
    }

    public final void reloginAndRetry(final Object cachedData, final LiveData data, final long cachedAge) {
        // A blocking relogin call, which is why runInBackground runs this method on the disk-IO
        // executor.
        final RequestResult result = loginProvider.doAutoRelogin();
        executors.getMainThreadExecutor().execute(() -> onRelogin(result, cachedData, data, cachedAge));
    }

    public final void onCacheResponse(LiveData dataSource, boolean hasPreloadPolicy, OnFinishedCallListener callback, ApiResponse response) {
        // Removing the source first makes this a one-shot decision, even though the cache keeps
        // emitting.
        liveData.removeSource(dataSource);

        AppLogger.trackEvent(activityTracker.getCurrentContext(), "GET", new Gson().toJson(getConfig()), null, url, null, false, false, false);

        // decide whether the data is refreshed from the network or the cached data is served as it is
        if (hasPreloadPolicy && (this.callConfig.shouldRefresh(response.getData()) || cacheManager.isCacheValid(cacheParams))
                && responseService.checkConnection(response)) {
            // A refresh needs hasPreloadPolicy, then either shouldRefresh on the cached data or a
            // valid cache, then checkConnection. Within that case, an expired config fetches and
            // keeps the cached data and max age for fallback. Otherwise the cache is simply
            // reattached, and callback is not called on that path.
            if (this.callConfig.isExpired()) {
                fetch(response.getData(), response.getMaxAge());
            } else {
                attachSource();
            }
        } else {
            // When no refresh is made, the call finishes at once and cached data keeps flowing
            // through attachSource.
            AppLogger.trackEvent(activityTracker.getCurrentContext(), "GET", new Gson().toJson(response.getData()), null, url, -1, false, true, false);
            callback.onFinishedCall();
            attachSource();
        }
    }

    public final void onNetworkResponse(LiveData dataSource, Object cachedData, long cachedAge, ApiResponse response) {
        liveData.removeSource(dataSource);

        // The rest of the method logs, parses and stores mapped; the raw response is used only for
        // its data string in the fallback entry.
        ApiResponse mapped = (ApiResponse) mapper.apply(response);

        // The call counts as finished before parsing and caching, so callback has already run if a
        // later step throws.
        callback.onFinishedCall();

        // Tells the logger whether the mapper left the response equal to the original.
        boolean identical = mapped.equals(response);
        AppLogger.trackEvent(activityTracker.getCurrentContext(), "GET", new Gson().toJson(mapped.getData()), mapped.getHeaders(), url, mapped.getHttpStatusCode(), false, false, identical);

        Object parsedData = null;
        try {
            // The mapped data must be a JSON string. A parse failure is logged and leaves
            // parsedData null, which then goes into withData.
            parsedData = gson.fromJson((String) mapped.getData(), responseType);
        } catch (Exception e) {
            AppLogger.logDebugError("Error parsing JSON:\n" + mapped.getData() + "\n", e);
        }

        final ApiResponse fresh = mapped.withData(parsedData);

        // hide the progress once api has responded
        if (hasProgress3) {
            progressController3.hideProgress();
        }

        // A usable parsed response replaces the cache entry, and observers get it through the
        // cache source reattached below.
        if (fresh.isUsable()) {
            responseService.dismissResponse(mapped);
            cacheManager.update(cacheKey(), fresh, cacheParams, url, responseType);
        } else {
            // Self-handled failures are relabelled before showError, so the response service sees
            // FAILED_SELF_HANDLED.
            if (isSelfHandled(mapped)) {
                mapped = mapped.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
            }

            // Next a fallback entry is written with null cache params. With cached data it holds
            // that data, status FALLBACK and the cached age; without it, null data, the mapped
            // status and age 0.
            responseService.showError(mapped);

            // if we have cached data we'll show it
            cacheManager.update(cacheKey(), new ApiResponse(cachedData, (String) response.getData(), mapped.getHttpStatusCode(),
                    (cachedData != null ? ApiResponseStatus.FALLBACK : mapped.getStatus()), url, mapped.getHeaders(), cachedData != null ? cachedAge : 0, 0, 0), null, url, responseType);
        }

        // Both the fresh data and the fallback entry reach liveData only through this reattached
        // cache source; nothing here sets liveData directly.
        attachSource();
    }
}
