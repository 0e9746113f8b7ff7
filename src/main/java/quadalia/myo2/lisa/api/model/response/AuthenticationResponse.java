/*
 * Holds the access token that Gson reads from the "accessToken" key of an authentication reply
 * body.
 */
package quadalia.myo2.lisa.api.model.response;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class AuthenticationResponse extends Model
{
    @SerializedName("accessToken")
    private String accessToken;

    @NonNull
    public String getAccessToken()
    {
        return accessToken;
    }
}
