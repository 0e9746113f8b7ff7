/*
 * Abstract binding base holding a public ConsentOption field and forwarding its constructor
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.consent4.ConsentOption;

public abstract class PaymentBinding extends ViewDataBinding {

    public ConsentOption viewModel;

    public PaymentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
