/*
 * Declares the binding type for one usage item row. It gives static entry points that inflate the
 * row layout or bind an existing view to it, and an ActivationInfo data context that
 * implementations store and bind.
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

/**
 * Binding for one row of the usage items list, with an ActivationInfo as its data context.
 */
public abstract class O2themeMinSmsDetailsUsageItemBinding extends ViewDataBinding {
    @NonNull
    public static O2themeMinSmsDetailsUsageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMinSmsDetailsUsageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeMinSmsDetailsUsageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object root) {
        // The Object argument is passed on as the binding component. The row is inflated with no
        // parent and is not attached.
        return ViewDataBinding.<O2themeMinSmsDetailsUsageItemBinding>inflateInternal(inflater, R.layout.o2theme_min_sms_details_usage_item, null, false, root);
    }
    @Deprecated
    @NonNull
    public static O2themeMinSmsDetailsUsageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the usage item row layout into the given parent, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<O2themeMinSmsDetailsUsageItemBinding>inflateInternal(inflater, R.layout.o2theme_min_sms_details_usage_item, root, attachToRoot, component);
    }
    public static O2themeMinSmsDetailsUsageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeMinSmsDetailsUsageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the usage item row layout on the given view and casts it to
        // this type.
        return (O2themeMinSmsDetailsUsageItemBinding)bind(component, view, R.layout.o2theme_min_sms_details_usage_item);
    }

    protected O2themeMinSmsDetailsUsageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations receive the row's ActivationInfo here; null is allowed.
     */
    public abstract void setDataContext(@Nullable quadalia.myo2.zalnorix.activation.utils.ActivationInfo dataContext);
    @Nullable
    public quadalia.myo2.zalnorix.activation.utils.ActivationInfo getDataContext() {
        return mDataContext;
    }
    /**
     * Marked bindable so a change can be announced through notifyPropertyChanged; getDataContext
     * returns this field as is.
     */
    @Bindable
    protected quadalia.myo2.zalnorix.activation.utils.ActivationInfo mDataContext;
}
