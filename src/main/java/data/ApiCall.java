/*
 * Sends OkHttp requests as LiveData and gives every response the same handling. execute may show
 * progress, then builds the Call, adapts it to LiveData through the injected adapter and maps each
 * emitted ApiResponse through handleResponse. handleResponse hides progress and either dismisses
 * the response or reports it as an error. buildRequest assembles a multipart body from BodyPart
 * objects, each of which writes itself into the builder.
 */
package data;

import app.params.ParamKey;
import app.params.ParamSet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.OkHttpLiveDataCallAdapter;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.api.util.ResponseService;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ApiCall {
  public final MultipartBuilder multipartBuilder;
  public final OkHttpClient client;
  public final OkHttpLiveDataCallAdapter adapter;
  public final ProgressController progressController;
  public final ResponseService responseService;

  public ApiCall(MultipartBuilder multipartBuilder, 
      OkHttpClient client, 
      OkHttpLiveDataCallAdapter adapter, 
      ProgressController progressController, 
      ResponseService responseService) {
    this.multipartBuilder = multipartBuilder;
    this.client = client;
    this.adapter = adapter;
    this.progressController = progressController;
    this.responseService = responseService;
  }

  /**
   * Progress is hidden for every response, even when execute showed none. A response that is
   * neither usable nor a failure passes through unchanged. Example: with FAILURE_SELF_HANDLED set
   * and status FAILED, a 404 becomes FAILED_SELF_HANDLED, while a 510 stays FAILED; both go to
   * showError.
   */
  public final ApiResponse handleResponse(ParamSet params, ApiResponse response) {
    this.progressController.hideProgress();
    if (response.isUsable()) {
      this.responseService.dismissResponse(response);
    } else if (response.isFailure()) {
      if (params != null && params.hasBoolean(ParamKey.FAILURE_SELF_HANDLED, false) && response.getStatus().equals(ApiResponseStatus.FAILED)) {
        Integer errorCode = response.getHttpStatusCode();
        // a 510 failure is always reported, even when the caller handles failures itself
        if (errorCode != 510) {
          response = response.withStatus(ApiResponseStatus.FAILED_SELF_HANDLED);
        }
      }

      this.responseService.showError(response);
    }

    return response;
  }

  public MultipartBody buildRequest(String requestId, List<BodyPart> bodyParts) {
    // The requestId becomes the multipart boundary string.
    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder(requestId);

    // Parts are added in list order. An empty list makes build() throw IllegalStateException,
    // because OkHttp needs at least one part.
    for(BodyPart part : bodyParts) {
      part.addToBuilder(multipartBuilder);
    }

    return multipartBuilder.build();
  }

  public LiveData execute(ParamSet params, ProgressParams progressParams, Request.Builder requestBuilder) {
    if (progressParams != null) {
      progressController.showProgress(progressParams);
    }

    LiveData liveData = adapter.adapt(client.newCall(requestBuilder.build()));
    // Transformations.map runs the mapping on the main thread for each emitted value, so
    // handleResponse's UI calls happen there. params and progressParams may be null.
    return Transformations.map(liveData, (apiResponse) -> {
      return handleResponse(params, (ApiResponse)apiResponse);
    });
  }

  public Request.Builder newRequestBuilder(String url) {
    return new Request.Builder().url(url);
  }

  public MultipartBuilder getMultipartBuilder() {
    return this.multipartBuilder;
  }
}
