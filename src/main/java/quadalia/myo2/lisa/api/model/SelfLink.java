/*
 * Holds a resource's own link, read by Gson from the JSON key self.
 */
package quadalia.myo2.lisa.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class SelfLink {

    @SerializedName("self")
    private String self;

    @NonNull
    public String getSelf() {
        return self;
    }

}
