/*
 * Generic request envelope that serialises its payload under the top-level JSON key data.
 */
package quadalia.myo2.lisa.api.model.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class BaseRequest<T> {

    @SerializedName("data")
    private T data;

    public BaseRequest(@NonNull T data) {
        this.data = data;
    }

}
