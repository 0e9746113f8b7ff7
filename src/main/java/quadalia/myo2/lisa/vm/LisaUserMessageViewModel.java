/*
 * View state for a user's message with a rewound flag, which starts false, and an optional bot
 * message that carries options. The bot message is set only by the three-argument constructor.
 */
package quadalia.myo2.lisa.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.lisa.model.LisaMessage;

public class LisaUserMessageViewModel extends LisaMessageViewModel
{
    private final LisaBotMessageViewModel botMessageWithOptions;
    private final MutableLiveData<Boolean> rewound;

    /**
     * With this constructor, botMessageWithOptions stays null.
     */
    public LisaUserMessageViewModel(@NonNull LisaMessage message, @Nullable String guid)
    {
        super(message, guid);

        this.botMessageWithOptions = null;
        this.rewound = LiveDataUtil.mutableLiveDataOf(false);
    }

    public LisaBotMessageViewModel getBotMessageWithOptions()
    {
        return botMessageWithOptions;
    }

    @NonNull
    public MutableLiveData<Boolean> getRewound()
    {
        return rewound;
    }

    /**
     * Links this user message to a bot message with options; like the other constructor, it starts
     * with rewound set to false.
     */
    public LisaUserMessageViewModel(
            @NonNull LisaMessage message,
            @NonNull LisaBotMessageViewModel botMessageWithOptions,
            @Nullable String guid
    )
    {
        super(message, guid);

        this.botMessageWithOptions = botMessageWithOptions;
        this.rewound = LiveDataUtil.mutableLiveDataOf(false);
    }
}
