/*
 * The hotline info view model sits in the protected @Bindable mDataContext field. A concrete
 * subclass implements setDataContext, the entry point declared here.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.hotline.modules.HotlineInfoViewModel;

/**
 * Binding for o2theme_hotline_info. Its only variable is the hotline info view model.
 */
public abstract class O2themeHotlineInfoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected HotlineInfoViewModel mDataContext;

    /**
     * Passes the binding component, root view and count of local observable fields unchanged to
     * ViewDataBinding.
     */
    protected O2themeHotlineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable HotlineInfoViewModel dataContext);
}
