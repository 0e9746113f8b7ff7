package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.AddDeviceConfirmationViewModel;

/**
 * Holds the add-device confirmation view model, null until set. No views of its own.
 */
public abstract class AddDeviceBinding extends ViewDataBinding {
    // variables
    public AddDeviceConfirmationViewModel viewModel;

    public AddDeviceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
