/*
 * Retrofit CallAdapter.Factory that claims service methods returning LiveData<ApiResponse<T>> and
 * gives each one a LiveDataCallAdapter with T as the body type. Returning null for any other
 * return type lets Retrofit try its other registered factories. All adapters it creates share one
 * CallProvider, AppExecutors and RatingCounter.
 */
package quadalia.myo2.arch.api.util;

import app.base.nav.AppExecutors;

import app.rating.RatingCounter;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

   private final CallProvider callProvider;
   private final AppExecutors executorProvider;
   private final RatingCounter ratingCounter;

   LiveDataCallAdapterFactory(CallProvider callProvider, AppExecutors executorProvider, RatingCounter ratingCounter) {
      this.callProvider = callProvider;
      this.executorProvider = executorProvider;
      this.ratingCounter = ratingCounter;
   }

   @Nullable
   @Override
   public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
      // check first that the return type is `LiveData`
      if (!getRawType(type).equals(LiveData.class)) {
         return null;
      }
      // check if the observed type is `ApiResponse`

      Type observableType = getParameterUpperBound(0, (ParameterizedType) type);
      // A raw LiveData return type, with no type argument, fails on the ParameterizedType cast
      // just above.
      Class<?> rawType = getRawType(observableType);
      // Throwing instead of returning null makes a LiveData method with the wrong type argument
      // fail when Retrofit parses the service method, rather than falling through to another
      // factory.
      if (!rawType.equals(ApiResponse.class)) {
         throw new IllegalArgumentException("type must be a resource");
      }

      if (!(observableType instanceof ParameterizedType)) {
         throw new IllegalArgumentException("resource must be parameterized");
      }

      // For example, LiveData<ApiResponse<String>> yields String as the body type.
      Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
      return new LiveDataCallAdapter(bodyType, callProvider, ratingCounter, executorProvider);
   }
}
