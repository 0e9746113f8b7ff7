/*
 * Declares the binding type for the o2theme_spanned_string_entry layout, whose only bindable value
 * is Spanned text rather than a view model. Every static inflate and bind helper passes that
 * layout id to the ViewDataBinding factories. The caller then hands the text to setDataContext,
 * which a subclass implements, and getDataContext returns the protected field the subclass writes.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeSpannedStringEntryBinding extends ViewDataBinding {
    protected O2themeSpannedStringEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static O2themeSpannedStringEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeSpannedStringEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeSpannedStringEntryBinding>inflateInternal(inflater, R.layout.o2theme_spanned_string_entry, root, attachToRoot, component);
    }
    @NonNull
    public static O2themeSpannedStringEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeSpannedStringEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<O2themeSpannedStringEntryBinding>inflateInternal(inflater, R.layout.o2theme_spanned_string_entry, null, false, component);
    }
    @NonNull
    public static O2themeSpannedStringEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeSpannedStringEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from o2theme_spanned_string_entry.
        return (O2themeSpannedStringEntryBinding)bind(component, view, R.layout.o2theme_spanned_string_entry);
    }
    public abstract void setDataContext(@Nullable Spanned DataContext);
    @Nullable
    public Spanned getDataContext() {
        return mDataContext;
    }
    @Bindable
    protected Spanned mDataContext;
}
