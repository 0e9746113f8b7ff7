/*
 * Generic reply shape holding a "data" array and an optional "links" object; concrete subclasses
 * bind T so Gson knows which type each array element becomes, and a reply without "links" leaves
 * getLinks returning null.
 */
package quadalia.myo2.lisa.api.model.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.lisa.api.model.SelfLink;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ListResponse<T>
{
    @SerializedName("data")
    private List<T> data;

    @SerializedName("links")
    private SelfLink links;

    @NonNull
    public List<T> getData()
    {
        return data;
    }

    @Nullable
    public SelfLink getLinks()
    {
        return links;
    }
}
