/*
 * The SIM card usage view model sits in the protected @Bindable mDataContext field. A concrete
 * subclass implements setDataContext, the one entry point declared here for supplying it.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for o2theme_udp_sim_card_usage_fragment. Its only variable is the SIM card usage view
 * model.
 */
public abstract class O2themeUdpSimCardUsageFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected quadalia.myo2.udp.usage.SimCardUsageViewModel mDataContext;

    /**
     * Passes the binding component, root view and count of local observable fields unchanged to
     * ViewDataBinding.
     */
    protected O2themeUdpSimCardUsageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable quadalia.myo2.udp.usage.SimCardUsageViewModel dataContext);
}
