/*
 * Generic reply shape holding one "data" object and an optional "links" object; concrete
 * subclasses bind T so Gson knows the payload type, and a reply without "links" leaves getLinks
 * returning null.
 */
package quadalia.myo2.lisa.api.model.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.lisa.api.model.SelfLink;

import com.google.gson.annotations.SerializedName;

public abstract class SingleValueResponse<T>
{
    @SerializedName("data")
    private T data;

    @SerializedName("links")
    private SelfLink links;

    @NonNull
    public T getData()
    {
        return data;
    }

    @Nullable
    public SelfLink getLinks()
    {
        return links;
    }
}
