package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.AddDeviceViewModel;

import app.service.ServiceItem;

public abstract class AddDeviceBinding2 extends ViewDataBinding {

    public ServiceItem item;

    public AddDeviceViewModel viewModel;

    /**
     * expanded is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean expanded;

    public AddDeviceBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
