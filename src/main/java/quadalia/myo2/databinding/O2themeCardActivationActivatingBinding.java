/*
 * The view model lives in the protected mDataContext field, marked @Bindable. A concrete subclass
 * implements setDataContext, which is the only way this class offers to hand the view model in.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for o2theme_card_activation_activating. Its only variable is the card activation view
 * model.
 */
public abstract class O2themeCardActivationActivatingBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected app.sim.activation.ZalviLiaViewModel mDataContext;

    /**
     * Passes the binding component, root view and count of local observable fields unchanged to
     * ViewDataBinding.
     */
    protected O2themeCardActivationActivatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable app.sim.activation.ZalviLiaViewModel dataContext);
}
