/*
 * Abstract binding base that keeps only an AddDeviceMyDataViewModel reference for subclasses to
 * bind views from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel;

public abstract class AddDeviceBinding3 extends ViewDataBinding {

    /**
     * A plain field with no change tracking, so assigning it does not schedule a rebind.
     */
    public AddDeviceMyDataViewModel viewModel;

    public AddDeviceBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
