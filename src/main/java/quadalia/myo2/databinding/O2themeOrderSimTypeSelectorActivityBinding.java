/*
 * Declares the binding for the SIM type selector activity layout and exposes its fragment
 * container view. The static factories inflate or bind that layout resource. The overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call the base class helpers with this layout's resource id and cast
 * the result to this type.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeOrderSimTypeSelectorActivityBinding extends ViewDataBinding {
    /**
     * Assigned once from the view the subclass found during mapping, and never reassigned.
     */
    @NonNull
    public final LinearLayout fragmentContainer;

    protected O2themeOrderSimTypeSelectorActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout fragmentContainer) {
        // The local field count tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    @NonNull
    public static O2themeOrderSimTypeSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeOrderSimTypeSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeOrderSimTypeSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false make the result a detached view tree.
        return (O2themeOrderSimTypeSelectorActivityBinding)inflateInternal(inflater, R.layout.o2theme_order_sim_type_selector_activity, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static O2themeOrderSimTypeSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or at the overload above, each passing the same layout
        // resource id.
        return (O2themeOrderSimTypeSelectorActivityBinding)inflateInternal(inflater, R.layout.o2theme_order_sim_type_selector_activity, root, attachToRoot, bindingComponent);
    }
    public static O2themeOrderSimTypeSelectorActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeOrderSimTypeSelectorActivityBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The base bind call returns a general binding, which is cast to this layout's type.
        return (O2themeOrderSimTypeSelectorActivityBinding)bind(bindingComponent, view, R.layout.o2theme_order_sim_type_selector_activity);
    }
}
