/*
 * Binding type for the o2theme_neu_browser_activity layout, which exposes no views and declares no
 * variables, so it only offers ways to obtain an instance. The overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding.inflateInternal or bind with that layout id.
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

public abstract class O2themeNeuBrowserActivityBinding extends ViewDataBinding {

    /**
     * Passes the local field count straight to the base class, because this type adds no fields of
     * its own.
     */
    protected O2themeNeuBrowserActivityBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static O2themeNeuBrowserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeNeuBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeNeuBrowserActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static O2themeNeuBrowserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeNeuBrowserActivityBinding>inflateInternal(inflater, R.layout.o2theme_neu_browser_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static O2themeNeuBrowserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates on its own: root is null and attachToRoot is false, so the caller must add the
        // returned root view to a parent.
        return ViewDataBinding.<O2themeNeuBrowserActivityBinding>inflateInternal(inflater, R.layout.o2theme_neu_browser_activity, null, false, component);
    }

    @Deprecated
    public static O2themeNeuBrowserActivityBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The base bind yields a ViewDataBinding for the given layout id, which is cast to this
        // type.
        return (O2themeNeuBrowserActivityBinding) bind(component, view, R.layout.o2theme_neu_browser_activity);
    }
}
