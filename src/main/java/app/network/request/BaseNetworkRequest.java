/*
 * Holds the state shared by the live request types: the call's ParamSet, plus the progress and
 * activity helpers taken from a RequestBuilder. It also turns results into UI effects and
 * statuses. Subclasses call handleResult when an auto-relogin fails, which hides progress and may
 * signal the current nav-drawer activity. mapStatus turns the result code into the
 * ApiResponseStatus they emit. isSelfHandled decides whether a failed response is relabelled
 * FAILED_SELF_HANDLED.
 */
package app.network.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.params.ParamKey;
import app.params.ParamSet;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.services.ActivityTracker;

public abstract class BaseNetworkRequest {

    @NonNull
    public final ParamSet config;

    @Nullable
    public final ProgressParams progressParams;

    public final boolean hasProgress;

    @NonNull
    public final ProgressController progressController;

    @NonNull
    public final ActivityTracker serviceContext;

    public BaseNetworkRequest(ParamSet config, RequestBuilder builder) {
        this.config = config;
        this.progressParams = builder.getProgressParams();
        // A non-null progressParams is the one switch for showing and hiding progress; hasProgress
        // caches that test.
        this.hasProgress = progressParams != null;
        this.progressController = builder.getProgressController();
        this.serviceContext = builder.getServiceContext();
    }

    @NonNull
    public ParamSet getConfig() {
        return config;
    }

    public void handleResult(RequestResult result) {
        if (hasProgress) {
            progressController.hideProgress();
        }

        // Only result codes -101 and -100 signal the activity, and only when the tracked context
        // is a BaseNavDrawerActivity; any other code or context only hides progress.
        if (result.getWhat() == -101
                && serviceContext.getCurrentContext() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) serviceContext.getCurrentContext()).signalAppStoredCredentialsWrong();
        } else if (result.getWhat() == -100 && serviceContext.getCurrentContext() instanceof BaseNavDrawerActivity) {
            ((BaseNavDrawerActivity) serviceContext.getCurrentContext()).signalAppLogout();
        }
    }

    public ApiResponseStatus mapStatus(RequestResult result) {
        switch (result.getWhat()) {
            case -111:
            case -110:
                return ApiResponseStatus.NETWORK_ERROR;
            case -105:
                return ApiResponseStatus.CANCELED;
            case -10:
            case -101:
            case -100:
                return ApiResponseStatus.RELOGIN_FAILED;
            default:
                // Any unlisted code lands here. For example, -42 gives FAILED_SELF_HANDLED when
                // the config sets FAILURE_SELF_HANDLED to true, and FAILED otherwise.
                return config.hasBoolean(ParamKey.FAILURE_SELF_HANDLED, false) ? ApiResponseStatus.FAILED_SELF_HANDLED : ApiResponseStatus.FAILED;
        }
    }

    public boolean isSelfHandled(final ApiResponse response) {
        if (config != null) {
            if (config.hasBoolean(ParamKey.FAILURE_SELF_HANDLED, false)) {
                if (response != null) {
                    // An HTTP status of 510 keeps a FAILED response from counting as self-handled,
                    // even with the flag set.
                    if (response.getStatus().equals(ApiResponseStatus.FAILED) && response.getHttpStatusCode() != 510) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
