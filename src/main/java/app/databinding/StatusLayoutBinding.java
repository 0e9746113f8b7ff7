/*
 * Abstract binding base that stores four views a subclass passes in: a status text, a title, a
 * container and a description. It also has two public fields, a contract event source and a device
 * status view model, which it never reads itself. The constructor forwards its first three
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.DeviceStatusViewModel;

import contract.navigation.ContractEventSource;

import velsalix.StatusText;

public abstract class StatusLayoutBinding extends ViewDataBinding {

    public final StatusText statusText;
    public final TextView titleText;
    public final LinearLayout container;
    public final TextView descriptionText;

    public ContractEventSource usageState;
    public DeviceStatusViewModel usageViewModel;

    public StatusLayoutBinding(Object bindingComponent, View root, int localFieldCount, StatusText statusText, TextView titleText, LinearLayout container, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);

        this.statusText = statusText;
        this.titleText = titleText;
        this.container = container;
        this.descriptionText = descriptionText;
    }

}
