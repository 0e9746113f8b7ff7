/*
 * Gson model of one message resource, shaped like Conversation: id, type, attributes and
 * relationship links. toString joins all four into one line for logging.
 */
package quadalia.myo2.lisa.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Message {

    @SerializedName("attributes")
    private MessageAttributes attributes;

    @SerializedName("id")
    private String id;

    @SerializedName("relationships")
    private Map<String, RelationshipContainer> relationships;

    @SerializedName("type")
    private String type;

    @NonNull
    public MessageAttributes getAttributes() {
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

    @Override
    @NonNull
    public String toString() {
        // Nested objects supply their own toString, so the output includes MessageAttributes and,
        // through it, the base class fields; any null field prints as null.
        return String.format("Message { type='%s', id='%s', attributes=%s, relationships=%s }",
                type,
                id,
                attributes,
                relationships);
    }

}
