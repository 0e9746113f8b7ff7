/*
 * Gson model of one conversation resource from the chat API: an id, a type, the conversation's
 * attributes and named links to related resources. No setters exist, so Gson fills the fields from
 * the JSON keys in the annotations.
 */
package quadalia.myo2.lisa.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Conversation {

    @SerializedName("attributes")
    private ConversationAttributes attributes;

    @SerializedName("id")
    private String id;

    /**
     * Keyed by relationship name; each value wraps one type and id pair under the JSON key data.
     */
    @SerializedName("relationships")
    private Map<String, RelationshipContainer> relationships;

    @SerializedName("type")
    private String type;

    @NonNull
    public ConversationAttributes getAttributes() {
        return attributes;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public Map<String, RelationshipContainer> getRelationships() {
        return relationships;
    }

    @NonNull
    public String getType() {
        return type;
    }

}
