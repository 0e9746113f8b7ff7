/*
 * Wraps one option together with the bot message that owns it. The owner is assigned
 * package-privately by LisaBotMessageViewModel.setOptions, so getMessage has a value only after
 * that call has run.
 */
package quadalia.myo2.lisa.vm;

import androidx.annotation.NonNull;

import quadalia.myo2.lisa.model.LisaMessageOption;

public class LisaMessageOptionViewModel
{
    private LisaBotMessageViewModel message;
    private final LisaMessageOption option;

    public LisaMessageOptionViewModel(@NonNull LisaMessageOption option)
    {
        this.option = option;
    }

    @NonNull
    public LisaBotMessageViewModel getMessage()
    {
        return message;
    }

    @NonNull
    public LisaMessageOption getOption()
    {
        return option;
    }

    void setMessage(LisaBotMessageViewModel message)
    {
        this.message = message;
    }
}
