/*
 * Declares the abstract binding for a pack layout holding a title, a subtitle and a list of
 * display groups. Static helpers inflate the layout or bind an existing view. The short helpers
 * use DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * fixed layout id to inflateInternal or bind. One bindable field holds the view model, and the
 * implementation's setter stores it and schedules a rebind.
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

public abstract class O2themeMultiPackBinding extends ViewDataBinding {
    @NonNull
    public static O2themeMultiPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMultiPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMultiPackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeMultiPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeMultiPackBinding>inflateInternal(inflater, R.layout.o2theme_multi_pack, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static O2themeMultiPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<O2themeMultiPackBinding>inflateInternal(inflater, R.layout.o2theme_multi_pack, null, false, component);
    }
    @NonNull
    @Deprecated
    public static O2themeMultiPackBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeMultiPackBinding)bind(component, view, R.layout.o2theme_multi_pack);
    }

    /**
     * _localFieldCount is the number of observer slots the subclass reserves; the implementation
     * passes 0.
     */
    protected O2themeMultiPackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable app.packs2.MultiPackViewModel DataContext);

    @Nullable
    public app.packs2.MultiPackViewModel getDataContext() {
        return mDataContext;
    }
    /**
     * getDataContext returns this field as last set, possibly null.
     */
    @Bindable
    protected app.packs2.MultiPackViewModel mDataContext;
}
