/*
 * Abstract base holding a Boolean toggle and a CustomerAddressViewModel model; subclasses such as
 * HeaderButtonBinding2 implement both setters to store the values and mark them dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import customer.CustomerAddressViewModel;

public abstract class ToggleBinding extends ViewDataBinding {
    public Boolean toggle;

    public CustomerAddressViewModel model;

    public ToggleBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public abstract void setModel(CustomerAddressViewModel customerAddressViewModel);

    public abstract void setToggle(Boolean bool);
}
