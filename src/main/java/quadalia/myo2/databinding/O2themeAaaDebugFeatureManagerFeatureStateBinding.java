/*
 * Holds the FeatureState and an ObservableBoolean selection flag as bindable properties, and
 * exposes static factories that inflate or bind the feature state layout. The non-deprecated
 * factories take the default data binding component and forward to the deprecated ones that accept
 * an explicit component, which cast the result of inflateInternal or bind.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import quadalia.myo2.R;

/**
 * Base binding for one selectable status segment inside a feature row. It holds the FeatureState
 * shown and an ObservableBoolean that marks whether the segment is chosen. Subclasses update the
 * views.
 */
public abstract class O2themeAaaDebugFeatureManagerFeatureStateBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The status value shown by this segment, null until it is set.
     */
    @Bindable
    protected app.feature.FeatureState mDataContext;
    /**
     * Held as an object, and the getter returns the very instance last set, so any holder of it
     * can change its value later.
     */
    @Bindable
    protected ObservableBoolean mSelected;
    /**
     * The count is the number of observable slots the subclass watches.
     */
    protected O2themeAaaDebugFeatureManagerFeatureStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The setters are abstract, while the getters below only return the stored fields.
     */
    public abstract void setDataContext(@Nullable app.feature.FeatureState DataContext);
    @Nullable
    public app.feature.FeatureState getDataContext() {
        return mDataContext;
    }
    public abstract void setSelected(@Nullable ObservableBoolean Selected);
    @Nullable
    public ObservableBoolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static O2themeAaaDebugFeatureManagerFeatureStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeAaaDebugFeatureManagerFeatureStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is of this type.
        return (O2themeAaaDebugFeatureManagerFeatureStateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_aaa_debug_feature_manager_feature_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static O2themeAaaDebugFeatureManagerFeatureStateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeAaaDebugFeatureManagerFeatureStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the caller must attach the root view.
        return (O2themeAaaDebugFeatureManagerFeatureStateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_aaa_debug_feature_manager_feature_state, null, false, bindingComponent);
    }
    public static O2themeAaaDebugFeatureManagerFeatureStateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeAaaDebugFeatureManagerFeatureStateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from the feature state layout.
        return (O2themeAaaDebugFeatureManagerFeatureStateBinding)bind(bindingComponent, view, R.layout.o2theme_aaa_debug_feature_manager_feature_state);
    }
}
