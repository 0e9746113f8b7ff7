/*
 * Body sent to authenticate a web socket connection, carrying an access token with the strategy
 * fixed to jwt. The private constructor leaves create as the only way to build one, so every
 * instance uses that strategy.
 */
package quadalia.myo2.lisa.api.model.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class WebSocketAuthenticationRequest {

    @NonNull
    public static WebSocketAuthenticationRequest create(@NonNull String accessToken) {
        return new WebSocketAuthenticationRequest("jwt", accessToken);
    }

    @SerializedName("strategy")
    private String strategy;

    @SerializedName("accessToken")
    private String accessToken;

    private WebSocketAuthenticationRequest(@NonNull String strategy, @NonNull String accessToken) {
        this.strategy = strategy;
        this.accessToken = accessToken;
    }

}
