/*
 * View state for a bot message, holding a list of option view models and a visibility flag for
 * them. setOptions links every option back to this message before publishing the list, so each
 * option's getMessage can reach its owner.
 */
package quadalia.myo2.lisa.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.util.LiveDataUtil;

import java.util.List;

public class LisaBotMessageViewModel extends LisaMessageViewModel
{

    private final MutableLiveData<List<LisaMessageOptionViewModel>> options;
    private final MutableLiveData<Boolean> areOptionsVisible;

    public LisaBotMessageViewModel()
    {
        // A bot message carries no message text and no guid here, but the base class still stamps
        // its creation time.
        super(null, null);

        // Options start visible, and the list stays null until setOptions is called.
        this.areOptionsVisible = LiveDataUtil.mutableLiveDataOf(true);
        this.options = LiveDataUtil.mutableLiveDataOf(null);
    }

    @NonNull
    public MutableLiveData<Boolean> getAreOptionsVisible()
    {
        return areOptionsVisible;
    }

    @NonNull
    public LiveData<List<LisaMessageOptionViewModel>> getOptions()
    {
        return options;
    }

    /**
     * A null argument publishes null without linking anything. Options are linked before setValue,
     * so observers never receive an unlinked option.
     */
    public void setOptions(@Nullable List<LisaMessageOptionViewModel> options)
    {
        if (options != null)
        {
            for (LisaMessageOptionViewModel option : options)
            {
                option.setMessage(this);
            }
        }

        this.options.setValue(options);
    }
}
