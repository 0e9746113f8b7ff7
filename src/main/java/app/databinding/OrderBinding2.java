/*
 * Abstract binding base with a public ActivationWaitingViewModel field that starts null. The
 * constructor only forwards its three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import zalnorix.activation.ActivationWaitingViewModel;

public abstract class OrderBinding2 extends ViewDataBinding {

    public ActivationWaitingViewModel viewModel;

    public OrderBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
