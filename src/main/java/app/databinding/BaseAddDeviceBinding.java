/*
 * Abstract data-binding base that holds two public model slots, a status view model and an
 * add-device item, both null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.AddDeviceItem;
import customer.LegalDocumentsViewModel;

public abstract class BaseAddDeviceBinding extends ViewDataBinding {

    public LegalDocumentsViewModel addDeviceStatus;

    public AddDeviceItem addDeviceModel;

    public BaseAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
