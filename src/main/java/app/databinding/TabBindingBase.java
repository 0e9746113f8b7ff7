package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.usage.SimDetailsViewModel;
import subclasses.ExtTabLayout;

/**
 * Takes the section tab layout; the SIM details view model is kept for subclasses.
 */
public abstract class TabBindingBase extends ViewDataBinding {
    // variables
    public SimDetailsViewModel viewModel;

    public TabBindingBase(Object bindingComponent, View root, int localFieldCount
            , ExtTabLayout sectionTabs) {
        super(bindingComponent, root, localFieldCount);
    }
}
