/*
 * Outgoing side of a chat: send text, observe the conversation id and connection status, and
 * close.
 */
package quadalia.myo2.lisa.abstraction;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

public interface LisaMessageSink
{
    void close();
    @NonNull LiveData<String> getConversationId();
    @NonNull LiveData<EndpointStatus> getStatus();

    /**
     * Returns the id given to the sent message.
     */
    @NonNull String sendMessage(@NonNull String text);
}
