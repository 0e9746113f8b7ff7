/*
 * Declares an abstract view binding whose one variable is an AddDeviceMyDataViewModel, which
 * concrete subclasses bind through setDeviceViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AddDeviceBaseBinding3 extends ViewDataBinding {

    /**
     * Holds the view model variable; as an object field it starts as null.
     */
    public quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel mDeviceViewModel;

    public AddDeviceBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDeviceViewModel(@Nullable quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel viewModel);
}
