/*
 * The secure code view model sits in the protected @Bindable mViewModel field. A concrete subclass
 * implements setViewModel, the one entry point declared here for supplying it.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for o2theme_secure_code_input_fragment. Its only variable is the secure code view model.
 */
public abstract class O2themeSecureCodeInputFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected quadalia.myo2.esim.secondFactor.SecureCodeInputViewModel mViewModel;

    /**
     * Passes the binding component, root view and count of local observable fields unchanged to
     * ViewDataBinding.
     */
    protected O2themeSecureCodeInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable quadalia.myo2.esim.secondFactor.SecureCodeInputViewModel viewModel);
}
