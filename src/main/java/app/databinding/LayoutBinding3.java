/*
 * Abstract ViewDataBinding base holding a public FeatureDebugViewModel field and forwarding its
 * constructor arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feature.FeatureDebugViewModel;

public abstract class LayoutBinding3 extends ViewDataBinding  {

    public FeatureDebugViewModel viewModel;
    public LayoutBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
