package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.multicard.MulticardSettingsViewModel;
import app.multicard.SimCardItem;
import subclasses.ExtSwitch;

/**
 * Base with a title, a switch and a subtitle; the SIM card item (first) and the settings model
 * (second) are kept for subclasses.
 */
public abstract class SwitchRowBinding2 extends ViewDataBinding {
    // views
    public final TextView titleText;
    public final ExtSwitch switchView;
    public final TextView subtitleText;
    // variables
    public SimCardItem firstViewModel;
    public MulticardSettingsViewModel secondViewModel;

    public SwitchRowBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , ExtSwitch switchView
            , TextView subtitleText
            , RelativeLayout smsItems) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.switchView = switchView;
        this.subtitleText = subtitleText;
    }
}
