package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contract.di.ContractSimViewModel;

/**
 * Holds a boxed flag and the contract SIM view model for subclasses. No views of its own.
 */
public abstract class ToggleBinding2 extends ViewDataBinding {
    // variables
    public Boolean mBooleanValue;
    public ContractSimViewModel mDetailViewModel;

    public ToggleBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
