/*
 * Sends a prepared OkHttp request and turns its result into LiveData, showing a progress layer
 * while the call runs and passing the outcome to the response service. Callers build a request
 * with prepareRequest, attach a body from getBody (its parts come from the PartAbstractionFactory
 * that getFactory exposes), then hand it to execute. execute hides progress for each result it
 * maps and reports successes and errors to the shared response service.
 */
package quadalia.myo2.arch.repository.core.multipart;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.OkHttpLiveDataCallAdapter;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.api.util.ResponseService;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MultipartNetworkLayer {
    private final PartAbstractionFactory factory;

    private final OkHttpClient client;
    private final OkHttpLiveDataCallAdapter liveDataCallAdapter;
    private final ProgressController progressController;
    private final ResponseService responseService;

    @Inject
    public MultipartNetworkLayer(@NonNull PartAbstractionFactory factory,
                                 @NonNull OkHttpClient client,
                                 @NonNull OkHttpLiveDataCallAdapter liveDataCallAdapter,
                                 @NonNull ProgressController progressController,
                                 @NonNull ResponseService responseService) {

        this.factory = factory;
        this.client = client;
        this.liveDataCallAdapter = liveDataCallAdapter;
        this.progressController = progressController;
        this.responseService = responseService;
    }

    /**
     * The mapping runs for each value the adapted LiveData emits, and, as with any
     * Transformations.map result, only while the returned LiveData is observed, so hideProgress
     * below is not reached until someone observes the result.
     */
    @NonNull
    public LiveData<ApiResponse<String>> execute(ApiParameter parameter, ProgressParams progressParams, @NonNull Request.Builder request) {
        // A null progressParams skips showing progress, yet the mapping still calls hideProgress,
        // so the controller receives a hide without a matching show.
        if (progressParams != null) {
            // Show Layer
            this.progressController.showProgress(progressParams);
        }

        // Execute Call
        LiveData<ApiResponse<String>> responseData = liveDataCallAdapter.adapt(
                this.client.newCall(
                        request.build()));

        return Transformations.map(responseData,
                (response) -> {
                    // Close Progress
                    this.progressController.hideProgress();

                    // Response Abstraction
                    if (response.isSuccessful()) {
                        this.responseService.dismissResponse(response);
                    } else if (response.isError()) {
                        // Failure-Self-Handled
                        if (parameter != null && parameter.getBoolean(ApiParameterKeys.FAILURE_SELF_HANDLED, false)) {
                            // Only FAILED responses are relabelled, and only when the caller sets
                            // FAILURE_SELF_HANDLED. Example: with the flag true, FAILED with code
                            // 404 becomes FAILED_SELF_HANDLED, while FAILED with code 510 stays
                            // FAILED.
                            if (response.getStatus().equals(ApiResponseStatus.FAILED)) {
                                if (response.getStatusCode() != 510) {
                                    response = response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
                                }
                            }
                        }

                        // Errors reach showError whether or not they were relabelled, and
                        // observers get the same relabelled response. A response that is neither
                        // successful nor an error skips both service calls but is still returned.
                        this.responseService.showError(response);
                    }

                    // Return Response
                    return response;
                });
    }

    /**
     * Parts are added to one builder in list order, so the body keeps the list's order. setType is
     * not called here, so the body keeps OkHttp's default multipart/mixed type unless a part's
     * addToBuilder changes it. An empty list makes build() throw IllegalStateException.
     */
    @NonNull
    public MultipartBody getBody(@NonNull String boundary, @NonNull List<PartAbstraction> abstractions) {
        // Multipart Builder
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder(boundary);

        // Add Parts
        for (PartAbstraction partAbstraction : abstractions) {
            partAbstraction.addToBuilder(multipartBuilder);
        }

        // Return Body
        return multipartBuilder.build();
    }

    /**
     * Sets only the URL and leaves the HTTP method and body to the caller; OkHttp throws
     * IllegalArgumentException for a malformed URL.
     */
    @NonNull
    public Request.Builder prepareRequest(@NonNull String url) {
        // Create Request
        return new Request.Builder().url(url);
    }

    @NonNull
    public PartAbstractionFactory getFactory() {
        return this.factory;
    }
}
