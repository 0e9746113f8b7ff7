/*
 * The replacement reason view model sits in the protected @Bindable mDataContext field. A concrete
 * subclass implements setDataContext, the one entry point declared here for supplying it.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.order.prepaid.fragments.PrePaidReplacementReasonViewModel;

/**
 * Binding for o2theme_prepaid_order_replacement_reason. Its only variable is the replacement
 * reason view model.
 */
public abstract class O2themePrepaidOrderReplacementReasonBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PrePaidReplacementReasonViewModel mDataContext;

    /**
     * Passes the binding component, root view and count of local observable fields unchanged to
     * ViewDataBinding.
     */
    protected O2themePrepaidOrderReplacementReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable PrePaidReplacementReasonViewModel dataContext);
}
