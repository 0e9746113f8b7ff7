/*
 * Check box item for one UnifiedSimCardModel. It stores the raw label text and the SIM card model
 * and tracks its checked state in a LiveData that starts at false. getLabel converts the stored
 * text through HtmlUtils.toSpanned on every call instead of caching a Spanned.
 */
package quadalia.myo2.zalnorix.activation.utils;

import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.HtmlUtils;

public class SimCardCheckBox implements CheckBoxItem<UnifiedSimCardModel> {

    private final MutableLiveData<Boolean> isChecked = new MutableLiveData<>();
    private final String label;
    private final UnifiedSimCardModel unifiedSimCardModel;

    public SimCardCheckBox(String cmsResource, UnifiedSimCardModel domainObject) {
        this.label                 = cmsResource;
        this.unifiedSimCardModel = domainObject;
        // Giving an initial value means observers and getValue see false rather than no value at
        // all.
        isChecked.setValue(false);
    }

    @NonNull
    @Override
    public MutableLiveData<Boolean> getChecked() {
        return isChecked;
    }

    @Override
    public Spanned getLabel() {
        return HtmlUtils.toSpanned(label);
    }

    @Override
    public void setChecked(boolean isChecked) {
        // LiveData.setValue must run on the main thread, so both the constructor and this method
        // have to be called there.
        this.isChecked.setValue(isChecked);
    }

    @Override
    public UnifiedSimCardModel getItem() {
        return unifiedSimCardModel;
    }
}
