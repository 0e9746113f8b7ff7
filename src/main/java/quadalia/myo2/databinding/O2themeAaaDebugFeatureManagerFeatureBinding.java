/*
 * Defines the binding contract for one feature row: a Feature and its owning
 * FeatureManagerViewModel are held as bindable fields, and subclasses supply the setters. Static
 * factories inflate or bind the feature row layout, and each factory without a component argument
 * delegates to its deprecated twin using the default data binding component.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import quadalia.myo2.R;

public abstract class O2themeAaaDebugFeatureManagerFeatureBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The row's own feature, returned by getDataContext.
     */
    @Bindable
    protected quadalia.myo2.app_globals.features.Feature mDataContext;
    /**
     * The parent view model, set separately from the row's feature.
     */
    @Bindable
    protected quadalia.myo2.app_globals.features.FeatureManagerViewModel mParentDataContext;
    /**
     * localFieldCount is the number of observable slots the subclass watches.
     */
    protected O2themeAaaDebugFeatureManagerFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the subclass, which also marks its dirty bit and requests a rebind.
     */
    public abstract void setDataContext(@Nullable quadalia.myo2.app_globals.features.Feature DataContext);
    @Nullable
    public quadalia.myo2.app_globals.features.Feature getDataContext() {
        return mDataContext;
    }
    public abstract void setParentDataContext(@Nullable quadalia.myo2.app_globals.features.FeatureManagerViewModel ParentDataContext);
    @Nullable
    public quadalia.myo2.app_globals.features.FeatureManagerViewModel getParentDataContext() {
        return mParentDataContext;
    }

    @NonNull
    public static O2themeAaaDebugFeatureManagerFeatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeAaaDebugFeatureManagerFeatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding created for this layout id, and the cast assumes it
        // is of this type.
        return (O2themeAaaDebugFeatureManagerFeatureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_aaa_debug_feature_manager_feature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themeAaaDebugFeatureManagerFeatureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeAaaDebugFeatureManagerFeatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (O2themeAaaDebugFeatureManagerFeatureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_aaa_debug_feature_manager_feature, null, false, bindingComponent);
    }
    public static O2themeAaaDebugFeatureManagerFeatureBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeAaaDebugFeatureManagerFeatureBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from the feature row layout.
        return (O2themeAaaDebugFeatureManagerFeatureBinding)bind(bindingComponent, view, R.layout.o2theme_aaa_debug_feature_manager_feature);
    }
}
