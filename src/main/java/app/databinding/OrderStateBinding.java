package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.utils.order.ConfirmationItem;

/**
 * Holds the confirmation item, null until set. No views of its own.
 */
public abstract class OrderStateBinding extends ViewDataBinding {
    // variables
    public ConfirmationItem mOrderViewModel;

    public OrderStateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
