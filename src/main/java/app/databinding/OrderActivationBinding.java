package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderactivation.EsimCameraFunctionViewModel;

/**
 * Holds only the camera function view model, null until set. No views of its own.
 */
public abstract class OrderActivationBinding extends ViewDataBinding {
    // variables
    public EsimCameraFunctionViewModel mViewModel;

    public OrderActivationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
