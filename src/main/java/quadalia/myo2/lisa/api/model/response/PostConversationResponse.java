/*
 * Fixes the single-value reply payload to Conversation so Gson can resolve the generic type.
 */
package quadalia.myo2.lisa.api.model.response;

import quadalia.myo2.lisa.api.model.Conversation;

public class PostConversationResponse extends SingleValueResponse<Conversation>
{
}
