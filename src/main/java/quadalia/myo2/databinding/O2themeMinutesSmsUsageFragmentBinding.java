/*
 * Abstract binding for the minutes and SMS usage fragment layout, which holds a
 * MinutesSmsUsageViewModel in a bindable field that a subclass fills through setViewModel. The
 * static inflate and bind overloads all produce the binding for
 * R.layout.o2theme_minutes_sms_usage_fragment. The shorter overloads pass DataBindingUtil's
 * default component on to the longer ones.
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

public abstract class O2themeMinutesSmsUsageFragmentBinding extends ViewDataBinding {
    @NonNull
    public static O2themeMinutesSmsUsageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMinutesSmsUsageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themeMinutesSmsUsageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeMinutesSmsUsageFragmentBinding>inflateInternal(inflater, R.layout.o2theme_minutes_sms_usage_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static O2themeMinutesSmsUsageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the new root is not attached to anything.
        return ViewDataBinding.<O2themeMinutesSmsUsageFragmentBinding>inflateInternal(inflater, R.layout.o2theme_minutes_sms_usage_fragment, null, false, component);
    }
    public static O2themeMinutesSmsUsageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeMinutesSmsUsageFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (O2themeMinutesSmsUsageFragmentBinding)bind(component, view, R.layout.o2theme_minutes_sms_usage_fragment);
    }
    protected O2themeMinutesSmsUsageFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // _localFieldCount is how many observable fields the subclass watches; the shown
        // implementation passes 3.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel viewModel);
    /**
     * Bindable, so notifyPropertyChanged with this property's id reaches listeners of the binding.
     */
    @Bindable
    protected quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel mViewModel;
}
