/*
 * Builds the request body that creates a conversation: a data object of type convs with all three
 * flags false and a single bot relationship. The constructor is package-private, so code outside
 * this package can obtain these requests only through getDefault.
 */
package quadalia.myo2.lisa.api.model.request;

import androidx.annotation.NonNull;

import quadalia.myo2.lisa.api.model.ConversationBaseAttributes;
import quadalia.myo2.lisa.api.model.Relationship;
import quadalia.myo2.lisa.api.model.RelationshipContainer;

import com.google.common.collect.ImmutableMap;

public class PostConversationRequest extends BaseRequest<PostConversationRequestData> {

    @NonNull
    public static PostConversationRequest getDefault() {
        // Each call builds a new request; ImmutableMap.of gives a map that cannot be changed
        // afterwards.
        return new PostConversationRequest(new PostConversationRequestData(
                "convs",
                new ConversationBaseAttributes(false, false, false),
                ImmutableMap.of("bot", new RelationshipContainer(
                        new Relationship(
                                "bots",
                                "5c16dfcdb7ddaa45aa90090d"
                        )
                ))
        ));
    }

    PostConversationRequest(@NonNull PostConversationRequestData data) {
        super(data);
    }

}
