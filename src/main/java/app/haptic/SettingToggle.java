/*
 * Pairs a fixed label with an observable on/off value. The constructor calls setValue, so it must
 * run on the main thread.
 */
package app.haptic;

import androidx.lifecycle.MutableLiveData;

public class SettingToggle {

    public final MutableLiveData<Boolean> valueLiveData = new MutableLiveData<>();
    public final String label;

    public SettingToggle(String label, boolean active) {
        this.label = label;
        valueLiveData.setValue(active);
    }

    public String getLabel() {
        return label;
    }

    public MutableLiveData<Boolean> getValueLiveData() {
        return valueLiveData;
    }
}
