package quadalia.myo2.arch.api.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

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
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.AppExecutor;
import quadalia.myo2.logging.L;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Reads the cached value for the url and, when asked and needed, refreshes it from the network.
 * Network responses reach observers only by being written to the cache, which result then mirrors.
 */
public class NetworkGetResource<ApiType> extends NetworkResourceBase{

    private final MediatorLiveData<ApiResponse<ApiType>> result = new MediatorLiveData<>();
    private final Gson gson;
    private final NetworkGetLayer<ApiType> getLayer;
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
     * Set on each execute call and used by executeCall, so execute must run before any response
     * arrives.
     */
    private CallFinishedCallback callFinishedCallback;
    private final ActivityContextProvider contextProvider;

    NetworkGetResource(@NonNull final ApiParameter parameter, @NonNull final NetworkBuilder<?> builder) {
        super(parameter);
        this.cacheManager = builder.getCacheManager();
        this.gson = builder.getGson();
        this.cacheParams = builder.getCacheParams();
        this.progressParams = builder.getLoadProgressParams();
        this.showProgress = progressParams != null;
        this.type = builder.getType();
        // Unchecked cast. ApiType is not verified against the layer or the builder's type.
        this.getLayer = (NetworkGetLayer<ApiType>) builder.getNetworkLayer();
        this.progressController = builder.getProgressController();
        this.loginRequestProvider = builder.getLoginRequestProvider();
        this.responseService = builder.getResponseService();
        this.appExecutor = builder.getAppExecutor();
        this.navigationService = builder.getNavigationService();
        this.interceptor = builder.getGetInterceptFunction();
        this.requireLogin = builder.isRequiresLoginForGet();
        this.boxVersion = builder.getGetBoxVersion();
        this.controller = builder.getController();
        this.contextProvider = builder.getContextProvider();
        try {
            this.url = builder.getGetUrlFunction().apply(parameter);
            this.queryMap = builder.getGetQueryFunction().apply(parameter);
        } catch (Exception e) {
            throw new IllegalStateException("An error occured while configuring network call. Did you call configure<Post|Put|Delete>?", e);
        }

    }

    private void checkLogin(final ApiType cacheResult, final LiveData<ApiResponse<String>> source, final long timestamp){

        appExecutor.workerThread().execute(() -> {
            if (loginRequestProvider.doAutoRelogin().getWhat() != 1) {
                navigationService.navigate(NavigationTargets.toLogin());
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (showProgress)
                        progressController.hideProgress();
                    callFinishedCallback.onFinishedCall();
                    establishConnection();
                });
            } else {
                new Handler(Looper.getMainLooper()).post(() -> executeCall(cacheResult, source, timestamp));
            }
        });
    }

    /**
     * Re-attaches the cache LiveData to result so every later cache write is forwarded.
     */
    private void establishConnection() {
        LiveData<ApiResponse<ApiType>> dbResult = loadCache();
        result.addSource(dbResult, result::setValue);
    }


    private void executeCall(final ApiType oldValue, final LiveData<ApiResponse<String>> source, final long cachedTimeStamp) {
        result.addSource(source, resource->{
            result.removeSource(source);
            //do something with success response, e.g. cache parsed body, store result...
            ApiResponse<String> response = interceptor.apply(resource);
            callFinishedCallback.onFinishedCall();
            L.debugNetLog(contextProvider.getContext(), "GET",new Gson().toJson(response.getBody()),response.getHeaders(),url,response.getStatusCode(),false,false, response.equals(resource));
            // A body that fails to parse is logged and left null, and the call is handled as a
            // failure so the cached body is kept.
            ApiType body = null;
            boolean parsed = false;
            try {
                body = gson.fromJson(response.getBody(), type);
                parsed = true;
            } catch (Exception e) {
                L.e("Error parsing JSON:\n"+response.getBody()+"\n", e);
            }
            ApiResponse<ApiType> parsedResponse = response.withData(body);
            if (showProgress) //clos progress bar when necessary
                progressController.hideProgress();

            // Success writes the parsed response into the cache with the configured cache params.
            // Result picks it up through establishConnection.
            if (parsed && parsedResponse.isSuccessful()) {
                responseService.dismissResponse(response);
                cacheManager.update(getKey(), parsedResponse, cacheParams, url, type);
            } else {
                if(shouldSelfHandleFailure(response)){
                    //failed, but should be self handled by calling Activity/Fragment
                    response = response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
                }
                responseService.showError(response);
                // On failure the previous cached body is kept. With an old value the status
                // becomes FALLBACK and the cached timestamp is kept. Without one, the response's
                // own status is used and the timestamp is 0. The entry is written with null cache
                // params.
                ApiResponse<ApiType> fallbackResponse = new ApiResponse<>(oldValue, resource.getBody(), response.getStatusCode(), oldValue != null ? ApiResponseStatus.FALLBACK : response.getStatus(), this.url, response.getHeaders(),oldValue != null ? cachedTimeStamp : 0, 0L, 0L);
                cacheManager.update(getKey(), fallbackResponse, null, url, type);
            }
            // optional, resume observing previously created live data
            establishConnection();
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
     * @param oldValue current Value which already is available in {@link LiveData}
     * @param cachedTimeStamp cached Time stamp from retrieved body
     */
    @MainThread
    private void fetchFromNetwork(final ApiType oldValue, final long cachedTimeStamp) {
        LiveData<ApiResponse<String>> source;
        // The call is created before progress is shown or login is checked.
        source = controller.get(url, queryMap, boxVersion);
        if(showProgress)
            progressController.showProgress(progressParams);
        if(requireLogin){
            checkLogin(oldValue, source, cachedTimeStamp);
        }else{
            executeCall(oldValue, source, cachedTimeStamp);

        }

    }

    /**
     * loads cached data from url
     * @return data from {@link LiveData}
     */
    @MainThread
    @NonNull
    private LiveData<ApiResponse<ApiType>> loadCache() {
        // Wraps the cache LiveData in a new LiveData instance that gives the data in this reader's form.
        return Transformations.map(cacheManager.observe(getKey(), cacheParams, url, type), response -> cacheManager.inForm((ApiResponse) response, type));
    }

    @MainThread
    @NonNull
    public LiveData<ApiResponse<ApiType>> execute(@NonNull final CallFinishedCallback callFinishedCallback, boolean forceRefresh) {
        this.callFinishedCallback = callFinishedCallback;
        final LiveData<ApiResponse<ApiType>> dbResult = loadCache();
        // Only the first cache value decides whether to fetch, and the source is removed straight
        // away.
        result.addSource(dbResult, cache -> {
            result.removeSource(dbResult);
            ApiType oldValue = cache.getBody();
            L.debugNetLog(contextProvider.getContext(), "GET", new Gson().toJson(getParameter()), null,url,null,false,false,false);
            // A fetch needs all three: forceRefresh, the layer or the cache saying the data is
            // stale, and a connection. Without forceRefresh the cache is always served as is.
            if (forceRefresh && (getLayer.shouldFetch(oldValue) || cacheManager.isCacheValid(cacheParams))
                    && responseService.checkConnection(cache)) {
                // When fetching is not allowed, the cache is served without calling the callback.
                if (getLayer.allowFetch()) {
                    fetchFromNetwork(cache.getBody(), cache.getMaxAge());
                }else {
                    // optional, resume observing previously created live data
                    establishConnection();
                }
            } else {
                L.debugNetLog(contextProvider.getContext(), "GET",new Gson().toJson(cache.getBody()),null,url,-1,false,true,false);
                // On the cache path the callback fires immediately, before the cache source is
                // re-attached.
                callFinishedCallback.onFinishedCall();
                establishConnection();
            }

        });
        // Placeholder until the cache source delivers its first value.
        result.setValue(new ApiResponse<>(null, 0, showProgress ? ApiResponseStatus.LOADING : ApiResponseStatus.NOT_SET, this.url, 0, 0, 0));
        return result;
    }

    @NonNull
    protected String getKey() {
        // The key depends on the url alone; the query map plays no part in it.
        return RequestUrls.makeId(url);
    }

}
