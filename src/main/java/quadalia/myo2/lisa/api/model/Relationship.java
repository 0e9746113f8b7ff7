/*
 * A type and id pair identifying another API resource, read from responses and built in requests
 * to link a new conversation to a bot or a new message to its conversation.
 */
package quadalia.myo2.lisa.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Relationship {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    public Relationship(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format("Relationship{type='%s', id='%s'}", type, id);
    }

}
