/*
 * Builds the request body that posts a visitor message to a conversation. create assembles a
 * messages payload whose attributes carry the body, the visitor source and the guid in meta, and
 * links it through a conv relationship to the convs resource with the given id.
 */
package quadalia.myo2.lisa.api.model.request;

import androidx.annotation.NonNull;

import quadalia.myo2.lisa.api.model.MessageBaseAttributes;
import quadalia.myo2.lisa.api.model.MessageSource;
import quadalia.myo2.lisa.api.model.Relationship;
import quadalia.myo2.lisa.api.model.RelationshipContainer;

import com.google.common.collect.ImmutableMap;

public class PostMessageRequest extends BaseRequest<PostMessageRequestData> {

    @NonNull
    public static PostMessageRequest create(@NonNull String conversationId, @NonNull String body, @NonNull String guid) {
        return new PostMessageRequest(new PostMessageRequestData(
                "messages",
                MessageBaseAttributes.create(body, MessageSource.VISITOR, ImmutableMap.of(MessageBaseAttributes.KEY_GUID, guid)),
                ImmutableMap.of("conv", new RelationshipContainer(
                        new Relationship(
                                "convs",
                                conversationId
                        )
                ))
        ));
    }

    private PostMessageRequest(@NonNull PostMessageRequestData data) {
        super(data);
    }

}
