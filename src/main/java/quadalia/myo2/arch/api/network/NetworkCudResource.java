/*
 * Runs one create, update or delete style call (its log tag reads PUT|POST|DELETE) and reports it
 * through a single MediatorLiveData. The constructor takes its helpers and settings from the
 * builder and asks the NetworkCudLayer for the url, query map and raw body. execute builds the
 * call LiveData and stops early with an error when there is no connection. Otherwise it shows
 * progress and either runs the call at once or first runs auto relogin on a worker thread.
 * executeCall listens to the call once, passes the answer through the interceptor and publishes it
 * as a success or an error, hiding progress when it was shown.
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
import quadalia.myo2.arch.api.ApiController;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.AppExecutor;
import quadalia.myo2.logging.L;

import com.google.gson.Gson;

import java.util.Map;

public class NetworkCudResource extends NetworkResourceBase {

    /**
     * Handed back by execute. It receives a placeholder status first and later the single
     * processed response or an error.
     */
    private final MediatorLiveData<ApiResponse<String>> result = new MediatorLiveData<>();
    private final NavigationService navigationService;
    private final AppExecutor appExecutor;
    private final ProgressController progressController;
    private final ProgressParams progressParams;
    private final ResponseService responseService;
    private final boolean requiresLogin;
    private final boolean showProgress;
    private final int boxVersion;
    private final Object raw;
    private final LoginRequestProvider loginRequestProvider;
    private final String url;
    private final Map<String, String> queryMap;
    private final NetworkCudLayer cudLayer;
    private final Function<ApiResponse<String>, ApiResponse<String>> interceptor;
    private final ApiController controller;
    private final ActivityContextProvider contextProvider;

    NetworkCudResource(@NonNull final ApiParameter parameter, @NonNull final NetworkBuilder builder) {
        super(parameter);
        this.progressController = builder.getProgressController();
        this.progressParams = builder.getSendProgressParams();
        this.navigationService = builder.getNavigationService();
        this.responseService = builder.getResponseService();
        // Progress is used only when the builder supplied send progress params; a null value turns
        // off every show and hide step below.
        this.showProgress = progressParams != null;
        this.cudLayer = (NetworkCudLayer) builder.getNetworkLayer();
        this.interceptor = cudLayer.getInterceptor(builder);
        this.boxVersion = cudLayer.getBoxVersion(builder);
        this.appExecutor = builder.getAppExecutor();
        this.requiresLogin = cudLayer.isRequiringLogin(builder);
        this.loginRequestProvider = builder.getLoginRequestProvider();
        this.controller = builder.getController();
        this.contextProvider = builder.getContextProvider();
        // These three values come from the caller's configuration. Any failure is rethrown as
        // IllegalStateException, so no half-configured resource is ever created.
        try {
            this.url = cudLayer.getUrl(parameter, builder);
            this.queryMap = cudLayer.getQueryMap(parameter, builder);
            this.raw = cudLayer.getRaw(parameter, builder);
        } catch (Exception e) {
            throw new IllegalStateException("An error occurred while configuring network call. Did you call configure<Post|Put|Delete>?", e);
        }

    }


    private void checkLogin(LiveData<ApiResponse<String>> source) {
        // Relogin runs off the main thread. Any value other than 1 from getWhat() sends the user
        // to the login screen, and the call is never observed.
        appExecutor.workerThread().execute(() -> {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            if (loginRequestProvider.doAutoRelogin().getWhat() != 1) {
                if (showProgress)
                    mainHandler.post(() -> progressController.hideProgress());
                navigationService.navigate(NavigationTargets.toLogin());
            } else {
                // executeCall is posted back to the main looper because MediatorLiveData.addSource
                // must run on the main thread.
                mainHandler.post(() -> executeCall(source));
            }
        });
    }


    private void executeCall(final LiveData<ApiResponse<String>> source) {
        // The listener removes its own source on the first value, so only one emission from the
        // call is processed.
        result.addSource(source, resource->{
            result.removeSource(source);
            //do something with success response, e.g. cache parsed body, store result...
            ApiResponse<String> response = interceptor.apply(resource);

            // The last flag tells the log whether the interceptor returned a response equal to the
            // original one.
            L.debugNetLog(contextProvider.getContext(), "PUT|POST|DELETE",new Gson().toJson(response.getBody()),response.getHeaders(),url,response.getStatusCode(),false,false,response.equals(resource));
            if (showProgress) //close progress bar when necessary
                progressController.hideProgress();
            if (response.isSuccessful()) {
                responseService.dismissResponse(response);
                result.setValue(response);

            } else {
                // A FAILED response whose status code is not 510 is marked FAILED_SELF_HANDLED
                // when the parameter sets FAILURE_SELF_HANDLED; showError still receives it.
                if(shouldSelfHandleFailure(response)){
                    //failed, but should be self handled by calling Activity/Fragment
                    response = response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
                }
                responseService.showError(response);
                result.setValue(response);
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
    public LiveData<ApiResponse<String>> execute() {

        final LiveData<ApiResponse<String>> source = cudLayer.createCall(controller, url, queryMap, raw,boxVersion);
        L.debugNetLog(contextProvider.getContext(), "PUT|POST|DELETE", new Gson().toJson(raw), null,url,null,false,false,false);
        boolean connected = responseService.checkConnection(source.getValue());
        // Without a connection the call is never run and no progress is shown. result carries only
        // a NETWORK_ERROR response with status code 0.
        if (!connected) {
            //no network connection
            result.setValue(new ApiResponse<>(null, 0, ApiResponseStatus.NETWORK_ERROR, this.url, 0, 0, 0));
            return result;
        }

        if(showProgress)
            progressController.showProgress(progressParams);
        if(requiresLogin){
            checkLogin(source);
        }else{
            executeCall(source);
        }
        // Set after the call is wired up. The mediator was created by this instance and has no
        // observers before it is returned, so its sources are not listened to until the caller
        // observes. That makes this LOADING (with progress) or NOT_SET value the first one the
        // caller sees.
        result.setValue(new ApiResponse<>(null, 0, showProgress ? ApiResponseStatus.LOADING : ApiResponseStatus.NOT_SET, this.url, 0, 0, 0));
        return result;
    }
}
