/*
 * Abstract ViewDataBinding base that adds only a public @Bindable AddDeviceSimTypeViewModel field;
 * subclasses such as AddDeviceSimTypeBinding set it and perform the actual binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.AddDeviceSimTypeViewModel;

public abstract class AddDeviceBaseBinding4 extends ViewDataBinding {

    // variables
    @Bindable
    public AddDeviceSimTypeViewModel mViewModel;

    public AddDeviceBaseBinding4(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
