/*
 * Retrofit CallAdapter that turns a Call<String> into a LiveData<ApiResponse<String>> which starts
 * the request lazily. The first time the LiveData gains an active observer, the call is enqueued
 * from the disk-IO executor, and the outcome is posted as a single ApiResponse. Each call is
 * registered with CallProvider while in flight and removed on completion, and every HTTP response
 * code is reported to RatingCounter.
 */
package quadalia.myo2.arch.api.util;

import app.base.nav.AppExecutors;

import app.rating.RatingCounter;

import app.support.AppInfo;

import app.support.LongParser;

import analytics3.AppLogger;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveDataCallAdapter implements CallAdapter<String, LiveData<ApiResponse<String>>> {

   private final Type bodyType;
   private final CallProvider callProvider;
   private final RatingCounter ratingCounter;
   private final AppExecutors executorProvider;

   LiveDataCallAdapter(Type bodyType, CallProvider callProvider, RatingCounter ratingCounter, AppExecutors executorProvider){
      this.bodyType = bodyType;
      this.callProvider = callProvider;
      this.ratingCounter = ratingCounter;
      this.executorProvider = executorProvider;
   }

   @Override
   public Type responseType() {
      return bodyType;
   }

   @Override
   public LiveData<ApiResponse<String>> adapt(Call<String> call) {

      return new LiveData<ApiResponse<String>>() {

         // Makes the request run at most once per LiveData, however often observers attach and
         // detach; later observers just receive the last posted value.
         AtomicBoolean started = new AtomicBoolean(false);

         @Override
         protected void onActive() {
            super.onActive();
            if (this.started.compareAndSet(false, true)) {
               // Runs on the disk-IO executor so that building the request and enqueueing it stay
               // off the main thread.
               executorProvider.getDiskIoExecutor().execute(() -> this.execute(call));

            }
         }

         private void execute(Call<String> call) {
            final String message;
            try {
               // call.request() can throw when Retrofit cannot build the request. In that case an
               // error with an empty message is posted, and the call is never tracked.
               message = call.request().url().toString();
            } catch (Exception e) {
               AppLogger.logDebugError("Error while performing request", e);
               this.postError("", e);
               return;
            }

            callProvider.trackRetrofitCall(call);
            call.enqueue(new Callback<String>() {
               @Override
               public void onResponse(Call<String> call, Response<String> response) {
                  // Counts every HTTP response, including error codes; transport failures in
                  // onFailure are not counted.
                  ratingCounter.updateLaunchCount(response.code());
                  // The error body is read only for unsuccessful responses and can be consumed
                  // just once. It is null when absent or when reading it fails, and it then
                  // becomes both the data and the error text.
                  String errorBody = response.isSuccessful() ? null : readErrorBody(response);
                  ApiResponse<String> apiResponse = new ApiResponse<>(
                        response.isSuccessful() ? response.body() : errorBody,
                        errorBody,
                        response.code(),
                        response.isSuccessful() ? ApiResponseStatus.SUCCESS : ApiResponseStatus.FAILED,
                        message,
                        response.headers().toMultimap(),
                        AppInfo.currentTimeMillis(),
                        LongParser.parseLongOrDefault(response.headers().get("X-Box7-TimeToLive"), -1L),
                        LongParser.parseLongOrDefault(response.headers().get("X-Box7-TimeToRefresh"), -1L));
                  postValue(apiResponse);
                  // The call is untracked only after its result has been posted.
                  callProvider.untrackRetrofitCall(call);
               }

               @Override
               public void onFailure(Call<String> call, Throwable throwable) {
                  postError(message, throwable);
                  callProvider.untrackRetrofitCall(call);

               }
            });
         }

         private String readErrorBody(Response response) {
            try {
               return response.errorBody() != null ? response.errorBody().string() : null;
            } catch (IOException e) {
               return null;
            }
         }

         // Uses response code 0 and zero lifetimes. SSLException and its subclasses are reported
         // as NETWORK_SSL_ERROR, and every other failure as NETWORK_ERROR.
         public void postError(String message, Throwable throwable) {
            ApiResponse<String> apiResponse = new ApiResponse<>(null, 0, (throwable instanceof SSLException ? ApiResponseStatus.NETWORK_SSL_ERROR : ApiResponseStatus.NETWORK_ERROR), message, AppInfo.currentTimeMillis(), 0, 0);
            this.postValue(apiResponse);
         }
      };
   }
}
