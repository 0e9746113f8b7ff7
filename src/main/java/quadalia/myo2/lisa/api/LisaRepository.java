/*
 * Turns the raw string responses of LisaApiClient into typed conversation and message responses.
 * Each public method builds a Bearer Authorization header from the access token and starts the
 * call. The Transformer then maps each ApiResponse so its data is the body parsed by the
 * JsonConverter into the matching response class.
 */
package quadalia.myo2.lisa.api;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.util.Transformer;
import quadalia.myo2.lisa.api.model.response.GetConversationResponse;
import quadalia.myo2.lisa.api.model.response.GetMessageResponse;
import quadalia.myo2.lisa.api.model.response.GetMessagesResponse;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LisaRepository
{
    @NonNull private final Transformer transformer;
    private final JsonConverter jsonConverter;
    private final LisaApiClient apiClient;

    @Inject
    public LisaRepository(@NonNull LisaApiClient apiClient, @NonNull JsonConverter jsonConverter, @NonNull Transformer transformer)
    {
        this.apiClient = apiClient;
        this.jsonConverter = jsonConverter;
        this.transformer = transformer;

    }

    /**
     * Builds the Authorization header value; for example, the token abc becomes "Bearer abc".
     */
    private String createAuthorizationHeader(@NonNull String accessToken)
    {
        return "Bearer " + accessToken;
    }

    /**
     * Serializes the object with the JsonConverter and labels the body as application/json.
     */
    private RequestBody toRequestBody(Object object)
    {
        return RequestBody.create(MediaType.parse("application/json"), jsonConverter.convertObjectToJson(object));
    }

    @NonNull
    public LiveData<ApiResponse<GetConversationResponse>> getConversation(@NonNull String accessToken, @NonNull String conversationId)
    {
        // Here it is the ApiResponse with a String body; withData pairs that response with the
        // parsed object, so callers get the status and the typed data together.
        return transformer.bind(apiClient
                .getConversation(createAuthorizationHeader(accessToken), conversationId),
                it -> it.withData(jsonConverter.convertJsonToObject(it.getBody(), GetConversationResponse.class)));
    }

    @NonNull
    public LiveData<ApiResponse<GetMessageResponse>> getMessage(@NonNull String accessToken, @NonNull String messageId)
    {
        return transformer.bind(apiClient
                        .getMessage(createAuthorizationHeader(accessToken), messageId),
                it -> it.withData(jsonConverter.convertJsonToObject(it.getBody(), GetMessageResponse.class)));
    }

    @NonNull
    public LiveData<ApiResponse<GetMessagesResponse>> getMessagesByConversationId(@NonNull String accessToken, @NonNull String conversationId)
    {
        // The same mapping for a list: the body of the conversation's message query is parsed as
        // GetMessagesResponse.
        return transformer.bind(apiClient
                .getMessagesByConversationId(createAuthorizationHeader(accessToken), conversationId),
                it -> it.withData(jsonConverter.convertJsonToObject(it.getBody(), GetMessagesResponse.class)));
    }
}
