package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.packs2.MultiPackViewModel;

/**
 * Holds the multi-pack view model, null until set. No views of its own.
 */
public abstract class OrderBindingBase extends ViewDataBinding {
    // variables
    public MultiPackViewModel viewModel;

    public OrderBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
