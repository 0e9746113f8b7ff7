package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.cart.ReplacementObdaVikViewModel;

/**
 * Holds the replacement address view model, null until a subclass sets it. No views of its own.
 */
public abstract class SimpleBinding2 extends ViewDataBinding {
    // variables
    public ReplacementObdaVikViewModel viewModel;

    public SimpleBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
