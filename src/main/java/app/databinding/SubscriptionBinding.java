package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.authentication.veldeRia.SetDSLSubscriptionViewModel;

/**
 * Holds the DSL subscription view model, null until set. No views of its own.
 */
public abstract class SubscriptionBinding extends ViewDataBinding {
    // variables
    public SetDSLSubscriptionViewModel viewModel;

    public SubscriptionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
