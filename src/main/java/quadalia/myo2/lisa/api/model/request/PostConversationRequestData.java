/*
 * Payload of a create-conversation request, nested by BaseRequest under data and serialised as
 * type, attributes and relationships. All fields are final and set once by the package-private
 * constructor, so instances come only from code in this package, such as
 * PostConversationRequest.getDefault.
 */
package quadalia.myo2.lisa.api.model.request;

import androidx.annotation.NonNull;

import quadalia.myo2.lisa.api.model.ConversationBaseAttributes;
import quadalia.myo2.lisa.api.model.RelationshipContainer;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PostConversationRequestData {

    @SerializedName("type")
    private final String type;

    @SerializedName("attributes")
    private final ConversationBaseAttributes attributes;

    @SerializedName("relationships")
    private final Map<String, RelationshipContainer> relationships;

    PostConversationRequestData(@NonNull String type, @NonNull ConversationBaseAttributes attributes, @NonNull Map<String, RelationshipContainer> relationships) {
        this.type = type;
        this.attributes = attributes;
        this.relationships = relationships;
    }

}
