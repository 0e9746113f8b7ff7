/*
 * Refreshes a cached GET resource. It runs the call only when fetching is allowed, a connection
 * exists, and either the cache is reported valid or a refresh is forced. It then parses the body
 * and writes it into the LiveDataCacheManager under a key built from the url. The caller's
 * LiveData gets only a status holding the raw string body and the url, not the parsed data. The
 * CallFinishedCallback fires once the call answers, login fails, or the refresh is skipped.
 * Optional auto relogin runs on a worker thread and hands back to the main thread before the call
 * is observed.
 */
package quadalia.myo2.arch.api.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.ApiController;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.CacheParams;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.util.AppExecutor;
import quadalia.myo2.logging.L;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

public class NetworkRefreshResource extends NetworkResourceBase{
    private final MediatorLiveData<ApiResponse<String>> result = new MediatorLiveData<>();
    private final Gson gson;
    private final NetworkRefreshLayer updateLayer;
    private final LiveDataCacheManager cacheManager;
    private final CacheParams cacheParams;
    private final ResponseService responseService;
    private final String url;
    private final AppExecutor appExecutor;
    private final NavigationService navigationService;
    private final ProgressController progressController;
    private final ProgressParams progressParams;
    private final Type type;
    private final boolean requireLogin;
    private final boolean showProgress;
    private final int boxVersion;
    private final LoginRequestProvider loginRequestProvider;
    private final Map<String, String> queryMap;
    private final Function<ApiResponse<String>, ApiResponse<String>> interceptor;
    private final ApiController controller;
    /**
     * Not final because execute stores it. checkLogin and executeCall are reached only through
     * execute, so it is set before they use it.
     */
    private CallFinishedCallback callFinishedCallback;

    NetworkRefreshResource(@NonNull final ApiParameter parameter, @NonNull final NetworkBuilder<?> builder) {
        super(parameter);
        this.progressController = builder.getProgressController();
        this.cacheManager = builder.getCacheManager();
        this.gson = builder.getGson();
        this.cacheParams = builder.getCacheParams();
        this.progressParams = builder.getLoadProgressParams();
        this.showProgress = progressParams != null;
        this.type = builder.getType();
        // The builder's network layer must be a NetworkRefreshLayer, or this cast throws
        // ClassCastException.
        this.updateLayer = (NetworkRefreshLayer) builder.getNetworkLayer();
        this.loginRequestProvider = builder.getLoginRequestProvider();
        this.responseService = builder.getResponseService();
        this.appExecutor = builder.getAppExecutor();
        this.navigationService = builder.getNavigationService();
        this.interceptor = builder.getGetInterceptFunction();
        this.boxVersion = builder.getGetBoxVersion();
        this.requireLogin = builder.isRequiresLoginForGet();
        this.controller = builder.getController();
        try {
            this.url = builder.getGetUrlFunction().apply(parameter);
            this.queryMap = builder.getGetQueryFunction().apply(parameter);
        } catch (Exception e) {
            throw new IllegalStateException("An error occurred while configuring network call. Did you call configure<Post|Put|Delete>?", e);
        }

    }

    private void checkLogin(final LiveData<ApiResponse<String>> source){

        appExecutor.workerThread().execute(() -> {
            // Only a relogin result of 1 lets the call go on. Otherwise the user is sent to login
            // and, on the main thread, progress is hidden, the callback fires and result gets a
            // NOT_SET status.
            if (loginRequestProvider.doAutoRelogin().getWhat() != 1) {
                navigationService.navigate(NavigationTargets.toLogin());
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (showProgress)
                        progressController.hideProgress();
                    callFinishedCallback.onFinishedCall();
                    result.setValue(new ApiResponse<>(null, 0, ApiResponseStatus.NOT_SET, this.url, 0, 0, 0));
                });
            } else {
                // Posted to the main looper because MediatorLiveData.addSource must run on the
                // main thread.
                new Handler(Looper.getMainLooper()).post(() -> executeCall(source));
            }
        });
    }

    private void executeCall(final LiveData<ApiResponse<String>> source) {
        result.addSource(source, resource->{
            // Removing the source on its first value means only one emission from the call is
            // handled.
            result.removeSource(source);
            //do something with success response, e.g. cache parsed body, store result...
            ApiResponse<String> response = interceptor.apply(resource);
            // The callback fires as soon as the call answers, before parsing and whether or not it
            // succeeded.
            callFinishedCallback.onFinishedCall();
            Object parsedJson;
            // A body Gson cannot parse is logged and stored as null. If such a response still
            // tests successful, this flag keeps the null out of the cache.
            boolean parseFailed = false;
            try {
                parsedJson = gson.fromJson(response.getBody(), type);
            } catch (Exception e) {
                L.e("Error parsing JSON:\n"+response.getBody()+"\n", e);
                parsedJson = null;
                parseFailed = true;
            }
            ApiResponse<Object> apiResult = response.withData(parsedJson);
            if (showProgress) //close progress bar when necessary
                progressController.hideProgress();
            if (apiResult.isSuccessful()) {
                responseService.dismissResponse(response);
                if (!parseFailed)
                    cacheManager.update(getKey(), apiResult, cacheParams, url, type);
                // The caller gets the raw, pre-interceptor response marked SUCCESS with the url as
                // its message. The parsed data reaches observers only through the cache.
                result.setValue(resource.withStatus(ApiResponseStatus.SUCCESS).withMessage(url));
            }else {
                // Reads the current cache entry at once through getValue(). When there is no
                // entry, the max age, fresh age and created time copied below each fall back to 0,
                // so an empty cache yields an error response with all three at 0.
                ApiResponse<String> refreshResult = (ApiResponse<String>) cacheManager.observe(getKey(), cacheParams, url, type).getValue();
                if(shouldSelfHandleFailure(response)){
                    //failed, but should be self handled by calling Activity/Fragment
                    response = response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
                }
                responseService.showError(response.withMaxAge(refreshResult != null ? refreshResult.getMaxAge() : 0).withFreshAge(refreshResult != null ? refreshResult.getFreshAge() : 0).withCreatedTime(refreshResult != null ? refreshResult.getCreatedTime() : 0));
                // The failure is also reported to the cache for this key, after the error has been
                // shown.
                cacheManager.postFailed(getKey(), cacheParams, url);
                // The status comes from the response, which may have been marked
                // FAILED_SELF_HANDLED, but the body is the raw pre-interceptor one.
                result.setValue(resource.withStatus(response.getStatus()).withMessage(url).withMaxAge(refreshResult != null ? refreshResult.getMaxAge() : 0).withFreshAge(refreshResult != null ? refreshResult.getFreshAge() : 0).withCreatedTime(refreshResult != null ? refreshResult.getCreatedTime() : 0));
            }
        });
    }

    /**
     * Creates a {@link LiveData} from {@link ApiController}. It automatically handles progress and network result
     * for user feedback.
     * After creating the {@link LiveData} object, a call will be executed to fetch current data and observe the
     * previously created {@link LiveData} afterwards. Important steps to be handled:
     * <ol>
     * <li>get call object from matching {@link ApiController}</li>
     * <li>show progress dialog if necessary</li>
     * <li>check / do login if necessary</li>
     * <li>go up if there's no network connection</li>
     * <li>set or pass through new source of data</li>
     * <li>handle errors</li>
     * </ol>
     *
     * @return {@link LiveData} containing updated values
     */
    @MainThread
    @NonNull
    public LiveData<ApiResponse<String>> execute(@NonNull CallFinishedCallback callFinishedCallback, boolean doRefresh) {
        this.callFinishedCallback = callFinishedCallback;
        final LiveData<ApiResponse<String>> source;
        source = controller.get(url, queryMap, boxVersion);
        // All three must hold: the layer allows fetching, the cache is valid or a refresh was
        // asked for, and a connection exists. checkConnection receives the call's current value.
        if (updateLayer.allowFetch() && (cacheManager.isCacheValid(cacheParams) || doRefresh)
                && responseService.checkConnection(source.getValue())) {
            if(showProgress)
                progressController.showProgress(progressParams);
            if(requireLogin){
                checkLogin(source);
            }else{
                executeCall(source);

            }
        } else {
            // When the refresh is skipped, the caller is told at once, no progress is shown and
            // the call LiveData is never observed.
            callFinishedCallback.onFinishedCall();
        }
        // The placeholder is set on both branches, so the caller always gets a LOADING or NOT_SET
        // value before any result.
        result.setValue(new ApiResponse<>(null, 0, showProgress ? ApiResponseStatus.LOADING : ApiResponseStatus.NOT_SET, this.url, 0, 0, 0));
        return result;
    }

    @NonNull
    protected String getKey() {
        // The key depends only on the url, so different query maps share one cache entry.
        return RequestUrls.makeId(url);
    }

}
