/*
 * Declares the binding for one customer-type row, with two bindable variables: the row's
 * CustomerType and the parent PrideLinFormViewModel. It offers abstract setters, plain getters and
 * static factories. The one-argument inflate and bind overloads fill in the default
 * DataBindingUtil component. They then delegate to the deprecated overloads, which inflate or bind
 * R.layout.o2theme_mobile_number_porting_provider_data_customer_item.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeMobilePrideLinProviderDataCustomerItemBinding extends ViewDataBinding {
    @NonNull
    public static O2themeMobilePrideLinProviderDataCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is false, root only supplies layout parameters and
        // the row is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeMobilePrideLinProviderDataCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static O2themeMobilePrideLinProviderDataCustomerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // variables
    @Bindable
    protected app.portability.PrideLinFormViewModel mParentDataContext;
    /**
     * The implementation compares this item with the parent's selected customer type to decide the
     * row's checked state.
     */
    @Bindable
    protected porting.model.CustomerType mDataContext;


    // setters
    public abstract void setParentDataContext(@Nullable app.portability.PrideLinFormViewModel ParentDataContext);
    public abstract void setDataContext(@Nullable porting.model.CustomerType DataContext);
    // getters
    @Nullable public app.portability.PrideLinFormViewModel getParentDataContext() {
        return mParentDataContext;
    }
    @Nullable public porting.model.CustomerType getDataContext() {
        return mDataContext;
    }
    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it is handed to
     * ViewDataBinding unchanged.
     */
    protected O2themeMobilePrideLinProviderDataCustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static O2themeMobilePrideLinProviderDataCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<O2themeMobilePrideLinProviderDataCustomerItemBinding>inflateInternal(inflater, R.layout.o2theme_mobile_number_porting_provider_data_customer_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static O2themeMobilePrideLinProviderDataCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated row without a parent until the caller adds
        // it.
        return androidx.databinding.ViewDataBinding.<O2themeMobilePrideLinProviderDataCustomerItemBinding>inflateInternal(inflater, R.layout.o2theme_mobile_number_porting_provider_data_customer_item, null, false, component);
    }
    @Deprecated
    public static O2themeMobilePrideLinProviderDataCustomerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeMobilePrideLinProviderDataCustomerItemBinding)bind(component, view, R.layout.o2theme_mobile_number_porting_provider_data_customer_item);
    }
}
