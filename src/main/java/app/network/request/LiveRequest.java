/*
 * Runs a network call each time toLiveData is invoked, gated by a policy, a cache check and a
 * connection check. It reports the outcome directly on its own MediatorLiveData, and writes
 * successes into the shared cache slot. The flow is toLiveData, then an optional auto-relogin on
 * the disk-IO executor and a hop back to the main thread, then onNetworkResponse. handleResult
 * covers a failed relogin. callback must be passed to toLiveData before any of these run.
 */
package app.network.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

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
import androidx.arch.core.util.Function;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

@SuppressWarnings("unchecked")
public class LiveRequest extends BaseNetworkRequest {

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
    public final int maxAttempts;

    @NonNull
    public final CacheParams cacheParams;

    @Nullable
    public final ProgressParams progressParams4;
    public final boolean hasProgress4;

    /**
     * Read from builder.isCacheEnabled(); for a logged-in user it routes the call through
     * reloginAndRetry.
     */
    public final boolean autoRelogin;
    @NonNull
    public final RequestPolicy autoReloginPolicy;
    @NonNull
    public final ProgressController progressController4;
    @NonNull
    public final LoginRequestProvider loginProvider;
    @NonNull
    public final ResponseService responseService;
    @NonNull
    public final AppExecutors executors;
    @NonNull
    public final Function mapper;

    public OnFinishedCallListener callback;

    public LiveRequest(ParamSet config, RequestBuilder builder) {
        super(config, builder);

        this.progressController4 = builder.getProgressController();
        this.cacheManager = builder.getCacheManager();
        this.gson = builder.getGson();

        this.cacheParams = builder.getCacheParams();

        progressParams4 = builder.getProgressParams();
        hasProgress4 = progressParams4 != null;

        this.responseType = builder.getType();
        // Throws ClassCastException here if the call factory is not a RequestPolicy.
        this.autoReloginPolicy = (RequestPolicy) builder.getCallFactory();
        this.loginProvider = builder.getLoginProvider();
        this.responseService = builder.getResponseService();
        this.executors = builder.getAppExecutors();
        this.mapper = builder.getResponseMapper();

        this.maxAttempts = builder.getLoadStrategy();
        this.headers = builder.getExtras();
        this.autoRelogin = builder.isCacheEnabled();
        this.source = builder.getNetworkService();

        // build request parameters for this call
        try {
            this.url = (String) builder.getIdFactory().apply(config);
            this.params = (Map) builder.getParamsFactory().apply(config);
        } catch (Exception e) {
            throw new IllegalStateException("An error occurred while configuring network call. Did you call configure<Post|Put|Delete>?", e);
        }
    }

    private void runInBackground(final LiveData data) {
        // The relogin blocks, so it runs on the disk-IO executor; reloginAndRetry returns to the
        // main thread before touching liveData.
        executors.getDiskIoExecutor().execute(() -> reloginAndRetry(data));
    }

    private void observeResult(final LiveData data) {
        liveData.addSource(data, (Observer<ApiResponse>) response -> onNetworkResponse(data, response));
    }

    private void onRelogin(RequestResult result, final LiveData data) {
        // Only result code 1 lets the network reply be observed; any other code ends the call
        // through handleResult.
        if (result.getWhat() != 1) {
            handleResult(result);
        } else {
            observeResult(data);
        }
    }

    private void reloginAndRetry(final LiveData data) {
        final RequestResult result = loginProvider.doAutoRelogin();
        executors.getMainThreadExecutor().execute(() -> onRelogin(result, data));
    }

    private void onNetworkResponse(LiveData dataSource, ApiResponse response) {
        // One-shot: the network source is dropped on its first emission.
        liveData.removeSource(dataSource);

        ApiResponse mapped = (ApiResponse) mapper.apply(response);

        // callback fires before parsing, so it runs for success and failure alike.
        callback.onFinishedCall();

        Object parsedData;
        try {
            parsedData = gson.fromJson((String) mapped.getData(), responseType);
        } catch (Exception e) {
            AppLogger.logDebugError("Error parsing JSON:\n" + mapped.getData() + "\n", e);
            parsedData = null;
        }

        final ApiResponse fresh = mapped.withData(parsedData);

        // hide the progress once api has responded
        if (hasProgress4) {
            progressController4.hideProgress();
        }

        // On success the cache slot is refreshed with parsed data, while liveData gets the
        // unparsed response marked SUCCESS with url as its message.
        if (fresh.isUsable()) {
            responseService.dismissResponse(mapped);

            cacheManager.update(cacheKey(), fresh, cacheParams, url, responseType);
            liveData.setValue(response.withStatus(ApiResponseStatus.SUCCESS).withMessage(url));
        } else {
            // Reads the cache's current value synchronously. When the slot holds nothing, maxAge,
            // freshAge and createdTime below all fall back to 0.
            ApiResponse cachedData = (ApiResponse) cacheManager.observe(cacheKey(), cacheParams, url, responseType).getValue();

            if (isSelfHandled(mapped)) {
                mapped = mapped.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
            }

            responseService.showError(
                    mapped.withMaxAge(cachedData != null ? cachedData.getMaxAge() : 0)
                            .withFreshAge(cachedData != null ? cachedData.getFreshAge() : 0)
                            .withCreatedTime(cachedData != null ? cachedData.getCreatedTime() : 0));

            // Unlike the success path, the failure calls only postFailed on the slot, and no
            // update is written.
            cacheManager.postFailed(cacheKey(), cacheParams, url);

            // liveData gets the raw response with the final status (FAILED_SELF_HANDLED when
            // relabelled) and the cached entry's timing. For example, with no cached entry maxAge
            // is 0.
            liveData.setValue(response.withStatus(mapped.getStatus()).withMessage(url).withMaxAge(cachedData != null ? cachedData.getMaxAge() : 0)
                    .withFreshAge(cachedData != null ? cachedData.getFreshAge() : 0)
                    .withCreatedTime(cachedData != null ? cachedData.getCreatedTime() : 0));
        }
    }

    /**
     * Emits a status-only response with null data and zero ages, then finishes the call.
     */
    @Override
    public void handleResult(RequestResult result) {
        super.handleResult(result);
        liveData.setValue(new ApiResponse(null, 0, mapStatus(result), url, 0L, 0L, 0L));

        // finish this call
        callback.onFinishedCall();
    }

    public LiveData toLiveData(final OnFinishedCallListener callback, boolean finishedCache) {
        this.callback = callback;

        LiveData data = source.get2(url, params, maxAttempts, headers);

        // only perform the actual network call if the policy is enabled, the cache check passes and the response service allows it
        if (autoReloginPolicy.isEnabled() && (cacheManager.isCacheValid(cacheParams) || finishedCache)
                && responseService.checkConnection((ApiResponse) data.getValue())) {
            // Reached only when the policy is enabled, the cache is valid or finishedCache is
            // true, and checkConnection accepts the call's current value.
            if (hasProgress4) {
                progressController4.showProgress(progressParams4);
            }

            if (autoRelogin && loginProvider.isLoggedIn()) {
                runInBackground(data);
            } else {
                observeResult(data);
            }
        } else {
            // A skipped call finishes at once, and its data is never observed.
            callback.onFinishedCall();
        }

        // Set after the branch, so this placeholder overwrites whatever liveData held from an
        // earlier call.
        liveData.setValue(new ApiResponse(null, 0, hasProgress4 ? ApiResponseStatus.LOADING : ApiResponseStatus.NOT_SET, url, 0L, 0L, 0L));
        return liveData;
    }

    /**
     * The key is built as CachedLiveRequest builds it (url and params), so a refresh lands in the
     * slot that the cached reads of the same request observe.
     */
    public String cacheKey() {
        return Box7.makeId(url, params);
    }
}
