/*
 * Declares the Retrofit HTTP endpoints, one method per verb. Each takes the target path, query
 * parameters, a service version sent as the X-O2App-ServiceVersion header and further headers.
 * Each returns the response string wrapped in LiveData of ApiResponse. Retrofit can return
 * LiveData only when a matching call adapter factory is registered on the Retrofit instance that
 * creates this interface.
 */
package quadalia.myo2.arch.api;

import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.util.ApiResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit based API client; each method returns the response wrapped in {@link LiveData}.
 */
public interface Box7ApiClient {

    /**
     * encoded = true inserts the path as given, so slashes and percent escapes in url are not
     * escaped again.
     */
    @GET("{url}")
    LiveData<ApiResponse<String>> get(@Path(value = "url", encoded = true) String url,
                                      @QueryMap Map<String, String> parameters,
                                      @Header("X-O2App-ServiceVersion")int version,
                                      @HeaderMap Map<String, String> headers);

    @HTTP(method = "DELETE", path = "{url}", hasBody = true)
    LiveData<ApiResponse<String>> delete(@Path(value = "url", encoded = true) String url,
                                         @QueryMap Map<String, String> parameters,
                                         @Body RequestBody body,
                                         @Header("X-O2App-ServiceVersion")int version,
                                         @HeaderMap Map<String, String> headers);

    @DELETE("{url}")
    LiveData<ApiResponse<String>> delete(@Path(value = "url", encoded = true) String url,
                                         @QueryMap Map<String, String> parameters,
                                         @Header("X-O2App-ServiceVersion")int version,
                                         @HeaderMap Map<String, String> headers);

    @PUT("{url}")
    LiveData<ApiResponse<String>> put(@Path(value = "url", encoded = true) String url,
                                      @QueryMap Map<String, String> parameters,
                                      @Body RequestBody body,
                                      @Header("X-O2App-ServiceVersion")int version,
                                      @HeaderMap Map<String, String> headers);

    @POST("{url}")
    LiveData<ApiResponse<String>> post(@Path(value = "url", encoded = true) String url,
                                       @QueryMap Map<String, String> parameters,
                                       @Body RequestBody body,
                                       @Header("X-O2App-ServiceVersion")int version,
                                       @HeaderMap Map<String, String> headers);
}
