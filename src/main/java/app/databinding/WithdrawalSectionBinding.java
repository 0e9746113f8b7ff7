/*
 * Declares a binding with no view fields and one AddDeviceMyDataViewModel variable, leaving how
 * the variable is set to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel;

public abstract class WithdrawalSectionBinding extends ViewDataBinding {

    // variables
    public AddDeviceMyDataViewModel viewModel;

    public WithdrawalSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Abstract, so each concrete subclass decides how a new view model is stored and bound.
     */
    public abstract void setViewModel(AddDeviceMyDataViewModel ViewModel);
}
