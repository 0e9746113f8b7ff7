package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contract.decommissioning.DecommissioningUploadViewModel;

/**
 * Holds the decommissioning upload view model, null until set. No views of its own.
 */
public abstract class ListItemBinding2 extends ViewDataBinding {
    // variables
    public DecommissioningUploadViewModel viewModel;

    public ListItemBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
