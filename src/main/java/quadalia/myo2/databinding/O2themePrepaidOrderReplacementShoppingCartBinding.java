/*
 * Declares the binding type for the prepaid replacement shopping-cart layout, with a
 * PrePaidShoppingCartViewModel as its data context. Its static inflate and bind overloads create
 * or wrap views of that layout. Those without a component fill in the default DataBindingComponent
 * and delegate to the ones that take it, which call ViewDataBinding. setDataContext is left to
 * subclasses.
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
import quadalia.myo2.order.prepaid.fragments.PrePaidShoppingCartViewModel;

public abstract class O2themePrepaidOrderReplacementShoppingCartBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected PrePaidShoppingCartViewModel mDataContext;


    /**
     * Passes the subclass's count of observed slots straight to ViewDataBinding.
     */
    protected O2themePrepaidOrderReplacementShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setDataContext(@Nullable PrePaidShoppingCartViewModel DataContext);
    /**
     * Returns mDataContext as stored, null included.
     */
    @Nullable
    public PrePaidShoppingCartViewModel getDataContext() {
        return mDataContext;
    }


    @NonNull
    public static O2themePrepaidOrderReplacementShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates detached, with no parent, using the default component.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themePrepaidOrderReplacementShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themePrepaidOrderReplacementShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (O2themePrepaidOrderReplacementShoppingCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_prepaid_order_replacement_shopping_cart, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static O2themePrepaidOrderReplacementShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the layout is added to root as part of inflation.
        return (O2themePrepaidOrderReplacementShoppingCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_prepaid_order_replacement_shopping_cart, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view already inflated from the shopping-cart layout; uses the default component.
     */
    public static O2themePrepaidOrderReplacementShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static O2themePrepaidOrderReplacementShoppingCartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (O2themePrepaidOrderReplacementShoppingCartBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_prepaid_order_replacement_shopping_cart);
    }
}
