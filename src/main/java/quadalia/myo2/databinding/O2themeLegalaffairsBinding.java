/*
 * Declares the binding for the o2theme_legalaffairs layout, whose only bound view is a FrameLayout
 * exposed as the public fragmentContainer. It has no bindable variables. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal with this layout and cast the result.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeLegalaffairsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    protected O2themeLegalaffairsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // The subclass passes the root view found at index 0, so the field is set before the
        // binding is returned to any caller.
        this.fragmentContainer = fragmentContainer;
    }

    public static O2themeLegalaffairsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeLegalaffairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeLegalaffairsBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeLegalaffairsBinding) ViewDataBinding.bind(component, view, R.layout.o2theme_legalaffairs);
    }

    @Deprecated
    @NonNull
    public static O2themeLegalaffairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to the parent; with false the parent
        // only supplies layout parameters.
        return (O2themeLegalaffairsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_legalaffairs,
                root, attachToRoot, component);
    }

    @NonNull
    public static O2themeLegalaffairsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeLegalaffairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root.
        return (O2themeLegalaffairsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_legalaffairs,
                null, false, component);
    }
}
