/*
 * A single consent feature with an id, display text and granted flag, observable through Android
 * data binding. setGranted notifies listeners with property ID 16 only when the value actually
 * changes.
 */
package quadalia.myo2.customer.coms.nativefrontend.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ConsentFeature extends BaseObservable implements Serializable {
    private String id;
    private String text;

    private boolean isGranted;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Bindable
    public boolean isGranted() {
        return isGranted;
    }

    public void setGranted(boolean granted) {
        // The early return skips the notification when nothing changes. A cascade from ConsentItem
        // onto a feature that already has the value therefore triggers no rebinding.
        if (isGranted == granted) {
            return;
        }
        isGranted = granted;
        notifyPropertyChanged(16);
    }
}
