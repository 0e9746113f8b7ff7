/*
 * Declares the abstract binding for the contract mobile selection item layout. It holds the
 * HeaderLayout view and the group selection view model, and leaves setDataContext to an
 * implementing subclass. Every static inflate and bind helper resolves to inflateInternal or bind
 * with the o2theme_contract_mobile_selection_item layout, using the default DataBindingComponent
 * when none is passed.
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
import quadalia.myo2.contract.ContractMobileDisplayGroupSelectionViewModel;

import subclasses.HeaderLayout;

public abstract class O2themeContractMobileSelectionItemBinding extends ViewDataBinding {
    @Bindable
    protected ContractMobileDisplayGroupSelectionViewModel mDataContext;
    @NonNull
    public final HeaderLayout packsLayout;

    /**
     * _localFieldCount is the number of observables the implementation tracks, and packsLayout is
     * the view taken from the inflated tree.
     */
    protected O2themeContractMobileSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout packsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packsLayout = packsLayout;
    }

    /**
     * Uses the default component. With attachToParent true, the inflated root is added to parent.
     */
    @NonNull
    public static O2themeContractMobileSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ContractMobileDisplayGroupSelectionViewModel getDataContext() {
        return mDataContext;
    }

    public abstract void setDataContext(@Nullable ContractMobileDisplayGroupSelectionViewModel mDataContext);

    @Deprecated
    @NonNull
    public static O2themeContractMobileSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding registered for this layout id.
        return ((O2themeContractMobileSelectionItemBinding)inflateInternal(inflater, R.layout.o2theme_contract_mobile_selection_item, parent, attachToParent, component));
    }
    @NonNull
    public static O2themeContractMobileSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeContractMobileSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((O2themeContractMobileSelectionItemBinding)inflateInternal(inflater, R.layout.o2theme_contract_mobile_selection_item, null, false, component));
    }
    /**
     * Wraps an already inflated view of this layout with the default component instead of
     * inflating a new one.
     */
    public static O2themeContractMobileSelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themeContractMobileSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeContractMobileSelectionItemBinding)bind(component, view, R.layout.o2theme_contract_mobile_selection_item);
    }
}
