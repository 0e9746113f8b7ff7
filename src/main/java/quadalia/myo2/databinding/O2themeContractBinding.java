/*
 * Builds on the base ViewDataBinding to tie the o2theme_contract layout to its views and to a
 * bindable ContractViewModel. It keeps final references to two TabButton segments and an
 * ExtSegmentedGroup, and leaves setDataContext to a concrete subclass. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with the o2theme_contract layout id. bind wraps a view
 * that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import quadalia.myo2.contract.ContractViewModel;

import subclasses.ExtSegmentedGroup;
import subclasses.TabButton;

@SuppressWarnings("all")
public abstract class O2themeContractBinding extends ViewDataBinding {
    @NonNull
    public final TabButton contractSegmentServices;
    @NonNull
    public final TabButton contractSegmentTariff;
    @NonNull
    public final ExtSegmentedGroup tariffSegmentedGroup;

    @Bindable
    protected ContractViewModel mDataContext;

    /**
     * The base constructor records the binding component, root view and observable field count
     * first; then the view references supplied by the concrete subclass are stored once and never
     * reassigned.
     */
    protected O2themeContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabButton contractSegmentServices, TabButton contractSegmentTariff,
        ExtSegmentedGroup tariffSegmentedGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractSegmentServices = contractSegmentServices;
        this.contractSegmentTariff = contractSegmentTariff;
        this.tariffSegmentedGroup = tariffSegmentedGroup;
    }

    /**
     * Implemented by the concrete binding class; getDataContext only reads mDataContext, so it
     * returns whatever that implementation stored.
     */
    public abstract void setDataContext(@Nullable ContractViewModel DataContext);

    @Nullable
    public ContractViewModel getDataContext() {
        return mDataContext;
    }

    @NonNull
    public static O2themeContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<O2themeContractBinding>inflateInternal(inflater, R.layout.o2theme_contract, root, attachToRoot, component);
    }

    @NonNull
    public static O2themeContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated layout comes back
        // unattached and without parent layout params.
        return ViewDataBinding.<O2themeContractBinding>inflateInternal(inflater, R.layout.o2theme_contract, null, false, component);
    }

    public static O2themeContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeContractBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks the binding up by the o2theme_contract layout id, so the view should be the root
        // of that layout; the result is cast to this abstract type.
        return (O2themeContractBinding)bind(component, view, R.layout.o2theme_contract);
    }
}
