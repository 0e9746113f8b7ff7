/*
 * Same lazy, run-once LiveData wrapper as LiveDataCallAdapter, but it works directly on an OkHttp
 * Call rather than through Retrofit. The first active observer starts the request on the disk-IO
 * executor, and the single outcome is posted as an ApiResponse. The call is tracked in
 * CallProvider while in flight, and response codes feed RatingCounter. Unlike the Retrofit
 * adapter, it reads the body of every response, and its error responses carry timestamp 0.
 */
package quadalia.myo2.arch.api.util;

import app.base.nav.AppExecutors;

import app.rating.RatingCounter;

import app.support.AppInfo;

import app.support.LongParser;

import analytics3.AppLogger;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import java9.util.Optional;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpLiveDataCallAdapter  {

   private final CallProvider callProvider;
   private final RatingCounter ratingCounter;
   private final AppExecutors executorProvider;

   OkHttpLiveDataCallAdapter(final CallProvider callProvider, final RatingCounter ratingCounter, final AppExecutors executorProvider) {
      this.callProvider = callProvider;
      this.ratingCounter = ratingCounter;
      this.executorProvider = executorProvider;
   }

   public LiveData<ApiResponse<String>> adapt(final Call call) {

      return new LiveData<ApiResponse<String>>() {

         // Ensures one request per LiveData even when observers come and go.
         AtomicBoolean started = new AtomicBoolean(false);

         @Override
         protected void onActive() {
            super.onActive();
            if (this.started.compareAndSet(false, true)) {
               executorProvider.getDiskIoExecutor().execute(() -> this.execute(call));

            }
         }

         // Does nothing beyond the superclass, so the request keeps running when all observers
         // leave.
         @Override
         protected void onInactive() {
            super.onInactive();
         }

         private void execute(final Call call) {
            final String message;
            try {
               message = call.request().url().toString();
            } catch (final Exception e) {
               AppLogger.logDebugError("Error while performing request", e);
               this.postError("", e);
               return;
            }

            callProvider.trackOkHttpCall(call);
            call.enqueue(new Callback() {

               @Override
               public void onResponse(final Call call, final Response response) {
                  ratingCounter.updateLaunchCount(response.code());
                  // The body is read here for every response, so a failed response places the same
                  // string in both the data and the error fields. A missing body yields null.
                  final Optional<Response> responseOptional = Optional.ofNullable(response);
                  // ResponseBody.string() consumes the body and closes it, and it can be read only
                  // once.
                  final String bodyString = responseOptional.map(Response::body).map(b -> readErrorBody(b)).orElse(null);
                  final ApiResponse<String> apiResponse = new ApiResponse<>(
                        bodyString,
                        !response.isSuccessful() ? bodyString : null,
                        response.code(),
                        response.isSuccessful() ? ApiResponseStatus.SUCCESS : ApiResponseStatus.FAILED,
                        message,
                        response.headers().toMultimap(),
                        AppInfo.currentTimeMillis(),
                        LongParser.parseLongOrDefault(response.headers().get("X-Box7-TimeToLive"), -1L),
                        LongParser.parseLongOrDefault(response.headers().get("X-Box7-TimeToRefresh"), -1L));
                  postValue(apiResponse);
                  // Untracked only after the result has been posted.
                  callProvider.untrackOkHttpCall(call);
               }

               @Override
               public void onFailure(final Call call, final IOException throwable) {
                  // OkHttp reports cancellation as well as transport errors here as an
                  // IOException.
                  postError(message, throwable);
                  callProvider.untrackOkHttpCall(call);
               }
            });
         }

         private String readErrorBody(final ResponseBody b) {
            try {
               return b.string();
            } catch (final IOException e) {
               return null;
            }
         }

         private void postError(final String message, final Throwable throwable) {
            // Unlike the Retrofit adapter, the timestamp is 0 here rather than the current time.
            final ApiResponse<String> apiResponse = new ApiResponse<>(null, 0, (throwable instanceof SSLException ? ApiResponseStatus.NETWORK_SSL_ERROR : ApiResponseStatus.NETWORK_ERROR), message, 0, 0, 0);
            this.postValue(apiResponse);
         }
      };
   }
}
