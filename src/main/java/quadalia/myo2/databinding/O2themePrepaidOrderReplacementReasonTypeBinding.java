/*
 * Declares the binding type for one replacement-reason row. It holds a
 * PrePaidReplacementPriceModel as its data context and offers static ways to inflate the row
 * layout or attach to a view already inflated from it. The inflate and bind overloads without a
 * component pass the default DataBindingComponent to the overloads that take one, and those go
 * through ViewDataBinding. Subclasses supply setDataContext, which stores the model and schedules
 * the row's refresh.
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
import quadalia.myo2.order.prepaid.api.PrePaidReplacementPriceModel;

public abstract class O2themePrepaidOrderReplacementReasonTypeBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected PrePaidReplacementPriceModel mDataContext;


    /**
     * _localFieldCount is the number of observable slots the subclass watches; the row
     * implementation passes 0.
     */
    protected O2themePrepaidOrderReplacementReasonTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    /**
     * Implementations store the model in mDataContext and request a rebind; the getter below
     * returns that field as stored, null included.
     */
    public abstract void setDataContext(@Nullable PrePaidReplacementPriceModel DataContext);
    @Nullable
    public PrePaidReplacementPriceModel getDataContext() {
        return mDataContext;
    }


    @NonNull
    public static O2themePrepaidOrderReplacementReasonTypeBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themePrepaidOrderReplacementReasonTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themePrepaidOrderReplacementReasonTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated row is returned detached.
        return (O2themePrepaidOrderReplacementReasonTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_prepaid_order_replacement_reason_type, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static O2themePrepaidOrderReplacementReasonTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themePrepaidOrderReplacementReasonTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_prepaid_order_replacement_reason_type, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from the row layout instead of inflating a new one.
     */
    public static O2themePrepaidOrderReplacementReasonTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themePrepaidOrderReplacementReasonTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (O2themePrepaidOrderReplacementReasonTypeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_prepaid_order_replacement_reason_type);
    }
}
