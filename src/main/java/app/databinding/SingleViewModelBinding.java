package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivedex.BriveDexViewModel;

/**
 * Holds one view model, null until set. No views of its own.
 */
public abstract class SingleViewModelBinding extends ViewDataBinding {
    // variables
    public BriveDexViewModel viewModel;

    public SingleViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
