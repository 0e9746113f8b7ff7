/*
 * Wraps one Relationship under the JSON key data, giving each entry of a relationships map the
 * nested form the API uses, such as a conv entry holding data with type convs and the conversation
 * id.
 */
package quadalia.myo2.lisa.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class RelationshipContainer {

    @SerializedName("data")
    private Relationship data;

    public RelationshipContainer(@NonNull Relationship data) {
        this.data = data;
    }

    @NonNull
    public Relationship getData() {
        return data;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format("RelationshipContainer{data=%s}", data);
    }

}
