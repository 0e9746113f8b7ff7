/*
 * Base view state for a chat message: the message sits in a MutableLiveData so views can observe
 * replacements, alongside an optional guid and the time this view model was created.
 */
package quadalia.myo2.lisa.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.lisa.model.LisaMessage;

import java.util.Date;

public abstract class LisaMessageViewModel
{
    private final Date dateTime;
    private final String guid;
    private final MutableLiveData<LisaMessage> message;

    public LisaMessageViewModel(@Nullable LisaMessage message, @Nullable String guid)
    {
        this.message = LiveDataUtil.safeMutableLiveDataOf(message);
        this.guid = guid;
        // Records when this view model was built, which is separate from the timestamp stored in
        // LisaMessage.
        dateTime = new Date();
    }

    @NonNull
    public Date getDateTime()
    {
        return dateTime;
    }

    @Nullable
    public String getGuid()
    {
        return guid;
    }

    @NonNull
    public MutableLiveData<LisaMessage> getMessage()
    {
        return message;
    }
}
