/*
 * Abstract data-binding base holding one nullable device-selection view-model field for subclasses
 * to assign and read during binding; construction only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderactivation.EsimDeviceSelectionViewModel;

public abstract class BaseOrderActivationBinding extends ViewDataBinding {

    public EsimDeviceSelectionViewModel orderActivationModel;

    public BaseOrderActivationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
