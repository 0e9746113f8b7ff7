/*
 * Declares the typed binding for the add-device legal text layout, whose data context is a
 * LegalTextViewModel. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id and cast the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setDataContext, which stores the model
 * in mDataContext and schedules a rebind.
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
import quadalia.myo2.udp.adddevice.LegalTextViewModel;

public abstract class O2themeAddDeviceLegalTextBinding extends ViewDataBinding {
    @NonNull
    public static O2themeAddDeviceLegalTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, so the view is inflated without a parent and
        // without being attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeAddDeviceLegalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static O2themeAddDeviceLegalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the inflated layout is the one this binding class is tied to.
        return (O2themeAddDeviceLegalTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_add_device_legal_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static O2themeAddDeviceLegalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means layout parameters from a parent are not
        // applied.
        return (O2themeAddDeviceLegalTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_add_device_legal_text, (ViewGroup) null, false, component);
    }

    public static O2themeAddDeviceLegalTextBinding bind(@NonNull View view) {
        // Expects a view already inflated from the legal text layout; other layouts fail the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeAddDeviceLegalTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeAddDeviceLegalTextBinding) ViewDataBinding.bind(component, view, R.layout.o2theme_add_device_legal_text);
    }

    @Nullable
    public LegalTextViewModel getDataContext() {
        return this.mDataContext;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setDataContext(@Nullable LegalTextViewModel dataContext);

    /**
     * Called by subclasses with the count of observed local fields they track.
     */
    protected O2themeAddDeviceLegalTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Read by getDataContext and written by the subclass setter.
     */
    @Bindable
    protected LegalTextViewModel mDataContext;
}
