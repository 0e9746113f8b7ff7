/*
 * Gives typed access to the o2theme_number_portability layout and its one ExtFrameLayout,
 * fragmentContainer. An instance comes either from inflating that layout or from binding a view
 * already inflated from it, and every entry point ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward, so only the overloads that take a component
 * name the layout.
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

import subclasses.ExtFrameLayout;

public abstract class O2themeAlleRaBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass located in the layout. Because
     * it is final, it always refers to that same view for the life of the binding.
     */
    @NonNull
    public final ExtFrameLayout fragmentContainer;

    protected O2themeAlleRaBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ExtFrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static O2themeAlleRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeAlleRaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeAlleRaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static O2themeAlleRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<O2themeAlleRaBinding>inflateInternal(inflater, R.layout.o2theme_number_portability, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static O2themeAlleRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeAlleRaBinding>inflateInternal(inflater, R.layout.o2theme_number_portability, null, false, component);
    }

    @Deprecated
    public static O2themeAlleRaBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (O2themeAlleRaBinding) bind(component, view, R.layout.o2theme_number_portability);
    }
}
