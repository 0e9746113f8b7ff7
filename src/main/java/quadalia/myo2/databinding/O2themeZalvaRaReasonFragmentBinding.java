/*
 * Declares the binding for the contact reason fragment layout: it holds a ContactReasonViewModel
 * as its data context and offers static factories that inflate or bind that layout. Every factory
 * ends in inflateInternal or bind with the same layout resource, and uses DataBindingUtil's
 * default component when none is given. setDataContext is left to the concrete subclass.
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
import quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel;

public abstract class O2themeZalvaRaReasonFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ContactReasonViewModel mDataContext;

    protected O2themeZalvaRaReasonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * In O2themeZalvaRaReasonFragmentBindingImpl this stores the model, marks it dirty and
     * requests a rebind; the getter below only returns the stored field.
     */
    public abstract void setDataContext(@Nullable ContactReasonViewModel DataContext);
    @Nullable
    public ContactReasonViewModel getDataContext() {
    return mDataContext;    }

    /**
     * Delegates to the component overload with the default component, inflating without a parent
     * so the result is not attached.
     */
    @NonNull
    public static O2themeZalvaRaReasonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }    @NonNull
    public static O2themeZalvaRaReasonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeZalvaRaReasonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (O2themeZalvaRaReasonFragmentBinding)inflateInternal(inflater, R.layout.o2theme_contact_strategy_reason_fragment, (ViewGroup)null, false, component);
    }
    @Deprecated
    @NonNull
    public static O2themeZalvaRaReasonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (O2themeZalvaRaReasonFragmentBinding)inflateInternal(inflater, R.layout.o2theme_contact_strategy_reason_fragment, root, attachToRoot, component);
    }
    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one,
     * again with the default component.
     */
    public static O2themeZalvaRaReasonFragmentBinding bind(@NonNull View view) {
        return (O2themeZalvaRaReasonFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.o2theme_contact_strategy_reason_fragment);
    }
    @Deprecated
    public static O2themeZalvaRaReasonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeZalvaRaReasonFragmentBinding)bind(component, view, R.layout.o2theme_contact_strategy_reason_fragment);
    }

}
