/*
 * Declares the typed binding for the add-device lower tab layout. It exposes the continue button
 * as a public field and holds a HasBottomSheetBasket as its data context. The static inflate and
 * bind overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the lower tab
 * layout id and cast to this type. The short forms supply DataBindingUtil.getDefaultComponent(). A
 * subclass passes the button into the constructor and implements setDataContext.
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
import quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket;

import subclasses.ExtButton;

public abstract class O2themeAddDeviceLowerTabBinding extends ViewDataBinding {
    /**
     * Set once in the constructor, so callers can attach listeners without a view lookup.
     */
    @NonNull
    public final ExtButton addDeviceLowerTabContinueBtn;

    @NonNull
    public static O2themeAddDeviceLowerTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeAddDeviceLowerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, and the caller chooses the parent and whether to
        // attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static O2themeAddDeviceLowerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (O2themeAddDeviceLowerTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_add_device_lower_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static O2themeAddDeviceLowerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the root view to a hierarchy.
        return (O2themeAddDeviceLowerTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_add_device_lower_tab, (ViewGroup) null, false, component);
    }

    public static O2themeAddDeviceLowerTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeAddDeviceLowerTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from the lower tab layout.
        return (O2themeAddDeviceLowerTabBinding) ViewDataBinding.bind(component, view, R.layout.o2theme_add_device_lower_tab);
    }

    @Nullable
    public HasBottomSheetBasket getDataContext() {
        return this.mDataContext;
    }

    /**
     * Implementations store the basket holder in mDataContext.
     */
    public abstract void setDataContext(@Nullable HasBottomSheetBasket hasBottomSheetBasket);

    protected O2themeAddDeviceLowerTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtButton addDeviceLowerTabContinueBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass provides the button it resolved from the bound views.
        this.addDeviceLowerTabContinueBtn = addDeviceLowerTabContinueBtn;
    }

    @Bindable
    protected HasBottomSheetBasket mDataContext;
}
