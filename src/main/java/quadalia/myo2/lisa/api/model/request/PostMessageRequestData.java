/*
 * Payload of a post-message request, nested by BaseRequest under data as type, attributes and
 * relationships. The constructor is package-private and the fields have no getters, so the object
 * is built within this package, as PostMessageRequest.create does, and read only by Gson during
 * serialisation.
 */
package quadalia.myo2.lisa.api.model.request;

import quadalia.myo2.lisa.api.model.MessageBaseAttributes;
import quadalia.myo2.lisa.api.model.RelationshipContainer;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PostMessageRequestData {

    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private MessageBaseAttributes attributes;

    @SerializedName("relationships")
    private Map<String, RelationshipContainer> relationships;

    PostMessageRequestData(String type, MessageBaseAttributes attributes, Map<String, RelationshipContainer> relationships) {
        this.type = type;
        this.attributes = attributes;
        this.relationships = relationships;
    }

}
