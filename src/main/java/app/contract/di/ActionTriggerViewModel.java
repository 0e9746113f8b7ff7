/*
 * Holds a Boolean LiveData that fire() sets to true through setValue, so fire() must run on the
 * main thread, and observers hear every call.
 */
package app.contract.di;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ActionTriggerViewModel extends ViewModel {

    public final MutableLiveData<Boolean> trigger = new MutableLiveData<>();

    public MutableLiveData<Boolean> getTrigger() {
        return trigger;
    }

    public void fire() {
        trigger.setValue(true);
    }
}
