/*
 * Declares the view field and the view-model variable for the VAT price layout binding, plus the
 * static methods that create one. Each inflate or bind overload without a component forwards to
 * its deprecated twin with the default DataBindingComponent. That twin calls ViewDataBinding with
 * R.layout.value_added_tax_fragment and casts the result. setViewModel is abstract, so storing the
 * model and scheduling the rebind happen in the Impl class.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.cms.ValueAddedTaxViewModel;

public abstract class ValueAddedTaxFragmentBinding extends ViewDataBinding {

    @Bindable
    protected ValueAddedTaxViewModel mViewModel;
    @NonNull
    public final TextView priceText;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ValueAddedTaxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
    }
    public abstract void setViewModel(@Nullable ValueAddedTaxViewModel viewModel);

    @Nullable
    public ValueAddedTaxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ValueAddedTaxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ValueAddedTaxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through unchanged, so with a null root the inflated view
        // comes back unattached.
        return (ValueAddedTaxFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.value_added_tax_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ValueAddedTaxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ValueAddedTaxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ValueAddedTaxFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.value_added_tax_fragment, null, false, bindingComponent);
    }
    public static ValueAddedTaxFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ValueAddedTaxFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view hierarchy against this layout id instead of inflating a new one.
        return (ValueAddedTaxFragmentBinding)bind(bindingComponent, view, R.layout.value_added_tax_fragment);
    }
}
