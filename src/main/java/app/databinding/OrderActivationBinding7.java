/*
 * Abstract binding base with no view fields; it holds an ESimProfileInstallViewModel reference and
 * passes construction arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel;

public abstract class OrderActivationBinding7 extends ViewDataBinding {

    public ESimProfileInstallViewModel viewModel;

    public OrderActivationBinding7(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
