/*
 * The eSIM view model sits in the protected @Bindable mViewModel field. A concrete subclass
 * implements setViewModel, the one entry point declared here for supplying it.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for o2theme_esim_activation_for_apple. Its only variable is the view model.
 */
public abstract class O2themeEsimActivationForAppleBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected quadalia.myo2.esim.orderactivation.ESimForAppleViewModel mViewModel;

    /**
     * Passes the binding component, root view and count of local observable fields unchanged to
     * ViewDataBinding.
     */
    protected O2themeEsimActivationForAppleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable quadalia.myo2.esim.orderactivation.ESimForAppleViewModel viewModel);
}
