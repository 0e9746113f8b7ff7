/*
 * Declares the binding type for the o2theme_aaa_debug_feature_manager layout, whose single
 * variable is a FeatureManagerViewModel kept in mDataContext. The non-deprecated inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call inflateInternal or bind with this layout's id. A concrete subclass must implement
 * setDataContext; getDataContext returns whatever was last stored there, or null before that.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.features.FeatureManagerViewModel;

public abstract class O2themeAaaDebugFeatureManagerBinding extends ViewDataBinding {
    @Bindable
    protected FeatureManagerViewModel mDataContext;

    @NonNull
    public static O2themeAaaDebugFeatureManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeAaaDebugFeatureManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static O2themeAaaDebugFeatureManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeAaaDebugFeatureManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root may still be given and is then used only for the
        // inflated view's layout params.
        return ViewDataBinding.<O2themeAaaDebugFeatureManagerBinding>inflateInternal(inflater, R.layout.o2theme_aaa_debug_feature_manager, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static O2themeAaaDebugFeatureManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeAaaDebugFeatureManagerBinding>inflateInternal(inflater, R.layout.o2theme_aaa_debug_feature_manager, null, false, component);
    }

    @Deprecated
    public static O2themeAaaDebugFeatureManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the given component instead of the default one, and casts the result to this type.
        return (O2themeAaaDebugFeatureManagerBinding)bind(component, view, R.layout.o2theme_aaa_debug_feature_manager);
    }

    protected O2themeAaaDebugFeatureManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable FeatureManagerViewModel DataContext);

    @Nullable
    public FeatureManagerViewModel getDataContext() {
        return mDataContext;
    }
}
