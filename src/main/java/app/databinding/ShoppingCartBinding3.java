/*
 * Abstract binding base with no view references that holds a ShoppingCartViewModel field for
 * concrete bindings; the field stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;

public abstract class ShoppingCartBinding3 extends ViewDataBinding {
    public ShoppingCartViewModel viewModel;

    public ShoppingCartBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
