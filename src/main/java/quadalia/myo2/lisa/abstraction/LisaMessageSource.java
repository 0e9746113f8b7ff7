/*
 * Incoming side of a chat: received messages exposed as an observable list.
 */
package quadalia.myo2.lisa.abstraction;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import quadalia.myo2.lisa.api.model.Message;

import java.util.List;

public interface LisaMessageSource
{
    @NonNull LiveData<List<Message>> getMessages();
}
