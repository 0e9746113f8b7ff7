/*
 * Declares the binding type for the o2_theme_shopfinder_webbridge layout, which exposes no
 * variables, together with its static factory methods. The short inflate and bind overloads supply
 * DataBindingUtil's default component and pass it on to the deprecated overloads. Those take the
 * component as a plain Object and hand this layout's id to ViewDataBinding's inflateInternal or
 * bind.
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

public abstract class O2ThemeShopfinderWebbridgeBinding extends ViewDataBinding {
    @NonNull
    public static O2ThemeShopfinderWebbridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2ThemeShopfinderWebbridgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static O2ThemeShopfinderWebbridgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2ThemeShopfinderWebbridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root may still
        // be given or left null.
        return ViewDataBinding.<O2ThemeShopfinderWebbridgeBinding>inflateInternal(inflater, R.layout.o2_theme_shopfinder_webbridge, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static O2ThemeShopfinderWebbridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent supplies layout params to
        // the inflated root.
        return ViewDataBinding.<O2ThemeShopfinderWebbridgeBinding>inflateInternal(inflater, R.layout.o2_theme_shopfinder_webbridge, null, false, component);
    }

    @Deprecated
    public static O2ThemeShopfinderWebbridgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for view; the result is cast to
        // this type.
        return (O2ThemeShopfinderWebbridgeBinding)bind(component, view, R.layout.o2_theme_shopfinder_webbridge);
    }

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the implementation
     * in this document passes 0.
     */
    protected O2ThemeShopfinderWebbridgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
