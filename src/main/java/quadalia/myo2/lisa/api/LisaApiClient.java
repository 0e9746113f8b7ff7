/*
 * Declares the Retrofit HTTP calls for the chat service; each returns an ApiResponse with a String
 * body inside LiveData, and LisaRepository converts those strings to typed responses. The read
 * calls send the caller's token in an Authorization header and ask for JSON:API content.
 */
package quadalia.myo2.lisa.api;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.util.ApiResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LisaApiClient
{
    /**
     * Posts a prebuilt request body; unlike the calls below, it sends no Authorization header and
     * no JSON:API Accept header.
     */
    @POST("authentication")
    @NonNull LiveData<ApiResponse<String>> authenticate(@Body @NonNull RequestBody requestBody);

    @GET("v0/convs/{convId}")
    @Headers({"Accept: application/vnd.api+json"})
    @NonNull LiveData<ApiResponse<String>> getConversation(@Header("Authorization") @NonNull String authorization,
                                                           @Path("convId") @NonNull String conversationId);

    @GET("v0/messages/{msgId}")
    @Headers({"Accept: application/vnd.api+json"})
    @NonNull LiveData<ApiResponse<String>> getMessage(@Header("Authorization") @NonNull String authorization,
                                                      @Path("msgId") @NonNull String messageId);

    /**
     * The conversation id is sent as the query parameter filter[convId][$eq], asking for messages
     * whose convId equals it.
     */
    @GET("v0/messages")
    @Headers({"Accept: application/vnd.api+json"})
    @NonNull LiveData<ApiResponse<String>> getMessagesByConversationId(@Header("Authorization") @NonNull String authorization,
                                                                       @Query("filter[convId][$eq]") @NonNull String convId);
}
