/*
 * Runs a network call described by a CallConfig and republishes its outcome through a single
 * MediatorLiveData. The constructor resolves URL, body, headers, cache keys, mapper and retry
 * limit from the builder once. execute then creates the source LiveData, logs it under a
 * PUT|POST|DELETE label and checks connectivity. It either observes the source directly or first
 * runs an auto-relogin on the disk executor and hops back to the main thread. onResponseReceived
 * maps the source's response, hides progress, routes it to the ResponseService as success or
 * error, and publishes it.
 */
package app.network.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import api.ApiRepository;

import app.base.nav.AppExecutors;
import app.params.ParamSet;

import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.ActivityTracker;

import com.google.gson.Gson;

import java.util.Map;

import analytics3.AppLogger;
import androidx.arch.core.util.Function;

public class LiveNetworkCall extends BaseNetworkRequest {

    public final MediatorLiveData responseLiveData = new MediatorLiveData();
    public final ApiRepository networkService;
    public final ProgressController progressController;
    public final String url;
    public final Map cacheKeys;
    public final ResponseService responseService;
    public final Object requestBody;
    public final Map headers;
    public final CallConfig requestSpec;
    public final Function responseMapper;
    public final ActivityTracker serviceContext;
    public final LoginRequestProvider loginProvider;
    public final int retryLimit;
    public final ProgressParams progressParams;
    public final boolean hasProgress;
    public final AppExecutors appExecutors;
    public final boolean requiresLogin;

    public LiveNetworkCall(ParamSet paramSet, RequestBuilder builder) {
        super(paramSet, builder);
        this.progressController = builder.getProgressController();
        // Reads the builder's loadingParams, not its progressParams; these are what showProgress
        // receives.
        this.progressParams = builder.getLoadingParams();
        this.responseService = builder.getResponseService();
        // The builder defaults loadingParams to LAYER_WRITE, so progress is shown unless a caller
        // sets them to null.
        this.hasProgress = this.progressParams != null;
        // buildCall stores the CallConfig as the call factory just before this constructor runs;
        // any other NetworkCall here throws ClassCastException.
        this.requestSpec = (CallConfig) builder.getCallFactory();
        this.responseMapper = this.requestSpec.getMapper(builder);
        this.retryLimit = this.requestSpec.getRetryLimit(builder);
        this.headers = this.requestSpec.getHeaders(builder);
        this.appExecutors = builder.getAppExecutors();
        this.requiresLogin = this.requestSpec.isLoginRequiredFor(builder);
        this.loginProvider = builder.getLoginProvider();
        this.networkService = builder.getNetworkService();
        this.serviceContext = builder.getServiceContext();

        // Any exception from the config while building URL, cache keys or body becomes an
        // IllegalStateException with the original as cause, so a misconfigured call fails at
        // construction.
        try {
            this.url = this.requestSpec.getUrl(paramSet, builder);
            this.cacheKeys = this.requestSpec.getCacheKeys(paramSet, builder);
            this.requestBody = this.requestSpec.getRequestBody(paramSet, builder);
        } catch (Exception e) {
            throw new IllegalStateException("An error occurred while configuring network call. Did you call configure<Post|Put|Delete>?", e);
        }

    }

    @Override
    public void handleResult(RequestResult requestResult) {
        super.handleResult(requestResult);

        // After the base class handles the result, publishes a data-less response whose status
        // comes from mapStatus; the failed-relogin path ends here.
        this.responseLiveData.setValue(new ApiResponse((Object) null, 0, this.mapStatus(requestResult), this.url, 0L, 0L, 0L));
    }

    public final void loadAfterLogin(LiveData networkResult) {
        // doAutoRelogin returns its result directly, so it runs on the disk executor;
        // reloginAndLoad then posts back to the main executor.
        appExecutors.getDiskIoExecutor().execute(() ->
                reloginAndLoad(networkResult));
    }

    public LiveData execute() {
        LiveData networkResult = this.requestSpec.createLiveData(this.networkService, this.url, this.cacheKeys, this.requestBody, this.retryLimit, this.headers);
        AppLogger.trackEvent(this.serviceContext.getCurrentContext(), "PUT|POST|DELETE", (new Gson()).toJson(this.requestBody), null, this.url, null, false, false, false);
        // Connectivity is judged from the source's current value before any observer is attached;
        // on failure the source is never observed and NETWORK_ERROR is published at once.
        if (this.responseService.checkConnection((ApiResponse)networkResult.getValue())) {
            if (this.hasProgress) {
                this.progressController.showProgress(this.progressParams);
            }
            // The relogin path is taken only when login is required and the provider reports a
            // logged-in user; otherwise, including when logged out, the source is observed
            // directly.
            if (this.requiresLogin && this.loginProvider.isLoggedIn()) {
                this.loadAfterLogin(networkResult);
            } else {
             this.observeResponse(networkResult);
            }

            // Written before execute returns: LOADING when progress is shown, NOT_SET otherwise; a
            // later mapped response replaces it.
            this.responseLiveData.setValue(new ApiResponse((Object) null, 0, this.hasProgress ? ApiResponseStatus.LOADING : ApiResponseStatus.NOT_SET, this.url, 0L, 0L, 0L));
        } else {
            this.responseLiveData.setValue(new ApiResponse((Object) null, 0, ApiResponseStatus.NETWORK_ERROR, this.url, 0L, 0L, 0L));
        }

        return this.responseLiveData;
    }

    public final void observeResponse(LiveData networkResult) {
        responseLiveData.addSource(networkResult, (Observer<ApiResponse>) response -> onResponseReceived(networkResult, response));
    }

    public final void handleReloginResult(RequestResult loginResult, LiveData networkResult) {
        // Only a getWhat value of 1 leads to observing the source; any other value ends the call
        // through handleResult and the source is never attached.
        if (loginResult.getWhat() != 1) {
            this.handleResult(loginResult);
        } else {
            observeResponse(networkResult);
        }

    }

    public final void reloginAndLoad(LiveData networkResult) {
        RequestResult loginResult = this.loginProvider.doAutoRelogin();
        // MediatorLiveData.addSource and setValue must run on the main thread, so the login
        // outcome is handled there.
        appExecutors.getMainThreadExecutor().execute(() -> {
            this.handleReloginResult(loginResult, networkResult);
        });
    }

    public final void onResponseReceived(LiveData networkResult, ApiResponse response) {
        // Removing the source before mapping means any later emission from it is ignored.
        responseLiveData.removeSource(networkResult);

        // The mapper's output is cast back to ApiResponse, so a mapper returning another type
        // fails here.
        ApiResponse mappedResponse = (ApiResponse) responseMapper.apply(response);

        AppLogger.trackEvent(this.serviceContext.getCurrentContext(), "PUT|POST|DELETE", (new Gson()).toJson(mappedResponse.getData()), mappedResponse.getHeaders(), this.url, mappedResponse.getHttpStatusCode(), false, false, mappedResponse.equals(response));
        if (this.hasProgress) {
            this.progressController.hideProgress();
        }

        if (mappedResponse.isUsable()) {
            this.responseService.dismissResponse(mappedResponse);
            this.responseLiveData.setValue(mappedResponse);
        } else {
            // Unusable responses that isSelfHandled accepts get status FAILED_SELF_HANDLED but
            // still go through showError and are published.
            if (isSelfHandled(mappedResponse)) {
                mappedResponse = mappedResponse.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
            }

            this.responseService.showError(mappedResponse);
            this.responseLiveData.setValue(mappedResponse);
        }

    }
}
