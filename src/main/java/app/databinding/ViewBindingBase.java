package app.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.feature.FeatureState;

/**
 * Base for bindings that hold a view model and its checked state. localFieldCount is the number of
 * observed LiveData slots.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public FeatureState viewModel;
    public ObservableBoolean checkedLiveData;

    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
