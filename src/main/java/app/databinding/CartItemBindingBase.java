package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.hotline.call.HotlineCallViewModel;

/**
 * Holds the hotline call view model, null until set. Subclasses supply setCartItem.
 */
public abstract class CartItemBindingBase extends ViewDataBinding {
    // variables
    public HotlineCallViewModel viewModel;

    public CartItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCartItem(HotlineCallViewModel cartItem);
}
