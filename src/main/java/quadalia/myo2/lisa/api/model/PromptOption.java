/*
 * One choice offered with a bot prompt: its display text as body and an optional href, both filled
 * by Gson from the JSON keys.
 */
package quadalia.myo2.lisa.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PromptOption {

    @SerializedName("body")
    private String body;

    @SerializedName("href")
    private String href;

    @NonNull
    public String getBody() {
        return body;
    }

    @Nullable
    public String getHref() {
        return href;
    }

}
